/*
 * Two-argument function that returns part.getAt(index); CompositeAdapter.getItem passes it to
 * resolvePartValue to fetch the item at a flat position.
 */
package adapters.filter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartItemGetter extends Lambda implements Function2 {
   public static final PartItemGetter INSTANCE = new PartItemGetter();

   public PartItemGetter() {
      super(2);
   }

   @Override
   public Object invoke(Object part, Object index) {
      // The cast to AdapterPart ignores the type argument, so a part of any item type is accepted
      // and its item is returned as Object.
      return this.getPartItem((PartAdapter.AdapterPart)part, ((Number)index).intValue());
   }

   @Nullable
   public final Object getPartItem(@NotNull PartAdapter.AdapterPart<?> part, int i) {
      Intrinsics.checkNotNullParameter(part, "part");
      return part.getAt(i);
   }
}
