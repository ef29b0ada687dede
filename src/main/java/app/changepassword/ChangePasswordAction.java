/*
 * Turns a ChangePasswordCaller into an intent for window -57, registered under the tag
 * CHANGE_PASSWORD.
 */
package app.changepassword;

import app.result.BaseFragmentResultContract;
import app.ui.util.WindowLauncher;
import app.window.ManagerHolder;

import android.content.Intent;

import eu.pelravex.base.system.eWindowManager;

public class ChangePasswordAction extends BaseFragmentResultContract<ChangePasswordCaller, Boolean, ManagerHolder> {

    @Override
    public String getUniqueTag() {
        return "CHANGE_PASSWORD";
    }

    @Override
    public Intent createIntent(ChangePasswordCaller caller) {
        eWindowManager.WindowLauncherBuilder caller2 = eWindowManager.forWindow(-57);
        caller2.putExtra("PARAMETR", caller.getPasswordSet());
        // IS_FORCED is always true here. The caller's flag goes in as PARAMETR, which
        // ChangePasswordFormController reads back as newPassword.
        caller2.putExtra("IS_FORCED", Boolean.TRUE);

        return WindowLauncher.createIntent(caller2, getActionHelper().getManager().getContext());
    }
}
