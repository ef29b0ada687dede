/*
 * Kotlin one-argument function that returns null for any input. Its shared INSTANCE is
 * ResultMapper's default fallback, so an unmatched condition yields null.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class NullFunction extends Lambda implements Function1 {
   public static final NullFunction INSTANCE = new NullFunction();

   public NullFunction() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      return null;
   }

   /**
    * Typed form of `invoke`; it likewise returns null.
    */
   @Nullable
   public final Void returnNull(Object it) {
      return null;
   }
}
