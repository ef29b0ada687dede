package app.dialog5;

import app.binding.Consumer;
import kotlin.Pair;

/**
 * Passes the selected item from an ItemSelectedEvent pair to the wrapped consumer, or null when
 * the event carries none or is another type; withInputListener installs it.
 */
public final class SelectedItemAction<T> implements Consumer {
    public final Consumer action;
    public final DialogBuilderFactory.BaseDialogBuilder builder;

    public SelectedItemAction(Consumer action, DialogBuilderFactory.BaseDialogBuilder builder) {
        this.action = action;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        this.action.accept(this.builder.extractItem(((Pair)value)));
    }
}
