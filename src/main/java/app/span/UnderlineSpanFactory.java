/*
 * A shared factory that creates a new UnderlineSpan per call, so each styled range gets its own
 * span.
 */
package app.span;

import android.text.style.CharacterStyle;
import android.text.style.UnderlineSpan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UnderlineSpanFactory extends Lambda implements Function0 {
   public static final UnderlineSpanFactory INSTANCE = new UnderlineSpanFactory();

   public UnderlineSpanFactory() {
      super(0);
   }

   @NotNull
   public final CharacterStyle create() {
      return new UnderlineSpan();
   }

   @Override
   public Object invoke() {
      // Equivalent to create(), but returned as Object to satisfy Function0.
      return new UnderlineSpan();
   }
}
