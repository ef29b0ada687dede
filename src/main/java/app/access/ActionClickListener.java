/*
 * Declares a View click listener with a public owner field that refers to a LoginFragment.
 */
package app.access;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public LoginFragment owner;

    public ActionClickListener(LoginFragment loginFragment) {
        throw null;
    }

    @Override
    public final void onClick(View view) {
        throw null;
    }
}
