/*
 * Maps a part to its item count exactly as PartSizeMapper does; CompositeAdapter.isEnabled passes
 * this one to AdapterSizeUtils.findItem.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PartSizeMapperAlt extends Lambda<Integer> implements Function1<PartAdapter.AdapterPart<Object>, Integer> {
   public static final PartSizeMapperAlt INSTANCE = new PartSizeMapperAlt();

   public PartSizeMapperAlt() {
      super(1);
   }

   @Override
   @NotNull
   public final Integer invoke(@NotNull PartAdapter.AdapterPart<Object> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Reads getItems on every call, so the count reflects the current list size.
      return it.getItems().size();
   }
}
