/*
 * A shared factory that creates a new StrikethroughSpan on each call, so every range styled
 * through it gets its own span instance.
 */
package app.span;

import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StrikethroughSpanFactory extends Lambda implements Function0 {
   public static final StrikethroughSpanFactory INSTANCE = new StrikethroughSpanFactory();

   public StrikethroughSpanFactory() {
      super(0);
   }

   @NotNull
   public final CharacterStyle create() {
      return new StrikethroughSpan();
   }

   @Override
   public Object invoke() {
      // Equivalent to create(), but returned as Object for Function0.
      return new StrikethroughSpan();
   }
}
