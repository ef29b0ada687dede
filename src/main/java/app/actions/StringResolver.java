/*
 * ContextProvider builds one StringResolver per getProviderLookup call, so each lookup function
 * carries the StateProvider given to createLogicEnvironment.
 */
package app.actions;

import app.lifecycle3.TypedStore;
import app.lifecycle3.StoreRegistry;
import app.lifecycle3.StateProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a store key string to a TypedStore through StoreRegistry, using the captured resolver.
 */
public final class StringResolver extends
        Lambda<TypedStore> implements
        Function1<String, TypedStore> {
    public final StateProvider resolver;

    public StringResolver(StateProvider h1) {
        super(1);
        resolver = h1;
    }

    @Override
    @NotNull
    public final TypedStore invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Asks StoreRegistry again on every call. Whether a repeated key yields the same store is
        // decided by obtainStore.
        return StoreRegistry.INSTANCE.obtainStore(it, resolver);
    }
}
