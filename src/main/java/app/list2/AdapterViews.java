/*
 * Builds FillerCreators for AdapterLinearLayout. Given a layout, each one attaches a fresh
 * ViewsAdapter and returns that adapter as the consumer of item lists. The three entry points
 * differ only in how they obtain the ItemViewProvider: from a layout id plus a filler, from a
 * single ItemViewSpec, or from any provider. All three go through createForItems.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.annotation.LayoutRes;

import app.binding.Consumer;
import app.view.bind.FillerCreator;
import app.view.bind.ViewBindingsKt;

import com.dorrebex.android.toolkit.adapters.AdapterLinearLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AdapterViews {

    /**
     * Kotlin default-argument helper: bit 4 of the mask marks attachToParent as omitted and forces
     * it to true. For example, mask 4 with false passed gives true, while mask 0 keeps false.
     */
    public static FillerCreator create$default(int layoutRes, FillerCreator fillerCreator, boolean attachToParent, int mask, Object obj) {
        if ((mask & 4) != 0) {
            attachToParent = true;
        }
        return create(layoutRes, fillerCreator, attachToParent);
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, AdapterLinearLayout> create(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> fillerCreator, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
        return createForItems(new LayoutItemViewProvider<>(i, fillerCreator, attachToParent, null, 8, null));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, AdapterLinearLayout> createForItemViews(@NotNull final ItemViewSpec<T> itemViewProvider) {
        Intrinsics.checkNotNullParameter(itemViewProvider, "itemViewProvider");
        // A single spec is wrapped so that every position uses that spec.
        return createForItems(new SingleViewProvider<>(itemViewProvider));
    }

    @NotNull
    public static final <T> FillerCreator<List<T>, AdapterLinearLayout> createForItems(@NotNull final ItemViewProvider<T> itemViewProvider) {
        Intrinsics.checkNotNullParameter(itemViewProvider, "itemViewProvider");
        // Attaches a new adapter to the layout and hands it back as the list consumer.
        final class AdapterAttacher extends Lambda<Consumer<? super List<? extends T>>>
                implements kotlin.jvm.functions.Function1<AdapterLinearLayout, Consumer<? super List<? extends T>>> {
            AdapterAttacher() {
                super(1);
            }

            @Override
            @NotNull
            public final Consumer<? super List<? extends T>> invoke(@NotNull AdapterLinearLayout view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // A new adapter is created on each invoke, so every layout bound this way gets its
                // own ViewsAdapter and item list. Lists given to the returned consumer reach
                // setItems through accept.
                ViewsAdapter viewsAdapter = new ViewsAdapter<>(itemViewProvider);
                view.setAdapter(viewsAdapter);
                return viewsAdapter;
            }
        }
        return ViewBindingsKt.fillerOf(new AdapterAttacher());
    }
}
