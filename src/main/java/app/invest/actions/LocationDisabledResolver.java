/*
 * Shows an information dialog about disabled location and reacts to its buttons. The positive
 * button opens the system location settings screen, and the negative button dismisses the dialog.
 * initialize stores the callback and helper and attaches the listener before execute shows the
 * dialog. Both methods use the same LOCATION_DISABLED_DIALOG tag.
 */
package app.invest.actions;

import app.action.ResultCallback;
import app.dialog2.DialogListener;
import app.dialog6.AlertDialogFragment;
import app.action.dispatch.BaseActionResolver;
import app.window.ManagerHolder;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;

public class LocationDisabledResolver extends BaseActionResolver<LocationDisabledAction, Void, ManagerHolder> {

    /**
     * The same string has to be used for attachListener and showDialog, because that string is
     * what links the two calls.
     */
    public static final String LOCATION_DISABLED_DIALOG = "LOCATION_DISABLED_DIALOG";

    @Override
    public void initialize(final ResultCallback<Void> callback, final ManagerHolder argument) {
        this.callback = callback;
        this.helper = argument;
        helper.getManager().getDialogManager().attachListener(LOCATION_DISABLED_DIALOG, new DialogListener() {
            @Override
            public void onDialogEvent(DialogEvent dialogEvent, DialogFragment source) {
                // Because && short-circuits, the cast to ButtonClickedEvent runs only after the
                // event type is BUTTON_CLICKED. Any other event type, or any other button, is
                // ignored.
                if (dialogEvent.getEventType() == EventType.BUTTON_CLICKED && ((ButtonClickedEvent) dialogEvent).getClickedButton() == Dialog.BUTTON_POSITIVE) {
                    // The standard Android settings action for location sources. This branch
                    // starts the activity without dismissing the dialog.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getActionHelper().getManager().getContext().startActivity(intent);
                } else if (dialogEvent.getEventType() == EventType.BUTTON_CLICKED && ((ButtonClickedEvent) dialogEvent).getClickedButton() == Dialog.BUTTON_NEGATIVE) {
                    source.dismiss();
                }
            }
        });
    }

    @Override
    public void execute(LocationDisabledAction caller) {
        AlertDialogBuilder builder = new AlertDialogBuilder(R.string.INFORMATION_TITLE, R.string.MAPS_LOCALISATION_DISABLED);
        builder.setSubtitleRes(R.string.SETTING_FORM_TITLE)
                .setTitleRes(R.string.ACTIVATION_NEXT_BUTTON_LABEL);
        // The listener attached in initialize receives this dialog's events, so initialize must
        // have run first.
        getActionHelper().getManager().getDialogManager().showDialog(LOCATION_DISABLED_DIALOG, AlertDialogFragment.newInstance(builder), null);
    }
}
