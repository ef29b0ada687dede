/*
 * Creates one DynamicItem; ItemRegistry.getItem calls it on every lookup.
 */
package welnono.core;

import app.forms.fields.DynamicItem;

public interface ItemDefinition {
	DynamicItem createItem();
}
