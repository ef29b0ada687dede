/*
 * Adapts AdapterPart.isEnabled to the two-argument function form that CompositeAdapter.isEnabled
 * passes to AdapterSizeUtils.findItem.
 */
package adapters.filter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PartEnabledChecker extends Lambda implements Function2 {
   public static final PartEnabledChecker INSTANCE = new PartEnabledChecker();

   public PartEnabledChecker() {
      super(2);
   }

   @Override
   public Object invoke(Object part, Object index) {
      // Arguments arrive untyped, so the index is unboxed from Number, and a first argument that
      // is not an AdapterPart fails the cast.
      return this.isPartEnabled((PartAdapter.AdapterPart)part, ((Number)index).intValue());
   }

   @NotNull
   public final Boolean isPartEnabled(@NotNull PartAdapter.AdapterPart<Object> part, int i) {
      Intrinsics.checkNotNullParameter(part, "part");
      return part.isEnabled(i);
   }
}
