/*
 * Returns part.getViewType(index); CompositeAdapter.getItemViewType passes it to resolvePartValue
 * and turns a null result into view type 0.
 */
package adapters.filter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartViewTypeGetter extends Lambda implements Function2 {
   public static final PartViewTypeGetter INSTANCE = new PartViewTypeGetter();

   public PartViewTypeGetter() {
      super(2);
   }

   @Override
   public Object invoke(Object part, Object index) {
      // The index is unboxed from Number, and a first argument that is not an AdapterPart throws
      // ClassCastException.
      return this.getPartViewType((PartAdapter.AdapterPart)part, ((Number)index).intValue());
   }

   @Nullable
   public final Integer getPartViewType(@NotNull PartAdapter.AdapterPart<?> part, int i) {
      Intrinsics.checkNotNullParameter(part, "part");
      return part.getViewType(i);
   }
}
