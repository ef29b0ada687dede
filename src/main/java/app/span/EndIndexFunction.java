/*
 * A shared one-argument function that maps any character sequence to its length. StyleSetupKt uses
 * it as the exclusive end index when a style should reach the end of the text.
 */
package app.span;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EndIndexFunction extends Lambda<Integer> implements Function1<CharSequence, Integer> {
   public static final EndIndexFunction INSTANCE = new EndIndexFunction();

   public EndIndexFunction() {
      super(1);
   }

   @Override
   @NotNull
   public final Integer invoke(@NotNull CharSequence it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.length();
   }
}
