/*
 * A metric-affecting span that runs a supplied function on the paint whenever the covered text is
 * measured or drawn. This lets any paint change, such as size, typeface or colour, apply to just
 * that range.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransformSpan extends MetricAffectingSpan {
   public TransformSpan(@NotNull Function1<? super TextPaint, Unit> transform) {
      super();
      Intrinsics.checkNotNullParameter(transform, "transform");
      this.transform = (Function1<TextPaint, Unit>)transform;
   }

   @NotNull
   public final Function1<TextPaint, Unit> transform;

   @Override
   public void updateDrawState(@NotNull TextPaint textPaint) {
      Intrinsics.checkNotNullParameter(textPaint, "textPaint");
      // Applying the function in both phases keeps the measured width in step with the drawn text.
      this.transform.invoke(textPaint);
   }

   @Override
   public void updateMeasureState(@NotNull TextPaint textPaint) {
      Intrinsics.checkNotNullParameter(textPaint, "textPaint");
      this.transform.invoke(textPaint);
   }
}
