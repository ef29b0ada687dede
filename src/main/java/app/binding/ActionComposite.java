/*
 * Runs a list of child actions in insertion order each time run is called. Composite holds the
 * list and does the dispatch, with Unit as a value that carries nothing. Functions submitted
 * through ActionSink are wrapped as actions and added after the existing ones.
 */
package app.binding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;

/**
 * An implementation of the {@link Action} that runs a list of child commands
 */
public class ActionComposite extends Composite<Action, Unit> implements Action, ActionSink {

    public ActionComposite() {
    }

    public ActionComposite(@org.jetbrains.annotations.NotNull Action... actions) {
        super(Arrays.copyOf(actions, actions.length));
        Intrinsics.checkNotNullParameter(actions, "elements");
    }


    public ActionComposite(@org.jetbrains.annotations.NotNull Collection<? extends Action> elements) {
        super(elements);
        Intrinsics.checkNotNullParameter(elements, "elements");
    }

    public static final void invokeSupplier(Function0 supplier) {
        Intrinsics.checkNotNullParameter(supplier, "$tmp0");
        supplier.invoke();
    }

    @Override
    public void submit(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The wrapper calls invokeSupplier only when it runs, so the function is invoked on every
        // run rather than once at submit.
        add((Action) (() -> invokeSupplier(action)));
    }

    @Override
    public void run() {
        dispatch(Unit.INSTANCE);
    }


    @Override
    public void notifyElement(@org.jetbrains.annotations.NotNull Action action, @org.jetbrains.annotations.NotNull Unit unit) {
        Intrinsics.checkNotNullParameter(action, "element");
        Intrinsics.checkNotNullParameter(unit, "param");
        // The Unit argument is unused; it exists only to fit the notifyElement signature of
        // Composite.
        action.run();
    }

}
