/*
 * Maps a part to its item count; CompositeAdapter.resolvePartValue passes it to
 * AdapterSizeUtils.findItem when placing flat positions onto parts.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PartSizeMapper extends Lambda<Integer> implements Function1<PartAdapter.AdapterPart<Object>, Integer> {
   public static final PartSizeMapper INSTANCE = new PartSizeMapper();

   public PartSizeMapper() {
      super(1);
   }

   @Override
   @NotNull
   public final Integer invoke(@NotNull PartAdapter.AdapterPart<Object> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Reads getItems on every call, so the count follows the part's current list.
      return it.getItems().size();
   }
}
