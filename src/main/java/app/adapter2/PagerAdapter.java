/*
 * Concat-based adapter that keeps the latest item list and forwards it to a single inner
 * ItemAdapter. It also offers positional lookup over that same list, and getAt returns null until
 * accept has been called.
 */
package app.adapter2;

import kotlin.collections.CollectionsKt;

import app.binding.Consumer;
import app.binding.IndexedProvider;
import app.list2.ItemViewProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PagerAdapter<E> extends RecyclerConcatAdapter implements Consumer<List<? extends E>>, IndexedProvider<E> {
    @Nullable
    public List<? extends E> items;
    @NotNull
    public final Consumer<List<E>> partAdapter;

    public PagerAdapter(@NotNull ItemAdapter<E> itemAdapter) {
        super(itemAdapter);
        this.partAdapter = itemAdapter;
    }

    @Override
    @Nullable
    public E getAt(int position) {
        E e;
        List<? extends E> list = this.items;
        if (list != null) {
            // Out-of-range positions, including negative ones, yield null instead of throwing.
            e = CollectionsKt.getOrNull(list, position);
        } else {
            e = null;
        }
        return e;
    }

    @Override
    public void accept(@Nullable List<? extends E> partItems) {
        // The list is stored before it is forwarded, so getAt works on the same list the inner
        // adapter receives.
        this.items = partItems;
        this.partAdapter.accept((List<E>) partItems);
    }

    public PagerAdapter(@NotNull ItemViewProvider<E> itemViewProviderExtractor, @NotNull DiffComparators<? super E> diffComparators) {
        this(new DiffAdapter(itemViewProviderExtractor, diffComparators));
    }
}
