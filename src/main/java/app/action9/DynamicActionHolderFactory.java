/*
 * Turns a dynamic action into a new empty DynamicActionHolder; the factory keeps no state, so the
 * int constructor argument has no effect.
 */
package app.action9;

import app.action.Action2;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public final class DynamicActionHolderFactory implements app.action6.DynamicActionFactory {
	public DynamicActionHolderFactory() {
	}

	@Override
	public final Action2 create(final DynamicAction action) {
		return new DynamicActionHolder();
	}

	public DynamicActionHolderFactory(int ignored) {
	}
}
