/*
 * An exception predicate that returns true for any non-null exception.
 * OperationRxKt.isAnyException hands it to matchesException, so the answer there depends only on
 * whether the result carries an exception.
 */
package app.delegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllExceptions extends Lambda implements Function1 {
    public static final AcceptAllExceptions INSTANCE = new AcceptAllExceptions();

    public AcceptAllExceptions() {
        super(1);
    }

    @NotNull
    public final Boolean acceptException(@NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object value) {
        return acceptException((Exception) value);
    }
}
