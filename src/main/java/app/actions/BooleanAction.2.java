package app.actions;

import app.binding.Consumer;
import app.action.Action2;
import app.view.ResultSource;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BooleanAction<A extends Action2<Boolean>> extends SubscribableAction<A, Boolean> {
    @NotNull
    public final <T> Consumer<T> whenTrue(@NotNull ResultSource<T> l) {
        Intrinsics.checkNotNullParameter(l, "<this>");
        return returnWith(l, ConstantFalse.INSTANCE);
    }
}
