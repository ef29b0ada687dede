/*
 * Activity result callback for the map screen launched by ShowMapActionResolver. Whatever the
 * resultCode or data, it finishes the resolver's action with a null result.
 */
package app.invest.actions;

import app.activityresult.ResultCallback;

import android.content.Intent;

public final class ShowMapActivityResultListener implements ResultCallback {

    public final ShowMapActionResolver resolver;

    public ShowMapActivityResultListener(ShowMapActionResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onResult(int resultCode, Intent data) {
        resolver.complete(null);
    }
}
