/*
 * Specialises SubscribableRichAction for Boolean results, with FALSE as the default from both
 * createDefaultResult and defaultFalse.
 */
package app.actions;

import app.binding.Consumer;
import app.action.Action2;
import app.activity.launch.ChainableLauncher;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BooleanBaseAction<A extends Action2<Boolean>> extends
        SubscribableRichAction<A, Boolean> {
    @NotNull
    public Boolean defaultFalse() {
        return Boolean.FALSE;
    }

    @NotNull
    public final <T> Consumer<T> whenTrue(
            @NotNull ChainableLauncher<T> l) {
        Intrinsics.checkNotNullParameter(l, "<this>");
        // ConstantFalseSupplier is passed as the ifNull argument of returnWith, and it supplies
        // FALSE.
        return returnWith(l, ConstantFalseSupplier.INSTANCE);
    }

    @Override
    public Boolean createDefaultResult() {
        return Boolean.FALSE;
    }
}
