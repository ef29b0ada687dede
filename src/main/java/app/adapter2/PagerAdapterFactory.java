/*
 * FillerCreator that builds a PagerAdapter for a given RecyclerView, attaches it, and returns it
 * as the consumer that later receives item lists.
 */
package app.adapter2;

import app.binding.Consumer;
import app.view.bind.FillerCreator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PagerAdapterFactory<E> implements FillerCreator<List<? extends E>, RecyclerView> {
    @NotNull
    public final Function1<RecyclerView, PagerAdapter<E>> adapterCreator;

    public PagerAdapterFactory(@NotNull Function1<? super RecyclerView, ? extends PagerAdapter<E>> adapterCreator) {
        this.adapterCreator = (Function1<RecyclerView, PagerAdapter<E>>) (Function1) adapterCreator;
    }

    @Override
    @NotNull
    public Consumer<? super List<? extends E>> createFiller(@NotNull RecyclerView recyclerView) {
        PagerAdapter<E> pagerAdapter = this.adapterCreator.invoke(recyclerView);
        // Because the adapter is attached here, callers only need to feed lists to the returned
        // consumer; each call creates and installs a new adapter.
        recyclerView.setAdapter(pagerAdapter);
        return pagerAdapter;
    }
}
