/*
 * Presents several item lists, each held by an AdapterPart in a PartCollection, as one flat
 * ListAdapter. A flat position is resolved through AdapterSizeUtils.findItem using each part's
 * item count, and questions about that position (item, view type, enabled) go to the part found,
 * with a fallback when the lookup yields null. addPart wires each new part in: its filter joins
 * the list MultiPartFilter was built with, and its change observable triggers
 * notifyDataSetChanged. Views come from a ListItemRenderer that is given this adapter and the
 * PartCollection.
 */
package adapters.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.adapter2.AdapterSizeUtils;
import app.list2.ListItemRenderer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompositeAdapter extends BaseAdapter implements PartAdapter {
   @NotNull
   public final PartCollection viewsProvider;
   @NotNull
   public final ArrayList<MultiPartFilter.FilterPart<?>> filters;
   @NotNull
   public final MultiPartFilter filter;
   @NotNull
   public final ListItemRenderer<Object> viewRecycler;

   private final ArrayList<PartAdapter.AdapterPart<Object>> getParts() {
      return this.viewsProvider.parts;
   }

   @Override
   public void addPart(@NotNull final PartAdapter.AdapterPart<?> part) {
      Intrinsics.checkNotNullParameter(part, "part");
      this.filters.add(part.getFilter());
      this.viewsProvider.addPart(part);
      final class ChangeListener extends Lambda implements Function0 {
         public ChangeListener() {
            super(0);
         }

         public final void notifyChanged() {
            CompositeAdapter.this.notifyDataSetChanged();
         }

         @Override
         public Object invoke() {
            this.notifyChanged();
            return Unit.INSTANCE;
         }
      }
      // Any notification from the part's observable invokes this listener, which refreshes the
      // whole composite adapter through notifyDataSetChanged.
      part.getChangeObservable().registerObserver(new ChangeListener());
   }

   @Override
   public boolean areAllItemsEnabled() {
      final ArrayList<PartAdapter.AdapterPart<Object>> parts = this.getParts();
      boolean anyDisabled;
      // Returns false as soon as one part reports false; with no parts, or with no part reporting
      // false, the result is true.
      if (!parts.isEmpty()) {
         Iterator<PartAdapter.AdapterPart<Object>> iterator = parts.iterator();

         while(iterator.hasNext()) {
            if (!iterator.next().areAllItemsEnabled()) {
               anyDisabled = true;
               return !anyDisabled;
            }
         }

         anyDisabled = false;
      } else {
         anyDisabled = false;
      }

      return !anyDisabled;
   }

   // Finds the part holding the flat position and applies the extractor to it.
   public final <R> R resolvePartValue(final int position, Function2<? super PartAdapter.AdapterPart<?>, ? super Integer, ? extends R> extractor) {
      return AdapterSizeUtils.findItem(this.getParts(), position, PartSizeMapper.INSTANCE, extractor);
   }

   @Override
   @Nullable
   public Object getAt(int index) {
      return this.getItem(index);
   }

   @Override
   public int getCount() {
      Iterable<PartAdapter.AdapterPart<Object>> parts = this.getParts();
      int count = 0;

      // The total is the sum of every part's current item count; for example, parts of 3 and 2
      // items give 5.
      for(Iterator<PartAdapter.AdapterPart<Object>> iterator = parts.iterator(); iterator.hasNext(); count += iterator.next().getItems().size()) {
      }

      return count;
   }

   @Override
   @NotNull
   public Filter getFilter() {
      return (Filter)this.filter;
   }

   @Override
   @Nullable
   public Object getItem(int position) {
      return this.resolvePartValue(position, PartItemGetter.INSTANCE);
   }

   @Override
   public long getItemId(int position) {
      // Ids are just flat positions, so the id of an item changes whenever filtering or part
      // changes move it to another position.
      return (long)position;
   }

   @Override
   public int getItemViewType(int position) {
      Integer viewType = (Integer)this.resolvePartValue(position, PartViewTypeGetter.INSTANCE);
      // A null from the part's getViewType, such as when its source returns no layout provider,
      // becomes view type 0.
      return viewType != null ? viewType : 0;
   }

   @Override
   @NotNull
   public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return this.viewRecycler.getView(this, position, convertView, parent, this.viewsProvider, this);
   }

   @Override
   public boolean isEnabled(int position) {
      Boolean enabled = (Boolean)AdapterSizeUtils.findItem(this.getParts(), position, PartSizeMapperAlt.INSTANCE, PartEnabledChecker.INSTANCE);
      // Uses PartSizeMapperAlt, which computes the same item count as PartSizeMapper; a null
      // lookup result is treated as enabled.
      return enabled != null ? enabled : true;
   }

   public CompositeAdapter(@NotNull PartCollection adapterViewsProvider) {
      Intrinsics.checkNotNullParameter(adapterViewsProvider, "adapterViewsProvider");
      this.viewsProvider = adapterViewsProvider;
      this.filters = new ArrayList<>();
      this.filter = new MultiPartFilter(this.filters);
      this.viewRecycler = new ListItemRenderer<>();
   }

   // Uses a new PartCollection when bit 0 of mask is set.
   public CompositeAdapter(PartCollection viewsProvider, int mask, DefaultConstructorMarker marker) {
      // When bit 0 is set the passed provider is ignored; the no-argument constructor passes mask
      // 1, so it always starts with a freshly created PartCollection.
      this((mask & 1) != 0 ? new PartCollection() : viewsProvider);
   }

   public CompositeAdapter() {
      this((PartCollection)null, 1, (DefaultConstructorMarker)null);
   }
}
