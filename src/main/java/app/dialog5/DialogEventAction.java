/*
 * Passes only the event of a Pair(event, fragment) to the wrapped consumer; withEventListener puts
 * it in the default slot.
 */
package app.dialog5;

import app.binding.Consumer;
import kotlin.Pair;

import eu.pelravex.android.dialog.DialogEvent;

public final class DialogEventAction<T> implements Consumer {
    public final Consumer action;

    public DialogEventAction(Consumer action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        this.action.accept(((DialogEvent)((Pair)value).getFirst()));
    }
}
