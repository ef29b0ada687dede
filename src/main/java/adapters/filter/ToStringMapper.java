/*
 * Converts any value to text with String.valueOf, giving "null" for a null argument; invoke and
 * toStringValue return the same result.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ToStringMapper extends Lambda implements Function1 {
   public static final ToStringMapper INSTANCE = new ToStringMapper();

   public ToStringMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      return String.valueOf(it);
   }

   @NotNull
   public final String toStringValue(Object it) {
      return String.valueOf(it);
   }
}
