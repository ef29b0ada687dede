package app.list2;

import a.px.h0;
import a.py.m0;

import android.view.View;

import app.binding.IndexedProvider;
import app.codec.MatchBuilder;
import app.codec.ResultMapper;
import app.view.bind.FillerCreator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiTypeBuilder<T> extends ResultMapper<T, ItemViewSpec<T>> implements ItemViewProvider<T> {
    public final void addItem(@NotNull h0<Integer, ? extends FillerCreator<? super T, ? super View>> pair) {
        m0.p(pair, "pair");
        setFallbackValue(new LayoutItem<>(pair.a_5.intValue(), pair.b, true, null, 8, null));
    }

    public final void addItemTo(@NotNull MatchBuilder.ResultSink<? super ItemViewSpec<T>> resultSink, @NotNull h0<Integer, ? extends FillerCreator<? super T, ? super View>> pair) {
        m0.p(resultSink, "<this>");
        m0.p(pair, "pair");
        resultSink.then(new LayoutItem<>(pair.a_5.intValue(), pair.b, true, null, 8, null));
    }

    @Override
    @Nullable
    public ItemViewSpec<T> getItemView(int i, @NotNull IndexedProvider<? extends T> itemProvider) {
        m0.p(itemProvider, "itemProvider");
        T t = itemProvider.getAt(i);
        if (t == null) {
            return null;
        }
        return resultFor(t);
    }
}
