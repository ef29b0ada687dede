package app.actions;

import app.state.Store;
import app.state.StoreProvider;
import app.state.StoreResolver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a store key string to a Store through StoreProvider, using the captured resolver.
 */
public final class StringResolver extends
        Lambda<Store> implements
        Function1<String, Store> {
    public final StoreResolver resolver;

    public StringResolver(StoreResolver h1) {
        super(1);
        resolver = h1;
    }

    @Override
    @NotNull
    public final Store invoke(@NotNull String it) {
        // A null key is rejected before the lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        return StoreProvider.INSTANCE.obtainStore(it, resolver);
    }
}
