/*
 * Kotlin one-argument function that returns the captured result for any input.
 * `ResultMapper.setFallbackValue` uses it as a fixed fallback.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantValueFunction extends Lambda implements Function1 {
   public final Object result;

   public ConstantValueFunction(Object result) {
      super(1);
      this.result = result;
   }

   @Override
   public final Object invoke(Object it) {
      return this.result;
   }
}
