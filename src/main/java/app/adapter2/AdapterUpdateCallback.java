/*
 * Forwards each list-update event one to one to the matching notify call on the wrapped
 * RecyclerView.Adapter. Positions, counts and the change payload pass through unchanged, so a
 * computed list difference updates the adapter directly.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdapterUpdateCallback implements androidx.recyclerview.widget.ListUpdateCallback {
   @NotNull
   public final RecyclerView.Adapter<?> adapter;

   public AdapterUpdateCallback(@NotNull RecyclerView.Adapter<?> adapter) {
      // Throws at construction if the adapter is null, so the notify calls below never reach a
      // null field.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
      this.adapter = adapter;
   }

   @Override
   public void onInserted(int position, int count) {
      this.adapter.notifyItemRangeInserted(position, count);
   }

   @Override
   public void onMoved(int fromPosition, int toPosition) {
      this.adapter.notifyItemMoved(fromPosition, toPosition);
   }

   @Override
   public void onChanged(int position, int count, @Nullable Object payload) {
      this.adapter.notifyItemRangeChanged(position, count, payload);
   }

   @Override
   public void onRemoved(int position, int count) {
      this.adapter.notifyItemRangeRemoved(position, count);
   }
}
