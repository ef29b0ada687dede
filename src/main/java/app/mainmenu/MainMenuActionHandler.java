/*
 * Result contract that turns a MainMenuCaller request into an Intent opening window -6. It uses
 * the context of the manager behind its action helper, is tagged MAIN_MENU, and has Void as its
 * output type.
 */
package app.mainmenu;

import app.result.BaseFragmentResultContract;
import app.ui.util.WindowLauncher;
import app.window.ManagerHolder;

import android.content.Intent;

import eu.pelravex.base.system.eWindowManager;

public class MainMenuActionHandler extends BaseFragmentResultContract<MainMenuCaller, Void, ManagerHolder> {
    @Override
    public String getUniqueTag() {
        return "MAIN_MENU";
    }

    @Override
    public Intent createIntent(MainMenuCaller input) {
        return WindowLauncher.createIntent(eWindowManager.forWindow(-6),
                getActionHelper().getManager().getContext());
    }
}
