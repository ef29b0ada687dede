/*
 * A metric-affecting span whose text size comes from a function of the paint, asked again each
 * time the text is measured or drawn. The size last applied is kept in a nullable field, which
 * stays null until the span has been used once.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextSizeSpan extends MetricAffectingSpan {
   @NotNull
   public Function1<? super TextPaint, Float> textSizeProvider;
   @Nullable
   public Float cachedTextSize;

   public TextSizeSpan(@NotNull Function1<? super TextPaint, Float> textSizeProvider) {
      super();
      Intrinsics.checkNotNullParameter(textSizeProvider, "textSizeProvider");
      this.textSizeProvider = textSizeProvider;
   }

   @Override
   public void updateDrawState(@NotNull TextPaint p) {
      Intrinsics.checkNotNullParameter(p, "p");
      // Draw and measure both apply the same size, so the layout width matches what is drawn.
      this.applyTextSize(p);
   }

   @Override
   public void updateMeasureState(@NotNull TextPaint p) {
      Intrinsics.checkNotNullParameter(p, "p");
      this.applyTextSize(p);
   }

   // Applies the provided size to the paint and remembers the last size applied
   public final void applyTextSize(TextPaint paint) {
      // The provider sees the paint before the change, so it can derive the new size from the
      // current one, for example by doubling it.
      Number textSize = this.textSizeProvider.invoke(paint);
      this.cachedTextSize = textSize.floatValue();
      paint.setTextSize(textSize.floatValue());
   }

   @NotNull
   public final Function1<TextPaint, Float> getTextSizeProvider() {
      return (Function1<TextPaint, Float>)this.textSizeProvider;
   }

   public final void setTextSizeProvider(@NotNull Function1<? super TextPaint, Float> textSizeProvider) {
      Intrinsics.checkNotNullParameter(textSizeProvider, "<set-?>");
      this.textSizeProvider = textSizeProvider;
   }

   @Nullable
   public final Float getCachedTextSize() {
      return this.cachedTextSize;
   }

   public final void setCachedTextSize(@Nullable Float cachedTextSize) {
      this.cachedTextSize = cachedTextSize;
   }
}
