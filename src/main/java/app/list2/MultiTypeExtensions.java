package app.list2;

import a.px.x1;
import a.py.m0;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.text.input.TextBindingsKt;
import app.view.bind.TypedFiller;

import org.jetbrains.annotations.NotNull;

public final class MultiTypeExtensions {
    @NotNull
    public static final MultiTypeProviderMap<Object> addLayoutFor(@NotNull MultiTypeProviderMap<Object> multiTypeProviderMap, @LayoutRes int i, @IdRes int i2) {
        m0.p(multiTypeProviderMap, "<this>");
        return multiTypeProviderMap.addType(CharSequence.class, ItemViewProviders.createViewProvider(i, TextBindingsKt.bindCharSequenceByIdWithDefaults$default(i2, null, 2, null), true));
    }

    public static final <T> MultiTypeProviderMap<T> configureMultiType(MultiTypeProviderMap<T> multiTypeProviderMap, @LayoutRes int i, a.oy.l<? super TypedFiller<T, View>, x1> multiTypeConfig) {
        m0.p(multiTypeProviderMap, "<this>");
        m0.p(multiTypeConfig, "multiTypeConfig");
        TypedFiller typedFiller = new TypedFiller<>();
        ((a.oy.l) multiTypeConfig).C(typedFiller);
        ItemViewProviders.createViewProvider(i, typedFiller, true);
        // Requires reified type information; always throws here.
        m0.P();
        throw null;
    }

    @NotNull
    public static final MultiTypeProviderMap<Object> create() {
        return new MultiTypeProviderMap<>();
    }
}
