/*
 * Raw-typed factory that turns any DynamicAction into a BelleVexAction through
 * BelleVexAction.fromAction.
 */
package app.bellevex;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public final class BelleVexActionFactory implements DynamicActionFactory {
	@Override
	public final Action2 create(DynamicAction action) {
		return BelleVexAction.fromAction(action);
	}
}
