/*
 * Base for parts whose view types are layout resources. resolveViewType asks an ItemViewProvider
 * for the layout of the item at a position, stores that spec under its layout id in a SparseArray
 * shared with the holders and returns the id as the view type. ViewFactory later reads the same
 * array to create the view for a type and keeps the filler it gets, which binds the item at a
 * selected position. A type must be resolved before its holder creates a view, or an empty View is
 * used.
 */
package app.adapter2;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.binding.Consumer;
import app.binding.IndexedProvider;
import app.list2.ItemViewProvider;
import app.list2.ItemViewSpec;
import app.view.bind.LayoutResProvider;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewTypeAdapter extends ObserverRegistry {
    /**
     * A single instance with no state; the static resolveViewType goes through it.
     */
    @NotNull
    public static final ViewTypeFactory FACTORY = new ViewTypeFactory(null);

    /**
     * Margins returned by getMargins; null means this part adds no offsets.
     */
    @Nullable
    public final ItemMargins fallback;

    public ViewTypeAdapter() {
        // Mask 1 makes the margins null.
        this(null, 1, null);
    }

    @JvmStatic
    public static final <E> int resolveViewType(int position, @NotNull ItemViewProvider<E> viewsProvider, @NotNull SparseArray<ItemViewSpec<E>> layoutToProviderMap, @NotNull IndexedProvider<? extends E> itemProvider) {
        return FACTORY.resolveViewType(position, viewsProvider, layoutToProviderMap, itemProvider);
    }

    @Override
    @Nullable
    public ItemMargins getMargins() {
        return fallback;
    }

    public ViewTypeAdapter(ItemMargins itemMargins, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask replaces itemMargins with null.
        this((i & 1) != 0 ? null : itemMargins);
    }

    public ViewTypeAdapter(@Nullable ItemMargins itemMargins) {
        this.fallback = itemMargins;
    }


    public static final class ViewFactory<E> implements ViewHolderProvider.ItemHolder {
        @Nullable
        public Consumer<? super E> boundCallback;
        /**
         * The layout resource id that resolveViewType returned as the view type.
         */
        public final int viewType;
        @NotNull
        public final IndexedProvider<? extends E> itemProvider;
        /**
         * Shared with the resolver: the entries that resolveViewType writes are read here.
         */
        @NotNull
        public final SparseArray<ItemViewSpec<E>> layoutToProviderMap;

        public ViewFactory(int i, @NotNull IndexedProvider<? extends E> itemProvider, @NotNull SparseArray<ItemViewSpec<E>> layoutToProviderMap) {
            this.viewType = i;
            this.itemProvider = itemProvider;
            this.layoutToProviderMap = layoutToProviderMap;
        }


        // Falls back to an empty view when no layout was registered for the view type.
        @Override
        @NotNull
        public View createView(@NotNull ViewGroup viewGroup) {
            ItemViewSpec<E> itemViewSpec = layoutToProviderMap.get(viewType);
            if (itemViewSpec == null) {
                // The empty consumer keeps onPageSelected working for such a view without binding
                // anything.
                boundCallback = Consumer.EMPTY_CONSUMER;
                return new View(viewGroup.getContext());
            }
            View createView = itemViewSpec.createView(viewGroup);
            // The filler is created once for this view; each onPageSelected reuses it for a new
            // item.
            boundCallback = itemViewSpec.getFiller().createFiller(createView);
            return createView;
        }

        @Override
        public void onPageSelected(int position) {
            Consumer<? super E> consumer = boundCallback;
            if (consumer != null) {
                // position goes to itemProvider as given; when wrapped by ConcatAdapter's
                // OffsetItemHolder it is already local to the part.
                consumer.accept(itemProvider.getAt(position));
            }
        }

    }

    public static final class ViewTypeFactory {

        public ViewTypeFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            // Ignores its marker argument.
            this();
        }

        // The layout resource doubles as the view type; the spec is remembered for view creation.
        @JvmStatic
        public final <E> int resolveViewType(int position, @NotNull ItemViewProvider<E> viewsProvider, @NotNull SparseArray<ItemViewSpec<E>> layoutToProviderMap, @NotNull IndexedProvider<? extends E> itemProvider) {
            LayoutResProvider itemView = viewsProvider.getItemView(position, itemProvider);

            if (itemView == null) {
                // 0 is the type for items with no layout, and no spec is stored for it here.
                return 0;
            }

            int layoutRes = itemView.getLayoutRes();
            ((SparseArray) layoutToProviderMap).put(layoutRes, itemView);
            return layoutRes;
        }

        private ViewTypeFactory() {
        }
    }
}
