/*
 * Extensions that make a ViewAnimationBuilder animate text size. animateTextSizeTo adds an
 * animator that moves the view's text size from its size at setup toward a target,
 * animateAutoSizeText first records how to restore autosizing, and animateSpanTextSize swaps a
 * TextSizeSpan's size provider. A property changed outside the animator list gets a restorer
 * closure in the builder's restorers collection so it can be put back later. interpolateTowards is
 * the shared clamp that AlphaFunction and TranslationYFunction also use.
 */
package app.animation;

import app.span.TextSizeSpan;
import app.text.input.TextViewExtensionsKt;

import android.animation.TimeInterpolator;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Px;
import androidx.core.widget.TextViewCompat;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextViewAnimationsKt {
   /**
    * Pass-through to interpolateTowards.
    */
   public static final float access$interpolateTowards(float $this$interpolateTowards, float target, float delta) {
      return interpolateTowards($this$interpolateTowards, target, delta);
   }

   public static final float interpolateTowards(float $this$interpolateTowards, float target, float delta) {
      // Returns the value unless it has gone past target in delta's direction, in which case it
      // returns target. Value 12, target 10, delta 5 gives 10; value 8 gives 8; delta 0 always
      // gives target.
      return delta < 0.0F && $this$interpolateTowards >= target || delta > 0.0F && $this$interpolateTowards <= target ? $this$interpolateTowards : target;
   }

   @NotNull
   public static final <T> ViewAnimationBuilder<? extends TextView, T> animateSpanTextSize(@NotNull ViewAnimationBuilder<? extends TextView, T> $this$animateSpanTextSize, @NotNull Function1<? super TextView, ? extends TextSizeSpan> span, @NotNull final TextView target, @Nullable final TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter($this$animateSpanTextSize, "<this>");
      Intrinsics.checkNotNullParameter(span, "span");
      Intrinsics.checkNotNullParameter(target, "target");
      // The span is looked up once, on the builder's own view. If none is found, nothing changes
      // and no restorer is added.
      final TextSizeSpan spanText = (TextSizeSpan)span.invoke($this$animateSpanTextSize.view);
      if (spanText != null) {
         // The old provider is captured before it is replaced, so the restorer can put it back.
         final Function1 oldTextSizeProvider = spanText.textSizeProvider;
         ((Collection)$this$animateSpanTextSize.restorers).add((Function0)(new Function0<Unit>() {
            public final Unit invoke() {
               spanText.setTextSizeProvider(oldTextSizeProvider);
               return Unit.INSTANCE;
            }
         }));
         Float cachedSize = spanText.cachedTextSize;
         // With no cached size the base is 0, so the span animates from zero.
         final float baseSize = cachedSize != null ? cachedSize.floatValue() : 0.0F;
         spanText.textSizeProvider = (Function1)(new Function1<TextPaint, Float>() {
            @NotNull
            public final Float invoke(@NotNull TextPaint it) {
               Intrinsics.checkNotNullParameter(it, "it");
               // Feeds the size gap to the interpolator and adds the result to the base, with no
               // clamp: base 20, target size 30 and a linear interpolator give 30. target is read
               // on each call, so later changes to its size are followed.
               return baseSize + $this$animateSpanTextSize.resolveInterpolator(interpolator).getInterpolation(target.getTextSize() - baseSize);
            }
         });
      }

      return $this$animateSpanTextSize;
   }

   public static ViewAnimationBuilder animateSpanTextSize$default(ViewAnimationBuilder builder, Function1 span, TextView target, TimeInterpolator interpolator, int mask, Object marker) {
      // Bit 1 picks SpanLookup as the span finder, and bit 4 drops the interpolator so the
      // builder's default is used; target has no default.
      if ((mask & 1) != 0) {
         span = (Function1)SpanLookup.INSTANCE;
      }

      if ((mask & 4) != 0) {
         interpolator = null;
      }

      return animateSpanTextSize(builder, span, target, interpolator);
   }

   @NotNull
   public static final <T> ViewAnimationBuilder<? extends TextView, T> animateAutoSizeText(@NotNull ViewAnimationBuilder<? extends TextView, T> $this$animateAutoSizeText, @NotNull TextView target, @Nullable TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter($this$animateAutoSizeText, "<this>");
      Intrinsics.checkNotNullParameter(target, "target");
      int sizeType = TextViewCompat.getAutoSizeTextType($this$animateAutoSizeText.view);
      // A non-zero type means autosizing is on, and its current settings are captured so a
      // restorer can reapply them.
      if (sizeType != 0) {
         final int minSize = TextViewCompat.getAutoSizeMinTextSize($this$animateAutoSizeText.view);
         final int maxSize = TextViewCompat.getAutoSizeMaxTextSize($this$animateAutoSizeText.view);
         final int presetSize = TextViewCompat.getAutoSizeStepGranularity($this$animateAutoSizeText.view);
         final int[] presetSizes = TextViewCompat.getAutoSizeTextAvailableSizes($this$animateAutoSizeText.view);
         Intrinsics.checkNotNullExpressionValue(presetSizes, "getAutoSizeTextAvailableSizes(...)");
         // An empty preset array selects the min/max/granularity form of the restorer; otherwise
         // the preset sizes are reapplied.
         if (presetSizes.length == 0) {
            ((Collection)$this$animateAutoSizeText.restorers).add((Function0)(new Function0<Unit>() {
               public final Unit invoke() {
                  // The unit matches the pixel values read above.
                  // This branch handles the granularity-based configuration.
                  TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration($this$animateAutoSizeText.view, minSize, maxSize, presetSize, TypedValue.COMPLEX_UNIT_PX);
                  return Unit.INSTANCE;
               }
            }));
         } else {
            ((Collection)$this$animateAutoSizeText.restorers).add((Function0)(new Function0<Unit>() {
               public final Unit invoke() {
                  TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes($this$animateAutoSizeText.view, presetSizes, TypedValue.COMPLEX_UNIT_PX);
                  return Unit.INSTANCE;
               }
            }));
         }

         // Skipped, along with the restorers, when autosizing is already off; the text size
         // animation below runs either way.
         TextViewExtensionsKt.setTextSizeCompat($this$animateAutoSizeText.view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
      }

      // The goal is target's text size at setup time, unlike animateSpanTextSize, which reads it
      // on every call.
      animateTextSizeTo($this$animateAutoSizeText, target.getTextSize(), interpolator);
      return $this$animateAutoSizeText;
   }

   public static ViewAnimationBuilder animateAutoSizeText$default(ViewAnimationBuilder builder, TextView target, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      return animateAutoSizeText(builder, target, interpolator);
   }

   @NotNull
   public static final <T> ViewAnimationBuilder<? extends TextView, T> animateTextSizeTo(@NotNull ViewAnimationBuilder<? extends TextView, T> $this$animateTextSizeTo, @Px final float textSize, @Nullable final TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter($this$animateTextSizeTo, "<this>");
      // The start size and delta are fixed when the animator is added, not when it first runs.
      final float currentSize = $this$animateTextSizeTo.view.getTextSize();
      final float delta = textSize - currentSize;
      $this$animateTextSizeTo.addAnimator((Function2)(new Function2<TextView, T, Unit>() {
         public Unit invoke(TextView textView, T t) {
            applyTextSize(textView, t);
            return Unit.INSTANCE;
         }

         public final void applyTextSize(@NotNull TextView textView, T t) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            // Example: current 20, target 30, delta 10. If the interpolator turns 10 into 12, the
            // sum 32 is clamped to 30; 7 gives 27.
            float boundedSize = interpolateTowards(currentSize + $this$animateTextSizeTo.resolveInterpolator(interpolator).getInterpolation(delta), textSize, delta);
            TextViewExtensionsKt.setTextSizePx(textView, boundedSize);
         }
      }));
      return $this$animateTextSizeTo;
   }

   public static ViewAnimationBuilder animateTextSizeTo$default(ViewAnimationBuilder builder, float textSize, TimeInterpolator interpolator, int mask, Object marker) {
      // Bit 2 drops the interpolator, so resolveInterpolator falls back to the builder's default.
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      return animateTextSizeTo(builder, textSize, interpolator);
   }
}
