/*
 * Default span finder for animateSpanTextSize$default. Given a TextView, it returns the
 * TextSizeSpan that findSpan locates in its spanned text, or null.
 */
package app.animation;

import app.span.SpanUtilsKt;
import app.span.TextSizeSpan;

import android.text.Spanned;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpanLookup extends Lambda<TextSizeSpan> implements Function1<TextView, TextSizeSpan> {
   /**
    * Holds no state, so one shared instance serves every call.
    */
   public static final SpanLookup INSTANCE = new SpanLookup();

   public SpanLookup() {
      super(1);
   }

   @Override
   @Nullable
   public final TextSizeSpan invoke(@NotNull TextView it) {
      TextSizeSpan span;
      found: {
         Intrinsics.checkNotNullParameter(it, "it");
         Spanned spanned = SpanUtilsKt.spannedText(it);
         if (spanned != null) {
            span = SpanUtilsKt.findSpan(spanned, TextSizeSpan.class);
            if (span != null) {
               break found;
            }
         }

         // Reached when spannedText gives null or no TextSizeSpan is found; the labeled block lets
         // both cases share this null result.
         span = null;
      }

      return span;
   }
}
