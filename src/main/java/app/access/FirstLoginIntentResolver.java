/*
 * Turns FirstLoginParams into an activity intent for a LoginFragment screen, registered under the
 * tag LOGIN and returning a Boolean result.
 */
package app.access;

import app.fragments2.ActivityIntents;
import app.result.BaseFragmentResultContract;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FirstLoginIntentResolver extends BaseFragmentResultContract<FirstLoginParams, Boolean, ManagerHolder> {
    @Override
    public String getUniqueTag() {
        return "LOGIN";
    }

    @Override
    public Intent createIntent(FirstLoginParams caller) {
        Context context = this.getActionHelper().getManager().getContext();
        // The fragment is built only to get its class and its arguments carrying the first-login
        // flag, and both go into the intent.
        Fragment fragment = LoginFragment.newInstance(caller.getFirstLogin());
        return ActivityIntents.createFragmentIntentWithArgs(context, fragment.getClass(), fragment.getArguments());
    }
}
