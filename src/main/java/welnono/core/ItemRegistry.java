/*
 * Maps item keys to definitions and creates items on demand. A lookup tries the exact key first,
 * then the type-wide key. It throws if neither is registered. Registering an existing key replaces
 * the earlier definition.
 */
package welnono.core;

import app.forms.fields.DynamicItem;

import android.text.TextUtils;

import java.util.HashMap;

public class ItemRegistry {
	public HashMap<DynamicItemKey, ItemDefinition> items = new HashMap<>();

	public DynamicItem getItem(DynamicItemKey itemKey) {
		ItemDefinition itemDefinition = items.get(itemKey);
		// fall back to the definition registered for the control type alone
		if (itemDefinition == null && itemKey.getControlId() != null) {
			// Example: key (TEXTBOX, name) with no exact entry falls back to (TEXTBOX, null). If
			// the key's id is already null, there is no second try.
			itemDefinition = items.get(new DynamicItemKey(itemKey.getControlType(), null));
		}
		if (itemDefinition != null) {
			return itemDefinition.createItem();
		} else {
			String message = String.format("there is no item definitions for %s", itemKey);
			throw new IllegalStateException(message);
		}
	}

	public void registerItem(DynamicItemKey itemKey, ItemDefinition itemDefinition) {
		items.put(itemKey, itemDefinition);
	}

	public void registerClass(DynamicItemKey itemKey, Class<? extends DynamicItem> clazz) {
		items.put(itemKey, new ClassItemDefinition(clazz));
	}

	public class ClassItemDefinition implements ItemDefinition {
		public Class<? extends DynamicItem> clazz;

		public ClassItemDefinition(Class<? extends DynamicItem> clazz) {
			this.clazz = clazz;
		}

		@Override
		public DynamicItem createItem() {
			try {
				// Needs an accessible no-argument constructor. Failures from reflection are
				// rethrown as IllegalStateException.
				return clazz.newInstance();
			} catch (InstantiationException e) {
				throw new IllegalStateException(e);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}

	}
}
