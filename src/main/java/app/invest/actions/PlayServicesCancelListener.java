/*
 * Finishes a ShowMapActionResolver's action with a null result when the Google Play services error
 * dialog shown in its execute is cancelled.
 */
package app.invest.actions;

import android.content.DialogInterface;

public final class PlayServicesCancelListener implements DialogInterface.OnCancelListener {

    public final ShowMapActionResolver resolver;

    public PlayServicesCancelListener(ShowMapActionResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        resolver.complete(null);
    }
}
