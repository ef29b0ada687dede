/*
 * A shared one-argument function that always returns 0, used as the start index when a style
 * should begin at the first character.
 */
package app.span;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StartIndexFunction extends Lambda implements Function1 {
   public static final StartIndexFunction INSTANCE = new StartIndexFunction();

   public StartIndexFunction() {
      super(1);
   }

   @Override
   public Object invoke(Object sequence) {
      // The helper is called only for its parameter check; invoke returns a boxed 0 itself.
      startIndex((CharSequence)sequence);
      return 0;
   }

   @NotNull
   public final Integer startIndex(@NotNull CharSequence it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return 0;
   }
}
