package app.operation3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResolverKt {
    // Body of an inline reified function; called from Java it always throws.
    public final static <T> T abort(final Resolver $this$abort) {
        Intrinsics.checkNotNullParameter($this$abort, "<this>");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Each call returns a new CachingServiceProvider around the receiver, which must be non-null.
     */
    @NotNull
    public final static Resolver delegate(@NotNull final Resolver $this$delegate) {
        Intrinsics.checkNotNullParameter($this$delegate, "<this>");
        return new CachingServiceProvider($this$delegate);
    }
}
