package app.lifecycle3;

import a.py.m0;

import app.ui.base.ActivityScreen;

import org.jetbrains.annotations.NotNull;

public final class StoreExtensionsKt {
    public static final <T> T getOrThrow(TypedStore typedStore) {
        m0.p(typedStore, "<this>");
        m0.P();
        throw null;
    }

    @NotNull
    public static final TypedStore storeOf(@NotNull final ActivityScreen activityScreen) {
        m0.p(activityScreen, "<this>");
        return LatLngBoundsMapper.INSTANCE.createStore(activityScreen.getLabel(), activityScreen);
    }

    public static final <T> void setValue(TypedStore typedStore, T value) {
        m0.p(typedStore, "<this>");
        m0.p(value, "value");
        m0.P();
        throw null;
    }
}
