/*
 * An exception predicate that cannot answer on a plain call. rejectException ends in
 * Intrinsics.throwUndefinedForReified, so both it and invoke always throw and never produce a
 * Boolean.
 */
package app.delegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThrowingExceptionFilter extends Lambda implements Function1 {
    public static final ThrowingExceptionFilter INSTANCE = new ThrowingExceptionFilter();

    public ThrowingExceptionFilter() {
        super(1);
    }

    @NotNull
    public final Boolean rejectException(@NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        // Reified type check: this body only works when inlined.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @Override
    public final Object invoke(Object value) {
        // The result is not used because rejectException cannot return normally.
        rejectException((Exception) value);
        throw null;
    }
}
