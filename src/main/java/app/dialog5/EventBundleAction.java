/*
 * Passes the data of a DialogEvent to the wrapped consumer; withBundleListener installs it behind
 * the positive slot.
 */
package app.dialog5;

import app.binding.Consumer;

import eu.pelravex.android.dialog.DialogEvent;

public final class EventBundleAction<T> implements Consumer {
    public final Consumer action;

    public EventBundleAction(Consumer action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        this.action.accept(((DialogEvent)value).getData());
    }
}
