/*
 * Helpers that build ItemViewProviders, either from a function of the position or from a layout id
 * plus a filler. The layout-based helpers differ only in the attachToParent value and the
 * default-argument mask they pass to LayoutItemViewProvider.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.LayoutRes;

import app.binding.IndexedProvider;
import app.view.bind.FillerCreator;

import org.jetbrains.annotations.NotNull;

public final class ItemViewProviders {
    /**
     * Plain delegate to resolveItemView, with the same arguments.
     */
    public static ItemViewSpec invokeExtractor(kotlin.jvm.functions.Function1 extractor, int position, IndexedProvider indexedProvider) {
        return resolveItemView(extractor, position, indexedProvider);
    }

    /**
     * Only the position reaches the extractor; the item provider is ignored. A null spec is passed
     * through, and a result that is not an ItemViewSpec throws at the cast.
     */
    public static final ItemViewSpec resolveItemView(kotlin.jvm.functions.Function1 extractor, int position, IndexedProvider indexedProvider) {
        Intrinsics.checkNotNullParameter(extractor, "$extractor");
        Intrinsics.checkNotNullParameter(indexedProvider, "<anonymous parameter 1>");
        return (ItemViewSpec) extractor.invoke(Integer.valueOf(position));
    }

    @NotNull
    public static final <E> ItemViewProvider<E> fromExtractor(@NotNull final kotlin.jvm.functions.Function1<? super Integer, ? extends ItemViewSpec<E>> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return (position, itemProvider) -> resolveItemView(extractor, position, itemProvider);
    }

    @NotNull
    public static final <E> ItemViewProvider<E> createItemViewProvider(@LayoutRes int i, @NotNull FillerCreator<? super E, ? super View> filler) {
        Intrinsics.checkNotNullParameter(filler, "filler");
        // Under the Kotlin default-argument mask, 12 is 4 plus 8, which marks the third and fourth
        // arguments as omitted. The provider's defaults therefore apply, and the false passed here
        // is not what is used.
        return new LayoutItemViewProvider<>(i, filler, false, null, 12, null);
    }

    @NotNull
    public static final <E> LayoutItemViewProvider<E> createViewProvider(@LayoutRes int i, @NotNull FillerCreator<? super E, ? super View> filler, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(filler, "filler");
        // Mask 8 marks only the fourth argument as omitted, so attachToParent keeps the value
        // passed in.
        return new LayoutItemViewProvider<>(i, filler, attachToParent, null, 8, null);
    }

    @NotNull
    public static final <E> LayoutItemViewProvider<E> createRecyclingViewProvider(@LayoutRes int i, @NotNull FillerCreator<? super E, ? super View> filler) {
        Intrinsics.checkNotNullParameter(filler, "filler");
        // Same as createViewProvider with attachToParent fixed to true.
        return createViewProvider(i, filler, true);
    }
}
