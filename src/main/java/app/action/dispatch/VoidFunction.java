/*
 * Singleton one-argument function returning null for any Action2. DefaultResultResolver uses it as
 * the result function when none is given.
 */
package app.action.dispatch;

import app.action.Action2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Simple func invoked that just return null
 */
public final class VoidFunction extends Lambda implements Function1 {

    public static final VoidFunction INSTANCE = new VoidFunction();

    public VoidFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast and the null check in ignore still run, so a null argument or one that is not
        // an Action2 throws instead of yielding null.
        ignore((Action2) o);
        return null;
    }

    @Nullable
    public final Void ignore(@NotNull Action2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }
}
