/*
 * Sets a view's alpha from a target value the model yields, shaped by the builder's interpolator.
 * alphaWith adds it as an animator, and the builder's accept calls invoke, which forwards to
 * applyAlpha.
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

public final class AlphaFunction extends Lambda implements Function2 {
   public final Function1 alpha;
   public final ViewAnimationBuilder builder;
   public final TimeInterpolator interpolator;

   public AlphaFunction(Function1 alpha, ViewAnimationBuilder builder, TimeInterpolator interpolator) {
      super(2);
      this.alpha = alpha;
      this.builder = builder;
      this.interpolator = interpolator;
   }

   public final void applyAlpha(@NotNull View v, Object model) {
      Intrinsics.checkNotNullParameter(v, "v");
      Number alphaValue = (Number)this.alpha.invoke(model);
      float alphaWithInterpolator;
      // areEqual uses equals, so only a Float 0.0 lands here. Alpha becomes max(1 - f(1), 0), so a
      // linear interpolator gives 0.
      if (Intrinsics.areEqual((Object)alphaValue, (Object)0.0F)) {
         alphaWithInterpolator = 1.0F - this.builder.resolveInterpolator(this.interpolator).getInterpolation(1.0F);
         if (!(alphaWithInterpolator > alphaValue.floatValue()))
            alphaWithInterpolator = alphaValue.floatValue();
      } else {
         float interpolatedRawValue = this.builder.resolveInterpolator(this.interpolator).getInterpolation(alphaValue.floatValue());
         // interpolateTowards stops the result at the target: target 0.5 with f(0.5)=0.8 gives
         // 0.5, and with f(0.5)=0.3 gives 0.3.
         alphaWithInterpolator = TextViewAnimationsKt.interpolateTowards(interpolatedRawValue, alphaValue.floatValue(), alphaValue.floatValue());
      }

      v.setAlpha(alphaWithInterpolator);
   }

   @Override
   public Object invoke(Object view, Object model) {
      this.applyAlpha((View)view, model);
      return Unit.INSTANCE;
   }
}
