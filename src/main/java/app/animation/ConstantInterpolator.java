/*
 * Supplier that returns the same interpolator on every call. setInterpolator stores one as the
 * builder's default, and since animators resolve the default when they run, the swap also reaches
 * animators added earlier.
 */
package app.animation;

import android.animation.TimeInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConstantInterpolator extends Lambda<TimeInterpolator> implements Function0<TimeInterpolator> {
   public final TimeInterpolator interpolator;

   @NotNull
   public final TimeInterpolator getInterpolator() {
      return this.interpolator;
   }

   public ConstantInterpolator(TimeInterpolator interpolator) {
      super(0);
      this.interpolator = interpolator;
   }

   @Override
   public TimeInterpolator invoke() {
      return this.getInterpolator();
   }
}
