package app.view.bind;

import app.binding.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The wrapped action is stored but never reached, because accept always throws.
 */
public final class ForwardingViewAction<T> implements Consumer {

    public final Consumer action;

    public ForwardingViewAction(Consumer action) {
        this.action = action;
    }

    // Needs a reified type parameter, so it cannot run outside inlined code
    @Override
    public final void accept(Object value) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
