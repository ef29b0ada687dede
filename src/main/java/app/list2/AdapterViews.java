package app.list2;

import a.py.m0;
import a.py.o0;

import android.view.View;

import androidx.annotation.LayoutRes;

import app.binding.Consumer;
import app.view.bind.FillerCreator;
import app.view.bind.ViewBindingsKt;

import com.dorrebex.android.toolkit.adapters.AdapterLinearLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AdapterViews {

    public static FillerCreator create$default(int i, FillerCreator fillerCreator, boolean z, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            z = true;
        }
        return create(i, fillerCreator, z);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, AdapterLinearLayout> create(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> fillerCreator, boolean z) {
        m0.p(fillerCreator, "fillerCreator");
        return createForItems(new LayoutItemViewProvider<>(i, fillerCreator, z, null, 8, null));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, AdapterLinearLayout> createForItemViews(@NotNull final ItemViewSpec<T> itemViewProvider) {
        m0.p(itemViewProvider, "itemViewProvider");
        return createForItems(new SingleItemViewProvider<>(itemViewProvider));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, AdapterLinearLayout> createForItems(@NotNull final ItemViewProvider<T> itemViewProvider) {
        m0.p(itemViewProvider, "itemViewProvider");
        // Attaches a new adapter to the layout and hands it back as the list consumer.
        final class AdapterAttacher extends o0<Consumer<? super List<? extends T>>>
                implements a.oy.l<AdapterLinearLayout, Consumer<? super List<? extends T>>> {
            AdapterAttacher() {
                super(1);
            }

            @Override
            @NotNull
            public final Consumer<? super List<? extends T>> C(@NotNull AdapterLinearLayout view) {
                m0.p(view, "it");
                ViewsAdapter viewsAdapter = new ViewsAdapter<>(itemViewProvider);
                view.setAdapter(viewsAdapter);
                return viewsAdapter;
            }
        }
        return ViewBindingsKt.fillerOf(new AdapterAttacher());
    }
}
