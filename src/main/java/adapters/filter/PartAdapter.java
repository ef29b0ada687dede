/*
 * Defines the composite adapter contract (ListAdapter, Filterable and indexed access) and
 * AdapterPart, one section with its items, filter, view source and change observable. The nested
 * defaults classes hold fallback bodies: every item enabled, getAt reading from getItems, and a
 * view type taken from the source's layout resource.
 */
package adapters.filter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.database.Observable;
import android.widget.Filterable;
import android.widget.ListAdapter;
import app.binding.IndexedProvider;
import app.list2.ItemViewProvider;
import app.view.bind.LayoutResProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PartAdapter extends ListAdapter, Filterable, IndexedProvider<Object> {
   void addPart(@NotNull PartAdapter.AdapterPart<?> part);

   @Override
   @Nullable
   Object getAt(int index);

   public static final class PartAdapterDefaults {
      @Nullable
      public static Object getAt(@NotNull PartAdapter this_, int index) {
         // Indexed access on the adapter is simply its getItem for the same index.
         return this_.getItem(index);
      }
   }

   public interface AdapterPart<T> extends IndexedProvider<T> {
      @Nullable
      Integer getViewType(int position);

      @NotNull
      List<T> getItems();

      boolean areAllItemsEnabled();

      @Override
      @Nullable
      T getAt(int index);

      @NotNull
      ItemViewProvider<T> getSource();

      @NotNull
      MultiPartFilter.FilterPart<T> getFilter();

      boolean isEnabled(int position);

      @NotNull
      Observable<Function0<Unit>> getChangeObservable();

      public static final class PartDefaults {
         public static <T> boolean areAllItemsEnabled(@NotNull PartAdapter.AdapterPart<T> this_) {
            return true;
         }

         public static <T> boolean isEnabled(@NotNull PartAdapter.AdapterPart<T> this_, int i) {
            return true;
         }

         @Nullable
         public static <T> T getAt(@NotNull PartAdapter.AdapterPart<T> this_, int index) {
            // An index outside getItems throws IndexOutOfBoundsException, as List.get does.
            return this_.getItems().get(index);
         }

         @Nullable
         public static <T> Integer getViewType(@NotNull PartAdapter.AdapterPart<T> this_, int i) {
            // The layout resource of the provider returned for position i doubles as the view
            // type; when no provider is returned, the result is null.
            LayoutResProvider provider = this_.getSource().getItemView(i, this_);
            return provider != null ? provider.getLayoutRes() : null;
         }
      }
   }
}
