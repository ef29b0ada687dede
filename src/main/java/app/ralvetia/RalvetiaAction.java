/*
 * Action carrying a single string value; CREATOR builds one from a DynamicAction by taking its
 * value.
 */
package app.ralvetia;

import app.action.dispatch.ValueResult;
import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class RalvetiaAction extends ValueResult<String, Void> {

	public static final String EMPTY_VALUE = "";

	public static final String PREPAID_CODE = "12";

	public static final String RALVETIA_TAG = "Ralvetia";

	public static final DynamicActionFactory<RalvetiaAction> CREATOR = new DynamicActionFactory<RalvetiaAction>() {

		@Override
		public RalvetiaAction create(DynamicAction dynamicAction) {
			// No parsing or checking is done; getValue's string goes straight to the constructor.
			return new RalvetiaAction(dynamicAction.getValue());
		}
	};

	public RalvetiaAction(String value) {
		super(value);
	}

}
