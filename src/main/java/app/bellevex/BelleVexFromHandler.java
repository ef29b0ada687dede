/*
 * Handles a BelleVexAction by opening window 268 with the action's index and transfer parameters
 * as string extras; UNIQUE_TAG identifies this result contract.
 */
package app.bellevex;

import app.result.BaseFragmentResultContract;
import app.ui.util.WindowLauncher;
import app.window.SimpleWindow2;

import android.content.Intent;

import eu.pelravex.base.system.eWindowManager;

public class BelleVexFromHandler extends BaseFragmentResultContract<BelleVexAction,
		String, SimpleWindow2> {

	public static final String UNIQUE_TAG = "QR_TRANSFER_FROM_ACTION";

	@Override
	public String getUniqueTag() {
		return UNIQUE_TAG;
	}

	@Override
	public Intent createIntent(BelleVexAction caller) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
		// The keys "PARAMETR" and "PARAMETR_THIRD" must match the ones the opened window reads.
		builder.putString2("PARAMETR", caller.getIndex());
		builder.putString2("PARAMETR_THIRD", caller.getTransferParams());

		// The intent is built with the context of the action helper's manager.
		return WindowLauncher.createIntent(builder, getActionHelper().getManager().getContext());
	}
}
