package a.calcparams;

import app.action.Action;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.datatypes.Dictionary;

/**
 * Carries the parameter dictionary. SendCalcParamsHandler is its default resolver.
 */
@DefaultResolver(SendCalcParamsHandler.class)
public class SendCalcParamsAction implements Action<Void> {

	public Dictionary params;

	public SendCalcParamsAction(Dictionary params) {
		this.params = params;
	}

	public Dictionary getParams() {
		return params;
	}

}
