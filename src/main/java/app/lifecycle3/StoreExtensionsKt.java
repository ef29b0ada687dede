/*
 * Gives an ActivityScreen its TypedStore by asking StoreRegistry.INSTANCE for the store under the
 * screen's label.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ActivityScreen;

import org.jetbrains.annotations.NotNull;

public final class StoreExtensionsKt {
    public static final <T> T getOrThrow(TypedStore typedStore) {
        Intrinsics.checkNotNullParameter(typedStore, "<this>");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final TypedStore storeOf(@NotNull final ActivityScreen activityScreen) {
        Intrinsics.checkNotNullParameter(activityScreen, "<this>");
        // The label is the first argument to obtainStore, so two screens that report the same
        // label reach the registry with the same key.
        return StoreRegistry.INSTANCE.obtainStore(activityScreen.getLabel(), activityScreen);
    }

    public static final <T> void setValue(TypedStore typedStore, T value) {
        Intrinsics.checkNotNullParameter(typedStore, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
