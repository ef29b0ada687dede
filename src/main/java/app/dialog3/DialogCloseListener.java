/*
 * Adapter that routes every dialog event to AlertDialogPresenter.onDialogClosed for the presenter
 * it was built with, which finishes that presenter.
 */
package app.dialog3;

import app.dialog2.DialogListener;

import androidx.fragment.app.DialogFragment;

import eu.pelravex.android.dialog.DialogEvent;

public final class DialogCloseListener implements DialogListener {
    public final AlertDialogPresenter presenter;

    public DialogCloseListener(AlertDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDialogEvent(DialogEvent event, DialogFragment fragment) {
        AlertDialogPresenter.onDialogClosed(this.presenter, event, fragment);
    }
}
