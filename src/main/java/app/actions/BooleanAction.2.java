package app.actions;

import app.binding.Consumer;
import app.caller.ActionCaller;
import app.view.ResultSource;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BooleanAction<A extends ActionCaller<Boolean>> extends SubscribableAction<A, Boolean> {
    @NotNull
    public final <T> Consumer<T> whenTrue(@NotNull ResultSource<T> l) {
        Intrinsics.checkNotNullParameter(l, "<this>");
        return returnWith(l, ConstantFalse.INSTANCE);
    }
}
