/*
 * DialogFragment base that hands its events to a DialogListener found through ProviderLookup,
 * falling back to a shared no-op listener. A cancel becomes a CANCELLED event, and
 * handleEventAndDismiss delivers the event before dismissing.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.lookup.ProviderLookup;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;

public class BaseDialogFragment extends DialogFragment implements DialogEventHandler {
    /**
     * Used whenever lookup finds nothing, so handleEvent needs no null check.
     */
    public static final DialogListener DEFAULT_LISTENER = new NoOpDialogListener(0);

    @Nullable
    public DialogListener findListener() {
        return ProviderLookup.find(this, DialogListener.class);
    }

    public Bundle getDialogArguments() {
        return null;
    }

    @NonNull
    public DialogListener getListenerOrDefault() {
        final DialogListener listener = findListener();
        return listener != null ? listener : DEFAULT_LISTENER;
    }

    public void notifyCancelled() {
        // A CANCELLED event carries no payload.
        handleEvent(new DialogEvent(EventType.CANCELLED, null));
    }

    @Override
    public void handleEvent(@NonNull final DialogEvent event) {
        // The lookup runs on each event, so a listener that appears later is still found.
        getListenerOrDefault().onDialogEvent(event, this);
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        notifyCancelled();
    }

    public static void dispatchEvent(final DialogEvent event, final DialogFragment fragment) {
    }

    public static void dispatchCancel(final DialogEvent event, final DialogFragment fragment) {
    }

    @Override
    public void handleEventAndDismiss(@NonNull final DialogEvent event) {
        // The listener call comes first; dismiss runs only if it returns without throwing.
        handleEvent(event);
        dismiss();
    }
}
