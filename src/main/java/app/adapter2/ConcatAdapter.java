/*
 * Joins an ordered list of parts into one flat PartAdapter. Global positions come from walking
 * adapters in order and summing each part's getCount. Each part gets a listener, kept in
 * adapterObservers, that passes full changes on and rewrites the part's diffs so their positions
 * are global before this adapter's own observers see them. Part view types are remapped to
 * counter-issued global types in viewTypeMap, and getHolder maps a global type back to the part
 * and its own type. Margins go to a MarginsGroup that appendAdapter, removeAdapter and setAdapters
 * update together with adapters.
 */
package app.adapter2;

import kotlin.jvm.internal.Ref;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConcatAdapter extends ObserverRegistry implements ConcatController {
    /**
     * Last global view type issued. getItemViewType increments it before use, so the first mapped
     * type is 1 and 0 is left for positions outside every part. It is never decremented, so a
     * removed part's types are not reused.
     */
    public int viewTypeCounter;
    @NotNull
    public final MarginsGroup itemMargins;
    @NotNull
    public final LinkedList<PartAdapter> adapters;
    @NotNull
    public final HashMap<PartAdapter, PartListenerRegistry.Listener> adapterObservers;
    @NotNull
    public final HashMap<PartAdapter, SparseIntArray> viewTypeMap;

    @JvmOverloads
    public ConcatAdapter() {
        // Mask 1 makes the three-argument constructor create a new MarginsGroup.
        this(null, 1, null);
    }

    public static final int globalPositionStatic(ConcatAdapter concatAdapter, int i, PartAdapter adapter) {
        return concatAdapter.globalPosition(i, adapter);
    }

    public static final int countBeforeStatic(ConcatAdapter concatAdapter, int i) {
        return concatAdapter.countBefore(i);
    }

    /**
     * Registers a part at the end without notifying observers; callers send the change themselves
     * (addAdapter an insert, setAdapters a full change).
     */
    public final void appendAdapter(PartAdapter adapter) {
        this.itemMargins.addProvider(adapter);
        this.adapters.add(adapter);
        observeAdapter(adapter);
    }

    // Position inside the adapter that holds the given global position.
    public final int countBefore(int i) {
        // Yields position minus the start of the owning part: with counts 2 and 5, position 4
        // gives 2. A position past the total makes findItem return null, which becomes 0.
        Integer num = (Integer) AdapterSizeUtils.findItem(this.adapters, i, CountSelector.INSTANCE, LocalPositionResolver.INSTANCE);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Adds the counts of all earlier parts to a local position, matching the part by identity.
     * With counts 3 and 4, local 1 in the second part gives 4. A part not in the list gets its
     * position back unchanged.
     */
    public final int globalPosition(int position, PartAdapter adapter) {
        Iterator<PartAdapter> it = this.adapters.iterator();
        int offset = 0;
        while (it.hasNext()) {
            PartAdapter next = it.next();
            if (next == adapter) {
                return offset + position;
            }
            offset += next.getCount();
        }
        return position;
    }

    public final void observeAdapter(final PartAdapter adapter) {
        // Full changes go through as they are; each diff is wrapped in OffsetDiffReceiver so the
        // part's local positions are shifted by the part's start.
        PartListenerRegistry.Listener listener = new PartListenerRegistry.Listener() {
            @Override
            public void onChanged() {
                ConcatAdapter.this.notifyChanged();
            }

            @Override
            public void onDiffReady(@NotNull PartListenerRegistry.DiffReceiver diffResult) {
                ConcatAdapter concatAdapter = ConcatAdapter.this;
                concatAdapter.diffChanged(new OffsetDiffReceiver(diffResult, concatAdapter, adapter));
            }
        };
        this.adapterObservers.put(adapter, listener);
        adapter.addListener(listener);
    }

    public final void removeViewTypes(PartAdapter adapter) {
        // Global type numbers already issued for this part stay used, because viewTypeCounter only
        // grows.
        this.viewTypeMap.remove(adapter);
    }

    @Override
    public void addAdapter(@NotNull PartAdapter partAdapter) {
        appendAdapter(partAdapter);
        // Observers get an insert for the new tail instead of a full change, so the items already
        // shown keep their positions.
        diffChanged(new ReverseOffsetUpdate(partAdapter, this));
    }

    @Override
    public int getCount() {
        // Recomputed on every call from the parts' current counts.
        Iterator<PartAdapter> it = this.adapters.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().getCount();
        }
        return i;
    }

    // Maps each part's own view types to view types that are unique across all parts.
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        Iterator<PartAdapter> it = this.adapters.iterator();
        while (it.hasNext()) {
            PartAdapter next = it.next();
            // count is the end of this part's range. position - start is the position inside it.
            int count = next.getCount() + start;
            if (position < count) {
                int viewType = next.getItemViewType(position - start);
                HashMap<PartAdapter, SparseIntArray> hashMap = this.viewTypeMap;
                SparseIntArray sparseIntArray = hashMap.get(next);
                // The first type seen from a part creates that part's map.
                if (sparseIntArray == null) {
                    sparseIntArray = new SparseIntArray(3);
                    hashMap.put(next, sparseIntArray);
                }
                // -1 marks a part type with no global type yet; a mapped type returns the same
                // global type every time.
                int mappedType = sparseIntArray.get(viewType, -1);
                if (mappedType != -1) {
                    return mappedType;
                }
                // With the counter at 2, a new part type 7 becomes 3, and later lookups of 7 for
                // this part return 3.
                mappedType = this.viewTypeCounter + 1;
                this.viewTypeCounter = mappedType;
                sparseIntArray.put(viewType, mappedType);
                return mappedType;
            }
            start = count;
        }
        // Position at or past the total count.
        return 0;
    }

    @Override
    public void removeAdapter(@NotNull PartAdapter partAdapter) {
        // Accumulates the counts of the parts before the match, which gives the global start of
        // the removed range.
        Ref.IntRef deleteOffset = new Ref.IntRef();
        ListIterator<PartAdapter> listIterator = this.adapters.listIterator();
        while (listIterator.hasNext()) {
            PartAdapter next = listIterator.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(next, partAdapter)) {
                // The part is taken out of adapters, margins, view types and observers before the
                // removal is reported. If the part is not in the list, nothing happens.
                listIterator.remove();
                this.itemMargins.removeProvider(partAdapter);
                removeViewTypes(partAdapter);
                unobserveAdapter(partAdapter);
                // InsertRangeUpdate sends onRemoved starting at deleteOffset, with the part's
                // count read when the diff is dispatched.
                diffChanged(new InsertRangeUpdate(deleteOffset, partAdapter));
                return;
            }
            deleteOffset.element = next.getCount() + deleteOffset.element;
        }
    }

    public final void unobserveAdapter(PartAdapter adapter) {
        // Detaches the listener that observeAdapter stored, if there is one, then drops the entry.
        PartListenerRegistry.Listener listener = this.adapterObservers.get(adapter);
        if (listener != null) {
            adapter.removeListener(listener);
        }
        this.adapterObservers.remove(adapter);
    }

    @Override
    @Nullable
    public ItemMargins getMargins() {
        return this.itemMargins;
    }

    @Override
    @Nullable
    public ViewHolderProvider.ItemHolder getHolder(int viewType) {
        // Reverse lookup: scans every part's map for the global type and asks the owning part for
        // a holder under its own type. Only types already issued by getItemViewType can be found;
        // any other type gives null.
        for (Map.Entry<PartAdapter, SparseIntArray> entry : this.viewTypeMap.entrySet()) {
            PartAdapter key = entry.getKey();
            SparseIntArray value = entry.getValue();
            int size = value.size();
            for (int index = 0; index < size; index++) {
                if (viewType == value.valueAt(index)) {
                    ViewHolderProvider.ItemHolder holder = key.getHolder(value.keyAt(index));
                    if (holder == null) {
                        return null;
                    }
                    // Wrapped so page positions reaching the holder are turned into positions
                    // local to its part.
                    return new OffsetItemHolder(holder, this);
                }
            }
        }
        return null;
    }

    @Override
    public void setAdapters(@NotNull List<? extends PartAdapter> newAdapters) {
        // View type maps are kept for parts that appear again in newAdapters, so their global
        // types stay stable. Every old part is unobserved, and appendAdapter observes the new ones
        // again.
        for (PartAdapter adapter : this.adapters) {
            if (!newAdapters.contains(adapter)) {
                removeViewTypes(adapter);
            }
            unobserveAdapter(adapter);
        }
        this.adapters.clear();
        this.itemMargins.clear();
        for (PartAdapter adapter : newAdapters) {
            appendAdapter(adapter);
        }
        // A full change is sent instead of a diff because the list may have changed arbitrarily.
        notifyChanged();
    }

    @JvmOverloads
    public ConcatAdapter(@NotNull MarginsGroup itemMargins) {
        this.itemMargins = itemMargins;
        this.adapters = new LinkedList<>();
        this.adapterObservers = new HashMap<>();
        this.viewTypeMap = new HashMap<>();
    }

    public ConcatAdapter(MarginsGroup marginsGroup, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask replaces the given group with a new MarginsGroup.
        this((i & 1) != 0 ? new MarginsGroup() : marginsGroup);
    }

    /**
     * Result function for findItem that keeps only the local position and ignores the part.
     */
    public static final class LocalPositionResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public static final LocalPositionResolver INSTANCE = new LocalPositionResolver();

        public LocalPositionResolver() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return invoke((PartAdapter) o, ((Number) o1).intValue());
        }

        @NotNull
        public final Integer invoke(@NotNull PartAdapter adapter, int i) {
            return i;
        }
    }

    /**
     * Count function for findItem: the size of a part.
     */
    public static final class CountSelector extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function1<PartAdapter, Integer> {
        public static final CountSelector INSTANCE = new CountSelector();

        public CountSelector() {
            super(1);
        }

        @NotNull
        @Override
        public final Integer invoke(@NotNull PartAdapter adapter) {
            return adapter.getCount();
        }
    }

    /**
     * Insert diff for a part that addAdapter appended.
     */
    public static final class ReverseOffsetUpdate implements PartListenerRegistry.DiffReceiver {
        public final PartAdapter adapter;
        public final ConcatAdapter owner;

        public ReverseOffsetUpdate(PartAdapter adapter, ConcatAdapter concatAdapter) {
            this.adapter = adapter;
            this.owner = concatAdapter;
        }

        // The adapter was just appended, so its items sit at the end.
        @Override
        public void dispatchUpdatesTo(@NotNull ListUpdateCallback callback) {
            int count = this.adapter.getCount();
            // With a total of 10 and a new part holding 4, this sends onInserted(6, 4). Both
            // counts are read at dispatch time.
            callback.onInserted(this.owner.getCount() - count, count);
        }
    }

    /**
     * Removal diff for a part that removeAdapter took out; deleteOffset holds the global start
     * that was computed there.
     */
    public static final class InsertRangeUpdate implements PartListenerRegistry.DiffReceiver {
        public final Ref.IntRef deleteOffset;
        public final PartAdapter adapter;

        public InsertRangeUpdate(Ref.IntRef deleteOffset, PartAdapter adapter) {
            this.deleteOffset = deleteOffset;
            this.adapter = adapter;
        }

        @Override
        public void dispatchUpdatesTo(@NotNull ListUpdateCallback callback) {
            callback.onRemoved(this.deleteOffset.element, this.adapter.getCount());
        }
    }

    /**
     * Wraps a part's holder: views are created unchanged, and page selection turns the global
     * position into one local to the part through countBefore.
     */
    public static final class OffsetItemHolder implements ViewHolderProvider.ItemHolder {
        public final ViewHolderProvider.ItemHolder holder;
        public final ConcatAdapter owner;

        public OffsetItemHolder(ViewHolderProvider.ItemHolder holder, ConcatAdapter owner) {
            this.holder = holder;
            this.owner = owner;
        }

        @Override
        @NotNull
        public View createView(@NotNull ViewGroup parent) {
            return this.holder.createView(parent);
        }

        @Override
        public void onPageSelected(int position) {
            this.holder.onPageSelected(this.owner.countBefore(position));
        }
    }

    /**
     * Runs the part's own diff through a Callback that shifts each position by the part's start.
     */
    public static final class OffsetDiffReceiver implements PartListenerRegistry.DiffReceiver {
        public final PartListenerRegistry.DiffReceiver diffResult;
        public final ConcatAdapter owner;
        public final PartAdapter adapter;

        public OffsetDiffReceiver(PartListenerRegistry.DiffReceiver diffResult, ConcatAdapter owner, PartAdapter adapter) {
            this.diffResult = diffResult;
            this.owner = owner;
            this.adapter = adapter;
        }

        @Override
        public void dispatchUpdatesTo(@NotNull ListUpdateCallback callback) {
            this.diffResult.dispatchUpdatesTo(new Callback(callback, this.owner, this.adapter));
        }
    }

    // Translates positions local to one adapter into positions of the whole list.
    public static final class Callback implements ListUpdateCallback {
        public final ListUpdateCallback callback;
        public final ConcatAdapter owner;
        public final PartAdapter adapter;

        public Callback(ListUpdateCallback callback, ConcatAdapter owner, PartAdapter adapter) {
            this.callback = callback;
            this.owner = owner;
            this.adapter = adapter;
        }

        @Override
        public void onInserted(int position, int count) {
            // globalPosition walks the parts on every call: with parts of 3 and 4 items, an insert
            // at local 2 in the second part becomes 5.
            this.callback.onInserted(this.owner.globalPosition(position, this.adapter), count);
        }

        @Override
        public void onRemoved(int position, int count) {
            this.callback.onRemoved(this.owner.globalPosition(position, this.adapter), count);
        }

        @Override
        public void onChanged(int position, int count, @Nullable Object payload) {
            this.callback.onChanged(this.owner.globalPosition(position, this.adapter), count, payload);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            // Both ends of a move are in the same part, so both get the same offset.
            this.callback.onMoved(this.owner.globalPosition(fromPosition, this.adapter), this.owner.globalPosition(toPosition, this.adapter));
        }
    }
}
