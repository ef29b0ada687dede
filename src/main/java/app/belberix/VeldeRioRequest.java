package app.belberix;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.datatypes.Dictionary;

import app.action.Action2;

/**
 * Handled by VeldeRioController, which sends the parameters as the action's data.
 */
@DefaultResolver(VeldeRioController.class)
public class VeldeRioRequest implements Action2<Boolean> {

	public Dictionary params;

	public VeldeRioRequest(Dictionary params) {
		this.params = params;
	}

	public Dictionary getParams() {
		return params;
	}
}
