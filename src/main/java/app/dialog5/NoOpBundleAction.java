/*
 * Shared Bundle callback that does nothing beyond rejecting a null Bundle; it is the starting
 * bundleConsumer of every builder, so the first onSaveState call combines it with the caller's
 * action.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class NoOpBundleAction extends Lambda implements Function1 {
    public static final NoOpBundleAction INSTANCE;

    static {
        INSTANCE = new NoOpBundleAction();
    }

    public NoOpBundleAction() {
        super(1);
    }

    public final void invoke(@NotNull Bundle it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Bundle)value));
        return Unit.INSTANCE;
    }
}
