/*
 * Chooses an item's view spec by matching the item itself through the inherited ResultMapper.
 * addItem sets the spec used when no match applies, and addItemTo completes a match clause with a
 * spec. Both build a LayoutItem from a layout id and filler pair. getItemView reads the item at
 * the position and hands it to resultFor.
 */
package app.list2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.IndexedProvider;
import app.codec.MatchBuilder;
import app.codec.ResultMapper;
import app.view.bind.FillerCreator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiTypeBuilder<T> extends ResultMapper<T, ItemViewSpec<T>> implements ItemViewProvider<T> {
    public final void addItem(@NotNull Pair<Integer, ? extends FillerCreator<? super T, ? super View>> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        // The spec uses attachToParent true, and mask 8 makes LayoutItem use
        // ContextExtractorIdentity. Calling addItem again sets the fallback again.
        setFallbackValue(new LayoutItem<>(pair.getFirst().intValue(), pair.getSecond(), true, null, 8, null));
    }

    public final void addItemTo(@NotNull MatchBuilder.ResultSink<? super ItemViewSpec<T>> resultSink, @NotNull Pair<Integer, ? extends FillerCreator<? super T, ? super View>> pair) {
        Intrinsics.checkNotNullParameter(resultSink, "<this>");
        Intrinsics.checkNotNullParameter(pair, "pair");
        // The same kind of spec as addItem, but handed to the given clause instead of being set as
        // the fallback.
        resultSink.then(new LayoutItem<>(pair.getFirst().intValue(), pair.getSecond(), true, null, 8, null));
    }

    @Override
    @Nullable
    public ItemViewSpec<T> getItemView(int i, @NotNull IndexedProvider<? extends T> itemProvider) {
        Intrinsics.checkNotNullParameter(itemProvider, "itemProvider");
        T t = itemProvider.getAt(i);
        // A null or missing item gets no spec and never reaches the matcher.
        if (t == null) {
            return null;
        }
        return resultFor(t);
    }
}
