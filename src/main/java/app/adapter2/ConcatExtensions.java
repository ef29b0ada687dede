/*
 * Helpers that add a layout-based part to a ConcatController. setDiffedLayout builds a diffing
 * adapter from a layout, a filler and comparators, adds it to the controller and returns it as the
 * consumer that takes its item lists. The single-item helpers pass that consumer a one-element
 * list right away, with a comparator that treats all items as equal, so the layout shows as one
 * item.
 */
package app.adapter2;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.binding.Consumer;
import app.text.input.TextBindingsKt;
import app.view.bind.EmptyFillerFactory;
import app.view.bind.FillerCreator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConcatExtensions {
    public static final void setLayout(@NotNull ConcatController d, @LayoutRes int layoutResId) {
        setLayoutWithFiller(d, layoutResId, new EmptyFillerFactory(0));
    }

    public static final void setLayoutWithText(@NotNull ConcatController d, @LayoutRes int layoutResId, @IdRes int viewId, @NotNull CharSequence charSequence) {
        setLayoutWithFiller(d, layoutResId, TextBindingsKt.bindTextStringById$default(viewId, charSequence, null, 4, null));
    }

    // Adds a part holding a single placeholder item.
    public static final void setLayoutWithFiller(@NotNull ConcatController d, @LayoutRes int layoutResId, @NotNull FillerCreator<? super Object, ? super View> filler) {
        ((Consumer) setDiffedLayout(d, layoutResId, filler, DiffUtilsKt.ALWAYS_EQUAL_COMPARATOR)).accept(kotlin.collections.CollectionsKt.listOf(new Object()));
    }

    @NotNull
    public static final <T> Consumer<List<T>> setDiffedLayout(@NotNull ConcatController d, @LayoutRes int layoutResId, @NotNull FillerCreator<? super T, ? super View> filler, @NotNull DiffComparators<? super T> diffComparators) {
        final DiffAdapter<T> createSimpleAdapter = AdapterFactoriesKt.createLayoutDiffAdapter(layoutResId, filler, diffComparators);
        d.addAdapter(createSimpleAdapter);
        // The adapter itself is returned as the consumer, so lists given to it reach the part that
        // was just added.
        return createSimpleAdapter;
    }

    public static Consumer setDiffedLayoutWithDefaults(ConcatController d, int layoutResId, FillerCreator filler, DiffComparators diffComparators, int mask, Object obj) {
        // Bit 4 of the mask replaces diffComparators with DiffUtilsKt.DEFAULT_COMPARATOR; the
        // other bits and obj are ignored.
        return setDiffedLayout(d, layoutResId, filler, (mask & 4) != 0 ? DiffUtilsKt.DEFAULT_COMPARATOR : diffComparators);
    }
}
