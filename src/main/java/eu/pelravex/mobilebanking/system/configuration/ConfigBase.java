/*
 * Holds per-feature settings in one map, keyed either by a class's fully qualified name (putValue,
 * getValue, createListBuilder, getList) or by any caller-chosen key (putByKey,
 * getValueByKeyOrDefault). A class-keyed entry is found by key-based lookup only if that lookup is
 * given the class-name string. Subclasses pass an identifying key to the constructor and fill the
 * map there.
 */
package eu.pelravex.mobilebanking.system.configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigBase {
	public HashMap<Object, Object> values = new HashMap<Object, Object>();
	public Object key = null;

	public static class ListBuilder<T> {
		public List<T> items = new ArrayList<T>();

		public ListBuilder<T> add(T item) {
			items.add(item);
			return this;
		}

		public List<T> getItems() {
			return items;
		}
	}

	public ConfigBase(Object key) {
		this.key = key;
	}

	public <T> T getValue(Class<T> clazz) {
		return getValueOrDefault(clazz, null);
	}

	@SuppressWarnings("unchecked")
	public <T> T getValueOrDefault(Class<T> clazz, T defaultValue) {
		String clazzKey = clazz.getName();
		if (values.containsKey(clazzKey)) {
			return (T) values.get(clazzKey);
		}

		return defaultValue;
	}

	public Object getKey() {
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getList(Class<T> clazz) {
		String clazzKey = clazz.getName();
		// Returns null when nothing is stored for the class. The cast is unchecked, so a wrong
		// element type only fails when the items are read.
		List<T> rc = (List<T>) values.get(clazzKey);

		return rc;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValueByKeyOrDefault(Object key, T defaultValue) {
		if (values.containsKey(key)) {
			return (T) values.get(key);
		}

		return defaultValue;
	}

	public <T> void putValue(Class<T> clazz, T value) {
		String clazzKey = clazz.getName();
		values.put(clazzKey, value);
	}

	public <T> ListBuilder<T> createListBuilder(Class<T> clazz) {
		ListBuilder<T> rc = new ListBuilder<T>();

		String clazzKey = clazz.getName();
		// The builder's own list is stored, so items added after this call show up through
		// getList. A second call replaces it with a new empty list.
		values.put(clazzKey, rc.items);

		return rc;
	}

	public <T> void putByKey(Object key, T value) {
		values.put(key, value);
	}
}
