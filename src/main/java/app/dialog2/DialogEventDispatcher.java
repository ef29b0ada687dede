package app.dialog2;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.ItemSelectedEvent;

/**
 * Dispatches events from a dialog window to more specific handler methods.
 */
@SuppressWarnings("WeakerAccess")
public class DialogEventDispatcher implements DialogListener {
    /**
     * When true, negative button clicks go to onUnhandled instead of onButtonClicked; false by
     * default.
     */
    public boolean suppressNegative;

    public DialogEventDispatcher(final boolean suppressNegative) {
        this.suppressNegative = suppressNegative;
    }

    /**
     * Leaves suppressNegative false, so every button click reaches onButtonClicked.
     */
    public DialogEventDispatcher() {
    }

    @Override
    public void onDialogEvent(@NonNull final DialogEvent event, @NonNull final DialogFragment fragment) {
        // The casts assume BUTTON_CLICKED comes as ButtonClickedEvent and ITEM_SELECTED as
        // ItemSelectedEvent; any other class throws ClassCastException.
        switch (event.getEventType()) {
            case BUTTON_CLICKED:
                handleButtonClick(event, fragment, (ButtonClickedEvent) event);
                break;
            case ITEM_SELECTED:
                onItemSelected((ItemSelectedEvent) event, fragment);
                break;
            case CUSTOM:
                onCustom(event, fragment);
                break;
            // Every other event type, CANCELLED included, ends up in onUnhandled.
            default:
                onUnhandled(event, fragment);
        }
    }

    /**
     * Takes both the original event and its cast form, so the suppressed path can forward the
     * original to onUnhandled.
     */
    public final void handleButtonClick(final DialogEvent event, final DialogFragment fragment,
                                        final ButtonClickedEvent buttonEvent) {
        final int clickedButton = buttonEvent.getClickedButton();
        // Only the negative button is suppressed; positive and all other buttons always reach
        // onButtonClicked.
        if (suppressNegative && clickedButton == DialogInterface.BUTTON_NEGATIVE) {
            onUnhandled(event, fragment);
        } else {
            onButtonClicked(buttonEvent, clickedButton, fragment);
        }
    }

    /**
     * Called when a dialog button is clicked.
     *
     * @param event    Event object.
     * @param button   Clicked button kind.
     * @param fragment The fragment that dispatched the event.
     */
    public void onButtonClicked(final ButtonClickedEvent event,
                                final int button,
                                final DialogFragment fragment) {
    }

    /**
     * Called when unknown or unsupported event occurred, like a suppressed negative button click.
     * Default value is an empty method.
     */
    public void onUnhandled(final DialogEvent event, final DialogFragment fragment) {
        // empty implementation
    }

    /**
     * Called when custom event is received in dialog.
     * Default value is an empty method.
     */
    public void onCustom(final DialogEvent event, final DialogFragment fragment) {
        // empty
    }

    /**
     * Called when item was selected in dialog.<br>
     * Default implementation is an empty method.
     */
    public void onItemSelected(final ItemSelectedEvent event,
                               final DialogFragment fragment) {
        // empty
    }
}
