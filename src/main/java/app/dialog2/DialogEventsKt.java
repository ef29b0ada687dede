/*
 * Helpers that wrap a selection or a button click in an event and pass it to
 * handleEventAndDismiss, so each call both reports the event and closes the dialog. Parcelable and
 * Serializable items both end up in an ItemSelectedEvent.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.os.Parcelable;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.ItemSelectedEvent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogEventsKt {

    public static final <T extends Parcelable> void sendParcelableSelection(
            @NotNull DialogEventHandler dialogEventHandler,
            @NotNull T selectedItem
    ) {
        // Both checks throw on null before any event is built; the "<this>" label names the
        // receiver of an extension function.
        Intrinsics.checkNotNullParameter(dialogEventHandler, "<this>");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        dialogEventHandler.handleEventAndDismiss(new ItemSelectedEvent(selectedItem));
    }

    public static final <T extends Serializable> void sendSerializableSelection(
            @NotNull DialogEventHandler dialogEventHandler,
            @NotNull T selectedItem
    ) {
        Intrinsics.checkNotNullParameter(dialogEventHandler, "<this>");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        dialogEventHandler.handleEventAndDismiss(new ItemSelectedEvent(selectedItem));
    }

    public static final void sendNegativeButton(@NotNull DialogEventHandler dialogEventHandler) {
        Intrinsics.checkNotNullParameter(dialogEventHandler, "<this>");
        // A DialogEventDispatcher created with suppressNegative routes this click to onUnhandled
        // instead of onButtonClicked.
        dialogEventHandler.handleEventAndDismiss(new ButtonClickedEvent(DialogInterface.BUTTON_NEGATIVE));
    }

    public static final void sendPositiveButton(@NotNull DialogEventHandler dialogEventHandler) {
        Intrinsics.checkNotNullParameter(dialogEventHandler, "<this>");
        dialogEventHandler.handleEventAndDismiss(new ButtonClickedEvent(DialogInterface.BUTTON_POSITIVE));
    }
}
