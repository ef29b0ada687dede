/*
 * Resolver that picks a resolver for each requested class. Each resolve calls the selector with
 * the class and asks the chosen resolver for that same class.
 */
package app.operation3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectingServiceProvider implements Resolver {
    @NotNull
    public final Function1<Class<?>, Resolver> selector;

    public SelectingServiceProvider(@NotNull Function1<? super Class<?>, ? extends Resolver> serviceProviderSelector) {
        Intrinsics.checkNotNullParameter(serviceProviderSelector, "serviceProviderSelector");
        this.selector = (Function1)serviceProviderSelector;
    }

    @Override
    public <T> T resolve(@NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The selection is repeated on every call, and no choice is cached.
        return this.selector.invoke(type).resolve(type);
    }
}
