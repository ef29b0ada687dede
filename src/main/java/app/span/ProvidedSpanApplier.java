/*
 * A SpanApplier that asks its provider for a fresh span on each apply and sets it over the given
 * range with the stored Spannable flags. The marker constructor serves Kotlin default arguments,
 * and the one-argument constructor goes through it so flags end up 0.
 */
package app.span;

import android.text.Spannable;
import android.text.style.CharacterStyle;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProvidedSpanApplier implements SpanApplier {
   @JvmOverloads
   public ProvidedSpanApplier(@NotNull Function0<? extends CharacterStyle> spanProvider) {
      this(spanProvider, 0, 2, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public ProvidedSpanApplier(@NotNull Function0<? extends CharacterStyle> spanProvider, int flags) {
      this.spanProvider = (Function0<CharacterStyle>)spanProvider;
      this.flags = flags;
   }

   // Bit 2 of the mask means flags was left at its default of 0
   public ProvidedSpanApplier(Function0 spanProvider, int flags, int mask, DefaultConstructorMarker marker) {
      this(spanProvider, (mask & 2) != 0 ? 0 : flags);
   }

   @NotNull
   public final Function0<CharacterStyle> spanProvider;
   public final int flags;

   @Override
   public void applySpan(@NotNull Spannable string, int start, int end) {
      Intrinsics.checkNotNullParameter(string, "string");
      // A new span per call matters because setting an already attached span again only moves it,
      // so one shared instance could not cover two ranges.
      string.setSpan((CharacterStyle)spanProvider.invoke(), start, end, flags);
   }

}
