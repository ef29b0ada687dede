/*
 * Model-independent alpha source: invoke ignores its argument and returns the fixed number, which
 * alphaBy wraps in this to feed alphaWith.
 */
package app.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConstantAlphaFunction<T> extends Lambda<Number> implements Function1<T, Number> {
   public final Number alpha;

   public ConstantAlphaFunction(Number alpha) {
      super(1);
      this.alpha = alpha;
   }

   @Override
   @NotNull
   public final Number invoke(T it) {
      return this.alpha;
   }
}
