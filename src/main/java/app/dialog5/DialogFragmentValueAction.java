/*
 * Ignores what it receives and passes the builder's stored value, the one saved when the dialog
 * was last created, to the wrapped consumer; onPayload installs it.
 */
package app.dialog5;

import app.binding.Consumer;

public final class DialogFragmentValueAction<T> implements Consumer {
    public final Consumer action;
    public final DialogBuilderFactory.BaseDialogBuilder builder;

    public DialogFragmentValueAction(Consumer action, DialogBuilderFactory.BaseDialogBuilder builder) {
        this.action = action;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        this.action.accept(this.builder.valueHolder.getValue());
    }
}
