/*
 * Bridges a PartAdapter to RecyclerView. The item count comes from the part, while view types and
 * view holders come through an ItemFillerAdapter built on the same part. A listener on the part
 * turns full changes into notifyDataSetChanged and passes diffs to an AdapterUpdateCallback bound
 * to this adapter, so RecyclerView gets fine-grained updates.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class RecyclerConcatAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    @NotNull
    public final PartAdapter partAdapter;
    @NotNull
    public final AdapterUpdateCallback dataObserver;
    @NotNull
    public final ItemFillerAdapter itemHelper;


    public RecyclerConcatAdapter(@NotNull PartAdapter partAdapter) {
        this.partAdapter = partAdapter;
        this.dataObserver = new AdapterUpdateCallback(this);
        this.itemHelper = new ItemFillerAdapter(partAdapter);
        partAdapter.addListener(new PartListenerRegistry.Listener() {
            @Override
            public void onChanged() {
                RecyclerConcatAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onDiffReady(@NotNull PartListenerRegistry.DiffReceiver diffResult) {
                // The diff sends its updates to dataObserver, which is built around this adapter.
                diffResult.dispatchUpdatesTo(RecyclerConcatAdapter.this.dataObserver);
            }
        });
    }

    public static final AdapterUpdateCallback getDataObserver(RecyclerConcatAdapter adapter) {
        return adapter.dataObserver;
    }

    @Override
    public int getItemCount() {
        return this.partAdapter.getCount();
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Read through the same helper that creates holders for these types in onCreateViewHolder.
        return this.itemHelper.itemFiller.getItemViewType(position);
    }

    @Override
    @NotNull
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return itemHelper.createViewHolder(parent, viewType);
    }
}
