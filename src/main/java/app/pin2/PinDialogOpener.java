/*
 * Click listener that opens a PinDialog on a new PinBuffer built from the given one. The fragment
 * is passed as the listener, so a confirmed PIN comes back through its onConfirm.
 */
package app.pin2;

import app.pin.PinBuffer;
import app.pin.PinDialog;

import android.view.View;

public class PinDialogOpener implements View.OnClickListener {
    public final PinChoosingFragment fragment;
    public final PinBuffer pin;

    public PinDialogOpener(final PinChoosingFragment fragment, final PinBuffer pin) {
        this.fragment = fragment;
        this.pin = pin;
    }

    @Override
    public void onClick(View v) {
        new PinDialog(fragment.getContext()
                             , new PinBuffer(pin)
                             , fragment).show();
    }
}
