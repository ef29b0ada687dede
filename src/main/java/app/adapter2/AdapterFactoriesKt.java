/*
 * Static factories that build DiffAdapter and PagerAdapter instances, each paired with
 * DiffComparators. The item views come from one of three sources: a position-to-ItemViewSpec
 * extractor, a ready ItemViewProvider, or a layout resource plus a filler. Each pager variant
 * wraps a DiffAdapter built the same way as its list counterpart, so layout-based pagers and lists
 * share one construction path.
 */
package app.adapter2;

import app.list2.ItemViewProvider;
import app.list2.ItemViewProviders;
import app.list2.ItemViewSpec;
import app.view.bind.FillerCreator;

import android.view.View;

import androidx.annotation.LayoutRes;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AdapterFactoriesKt {
    @NotNull
    public static final <E> DiffAdapter<E> createDiffAdapter(@NotNull Function1<? super Integer, ? extends ItemViewSpec<E>> extractor, @NotNull DiffComparators<? super E> diffComparators) {
        // ItemViewProviders turns the extractor, which maps a position to an ItemViewSpec, into a
        // provider; the middle constructor argument is passed as null.
        return new DiffAdapter(ItemViewProviders.fromExtractor(extractor), null, diffComparators);
    }

    @NotNull
    public static final <E> PagerAdapter<E> createPagerAdapter(@NotNull ItemViewProvider<E> adapterViewsProvider, @NotNull DiffComparators<? super E> diffComparators) {
        return new PagerAdapter<>(new DiffAdapter(adapterViewsProvider, diffComparators));
    }

    @NotNull
    public static final <E> PagerAdapter<E> createLayoutPagerAdapter(@LayoutRes int i, @NotNull FillerCreator<? super E, ? super View> filler, @NotNull DiffComparators<? super E> diffComparators) {
        return new PagerAdapter<>(createLayoutDiffAdapter(i, filler, diffComparators));
    }

    @NotNull
    public static final <E> DiffAdapter<E> createLayoutDiffAdapter(@LayoutRes int i, @NotNull FillerCreator<? super E, ? super View> filler, @NotNull DiffComparators<? super E> diffComparators) {
        return new DiffAdapter(ItemViewProviders.createViewProvider(i, filler, true), null, diffComparators);
    }
}
