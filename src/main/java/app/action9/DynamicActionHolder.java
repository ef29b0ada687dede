/*
 * Holds an empty result (its value is null from the constructor) and exposes a shared factory for
 * making new holders; create returns a fresh empty holder.
 */
package app.action9;

import app.action.dispatch.ValueResult;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import java.io.Serializable;

public class DynamicActionHolder extends ValueResult<Serializable, Integer> {
	public static final app.action6.DynamicActionFactory<DynamicActionHolder> FACTORY = new DynamicActionHolderFactory(0);

	public DynamicActionHolder() {
		super(null);
	}

	public static DynamicActionHolder create(final DynamicAction action) {
		return new DynamicActionHolder();
	}
}
