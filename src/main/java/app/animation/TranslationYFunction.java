/*
 * Sets a view's translationY to the builder's start Y plus a per-model offset shaped by the
 * builder's interpolator. translateYWith adds it as an animator, and invoke forwards to
 * applyTranslationY.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TranslationYFunction extends Lambda implements Function2 {
   public final Function1 translationY;
   public final ViewAnimationBuilder builder;
   public final TimeInterpolator interpolator;

   public TranslationYFunction(Function1 translationY, ViewAnimationBuilder builder, TimeInterpolator interpolator) {
      super(2);
      this.translationY = translationY;
      this.builder = builder;
      this.interpolator = interpolator;
   }

   public final void applyTranslationY(@NotNull View v, Object model) {
      Intrinsics.checkNotNullParameter(v, "v");
      float translationValue = ((Number)this.translationY.invoke(model)).floatValue();
      float interpolatedValue = this.builder.resolveInterpolator(this.interpolator).getInterpolation(translationValue);
      // startTranslationY is read on every call, so setStartTranslationY also shifts animators
      // already added.
      float startValue = this.builder.startTranslationY.floatValue();
      // The interpolated value is stopped at the target offset: start 10, offset 50 and an
      // interpolated 60 give translationY 60, while an interpolated 30 gives 40.
      float finalValue = TextViewAnimationsKt.interpolateTowards(interpolatedValue, translationValue, translationValue);
      v.setTranslationY(startValue + finalValue);
   }

   @Override
   public Object invoke(Object view, Object model) {
      this.applyTranslationY((View)view, model);
      return Unit.INSTANCE;
   }
}
