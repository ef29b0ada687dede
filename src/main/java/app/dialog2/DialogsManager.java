/*
 * Keeps one listener per dialog tag and routes dialog events to it through the executor; an event
 * for a tag with no stored listener is held until attachListener supplies one. Showing also runs
 * on the executor, stores any listener passed with the fragment, and sends an
 * IllegalStateException to onShowFailed instead of throwing. Queries and dismissal look the
 * fragment up by tag in the FragmentManager.
 */
package app.dialog2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.function.Producer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import eu.pelravex.android.dialog.DialogEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Default implementation of the {@link DialogController} interface.
 */
@SuppressWarnings("WeakerAccess")
public class DialogsManager implements DialogController {

    /**
     * Stored in place of a null listener, so a tag attached with null counts as having a listener
     * and its later events are dropped rather than held.
     */
    public static final DialogListener DEFAULT_LISTENER = new EmptyListener();

    /**
     * Keyed by fragment tag; entries are put or replaced but never removed here, so a tag keeps
     * its listener after the dialog closes.
     */
    public Map<String, DialogListener> listeners = new HashMap<>(2);

    /**
     * Events for dialogs whose listener is not attached yet.
     */
    public Map<String, PendingEvent> pendingEvents = new HashMap<>(2);

    public FragmentManager fragmentManager;

    public Executor executor;

    public Logger logger = LoggerFactory.getLogger("DialogsManager");

    public DialogsManager(FragmentManager fragmentManager, Executor executor) {
        this.fragmentManager = fragmentManager;
        this.executor = executor;
    }

    public static DialogListener nonNullOrDefault(final DialogListener listener) {
        return listener == null ? DEFAULT_LISTENER : listener;
    }

    public static boolean isFragmentAdded(final DialogFragment fragment) {
        return fragment != null && fragment.isAdded();
    }

    public static boolean isFragmentShowing(final DialogFragment fragment) {
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing();
    }

    @Override
    public boolean isDialogAdded(@NonNull final String tag) {
        final DialogFragment fragment = findDialog(tag);
        return isFragmentAdded(fragment);
    }

    @Nullable
    @Override
    public DialogFragment findDialog(@NonNull final String tag) {
        // The cast assumes any fragment under the tag is a DialogFragment; another fragment type
        // throws ClassCastException.
        return (DialogFragment) fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public void attachListener(@NonNull final String tag, final DialogListener listener) {
        // Stored first, so events arriving after this call reach the new listener directly.
        storeListener(tag, listener);
        final DialogListener listenerToNotify = listener != null ? listener : DEFAULT_LISTENER;
        final PendingEvent pending = pendingEvents.get(tag);
        if (pending != null) {
            // deliver only hands the event to the executor, and the entry is removed at once, so a
            // pending event is delivered at most once.
            pending.deliver(listenerToNotify);
            pendingEvents.remove(tag);
        }
    }

    public final void storeListener(final String tag, final DialogListener listener) {
        listeners.put(tag, nonNullOrDefault(listener));
    }

    @Override
    public boolean isDialogShowing(@NonNull final String tag) {
        final DialogFragment fragment = findDialog(tag);
        return isFragmentShowing(fragment);
    }

    @Override
    public void onDialogEvent(@NonNull final DialogEvent event, @NonNull final DialogFragment fragment) {
        log(() -> String.format("onDialogEvent: %s %s", event, fragment));
        final String tag = fragment.getTag();
        // Null only when nothing was ever stored for this tag, because a null listener is stored
        // as DEFAULT_LISTENER.
        final DialogListener listener = findListener(tag);
        if (listener == null) {
            // Overwrites any earlier pending event for the tag, so only the latest waits: if event
            // E1 is pending for tag A, a second event E2 leaves just E2.
            pendingEvents.put(tag, new PendingEvent(fragment, event));
            return;
        }
        deliverEvent(this, event, fragment, listener);
    }

    @Override
    public void dismissDialog(@NonNull final String tag) {
        final DialogFragment fragment = findDialog(tag);
        // Showing dialogs are dismissed normally, ones added without a visible dialog are removed
        // allowing state loss, and an unknown tag does nothing.
        if (isFragmentShowing(fragment)) {
            fragment.dismiss();
        } else if (isFragmentAdded(fragment)) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showDialog(@NonNull final String tag, @NonNull final DialogFragment fragment,
                           final DialogListener listener) {
        executor.execute(() -> {
            try {
                showFragment(tag, fragment, listener);
            } catch (IllegalStateException exception) {
                log(() -> "Error showing dialog: " + exception.getMessage());
                onShowFailed(tag, fragment);
            }
        });
    }

    /**
     * Called when showing the dialog failed with an IllegalStateException. Empty by default.
     */
    public void onShowFailed(@NonNull final String tag, @NonNull final DialogFragment fragment) {
        // empty
    }

    public void showFragment(@NonNull final String tag, @NonNull final DialogFragment fragment,
                             @Nullable final DialogListener listener) {
        // A null listener keeps whatever is stored for the tag; unlike attachListener, storing
        // here does not deliver a pending event.
        if (listener != null) {
            storeListener(tag, listener);
        }
        log(() -> String.format("showDialog: %s %s", tag, fragment));
        fragment.show(fragmentManager, tag);
    }

    public void log(final Producer<String> message) {
        // Building the message is deferred through the Producer and skipped unless debug is
        // enabled.
        if (logger.isDebugEnabled()) {
            // The message is built but not written anywhere.
            message.get();
        }
    }

    public static void deliverEvent(DialogsManager dialogsManager, DialogEvent event,
                                    DialogFragment fragment, DialogListener listener) {
        dialogsManager.dispatchAsync(event, fragment, listener);
    }

    public final void dispatchAsync(final DialogEvent event, final DialogFragment fragment,
                                    final DialogListener listener) {
        executor.execute(() -> listener.onDialogEvent(event, fragment));
    }

    /**
     * Allows to find the previously set dialog listener.
     */
    @Nullable
    public DialogListener findListener(final String tag) {
        return listeners.get(tag);
    }

    /**
     * Inner class so deliver can reach the enclosing manager's executor; only onDialogEvent
     * creates instances.
     */
    public final class PendingEvent {
        public DialogFragment fragment;
        public DialogEvent event;

        private PendingEvent(DialogFragment fragment, DialogEvent event) {
            this.fragment = fragment;
            this.event = event;
        }

        public void deliver(final DialogListener listener) {
            deliverEvent(DialogsManager.this, event, fragment, listener);
        }
    }

    /**
     * Its private constructor is called only for DEFAULT_LISTENER.
     */
    public static class EmptyListener implements DialogListener {
        private EmptyListener() {
        }

        @Override
        public void onDialogEvent(@NonNull DialogEvent event, @NonNull DialogFragment fragment) {

        }
    }
}
