/*
 * A no-argument function that calls the wrapped provider for its side effects, discards the
 * result, and then throws through Intrinsics.throwUndefinedForReified. The trailing throw
 * guarantees invoke never returns a value.
 */
package app.view.bind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ThrowingViewProvider extends Lambda implements Function0 {
    public final Function0<?> viewProvider;

    @Nullable
    @Override
    public final Object invoke() {
        Function0<?> provider = this.viewProvider;

        provider.invoke();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public ThrowingViewProvider(Function0<?> viewProvider) {
        super(0);
        this.viewProvider = viewProvider;
    }

}
