/*
 * Kotlin-style helpers for MultiTypeProviderMap. addLayoutFor registers a text-binding layout for
 * CharSequence items, and create returns an empty map ready for registrations.
 */
package app.list2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.text.input.TextBindingsKt;
import app.view.bind.MapPatternItemMapper;

import org.jetbrains.annotations.NotNull;

public final class MultiTypeExtensions {
    @NotNull
    public static final MultiTypeProviderMap<Object> addLayoutFor(@NotNull MultiTypeProviderMap<Object> multiTypeProviderMap, @LayoutRes int layoutRes, @IdRes int textViewId) {
        Intrinsics.checkNotNullParameter(multiTypeProviderMap, "<this>");
        // The entry is keyed by CharSequence.class, with attachToParent true and a text binder
        // whose second argument uses its default. The map is returned, so calls can be chained.
        return multiTypeProviderMap.addType(CharSequence.class, ItemViewProviders.createViewProvider(layoutRes, TextBindingsKt.bindCharSequenceById$default(textViewId, null, 2, null), true));
    }

    public static final <T> MultiTypeProviderMap<T> configureMultiType(MultiTypeProviderMap<T> multiTypeProviderMap, @LayoutRes int i, kotlin.jvm.functions.Function1<? super MapPatternItemMapper<T, View>, Unit> multiTypeConfig) {
        Intrinsics.checkNotNullParameter(multiTypeProviderMap, "<this>");
        Intrinsics.checkNotNullParameter(multiTypeConfig, "multiTypeConfig");
        // The configuration function fills this mapper, which is then used as the filler of the
        // view provider.
        MapPatternItemMapper typedFiller = new MapPatternItemMapper<>();
        ((kotlin.jvm.functions.Function1) multiTypeConfig).invoke(typedFiller);
        ItemViewProviders.createViewProvider(i, typedFiller, true);
        // Requires reified type information; always throws here.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final MultiTypeProviderMap<Object> create() {
        // Each call returns a new map with no types registered.
        return new MultiTypeProviderMap<>();
    }
}
