/*
 * Result callback that ShowMapActionResolver.initialize registers for its Play services tag. Any
 * result finishes the resolver's action with null.
 */
package app.invest.actions;

import app.activityresult.ResultCallback;

import android.content.Intent;

public final class ShowMapSettingsListener implements ResultCallback {

    public final ShowMapActionResolver resolver;

    public ShowMapSettingsListener(ShowMapActionResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onResult(int resultCode, Intent data) {
        resolver.complete(null);
    }
}
