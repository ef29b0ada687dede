/*
 * Result contract that opens the help window for a HelpRequest, passing the request's help id as
 * the PARAMETR extra. It returns no result and registers under the tag HELP_ACTION.
 */
package app.help2;

import android.content.Intent;

import app.result.BaseFragmentResultContract;
import app.ui.util.WindowLauncher;
import app.util2.AppContext;
import app.window.SimpleWindow2;

import eu.pelravex.base.system.eWindowManager;

public class HelpAction2 extends BaseFragmentResultContract<HelpRequest, Void, SimpleWindow2> {

    public static final String ACTION_ID = "HELP_ACTION";


    @Override
    public String getUniqueTag() {
        return ACTION_ID;
    }

    @Override
    public Intent createIntent(HelpRequest caller) {
        // -151 is the id of the help window
        eWindowManager.WindowLauncherBuilder windowLauncher = eWindowManager.forWindow(-151);
        windowLauncher.putExtra("PARAMETR", caller.getHelpId());
        // The launcher is built with the application context, not an activity.
        return WindowLauncher.createIntent(windowLauncher, AppContext.getInstance().getApplicationContext());
    }
}
