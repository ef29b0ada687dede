/*
 * Carries a dictionary of calculation parameters as an action whose default resolver,
 * SendCalcParamsHandler, posts that dictionary under a fixed context tag.
 */
package a.calcparams;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.datatypes.Dictionary;

@DefaultResolver(SendCalcParamsHandler.class)
public class SendCalcParamsAction implements Action2<Void> {

	public Dictionary params;

	public SendCalcParamsAction(Dictionary params) {
		this.params = params;
	}

	public Dictionary getParams() {
		return params;
	}

}
