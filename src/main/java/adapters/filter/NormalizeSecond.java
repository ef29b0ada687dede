/*
 * Single-argument string transform that runs TransliterationKt.transliterate; its INSTANCE is the
 * transform filled in by customPrefixFilter$default when bit 0 of the mask is set.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.input.TransliterationKt;

import org.jetbrains.annotations.NotNull;

public final class NormalizeSecond extends Lambda<String> implements Function1<String, String> {
   public static final NormalizeSecond INSTANCE = new NormalizeSecond();

   public NormalizeSecond() {
      super(1);
   }

   @Override
   @NotNull
   public final String invoke(@NotNull String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return TransliterationKt.transliterate(it);
   }
}
