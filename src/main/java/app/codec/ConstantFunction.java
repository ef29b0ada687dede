/*
 * Kotlin one-argument function that ignores its argument and returns the value captured at
 * construction.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantFunction extends Lambda implements Function1 {
   public final Object value;

   public ConstantFunction(Object value) {
      super(1);
      this.value = value;
   }

   @Override
   public final Object invoke(Object it) {
      return this.value;
   }
}
