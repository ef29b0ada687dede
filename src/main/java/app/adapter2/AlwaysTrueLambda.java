/*
 * Two-argument Kotlin function object that returns true for any arguments.
 * DiffUtilsKt.alwaysEqualComparator wraps the shared INSTANCE as its content check.
 */
package app.adapter2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysTrueLambda extends Lambda implements Function2 {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda();

    public AlwaysTrueLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean evaluate(Object first, Object second) {
        return Boolean.TRUE;
    }
}
