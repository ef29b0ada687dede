/*
 * Single-argument string transform that runs TransliterationKt.transliterate; its INSTANCE is the
 * transform filled in by ignoreCasePrefixFilter$default when bit 0 of the mask is set.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.input.TransliterationKt;

import org.jetbrains.annotations.NotNull;

public final class NormalizeFirst extends Lambda<String> implements Function1<String, String> {
   public static final NormalizeFirst INSTANCE = new NormalizeFirst();

   public NormalizeFirst() {
      super(1);
   }

   @Override
   @NotNull
   public final String invoke(@NotNull String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return TransliterationKt.transliterate(it);
   }
}
