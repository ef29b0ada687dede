/*
 * Model-independent X offset: invoke ignores its argument and returns the fixed number, letting
 * translateXBy, slideOutLeft and slideOutRight reuse translateXWith.
 */
package app.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConstantTranslationXFunction<T> extends Lambda<Number> implements Function1<T, Number> {
   public final Number translationX;

   public ConstantTranslationXFunction(Number translationX) {
      super(1);
      this.translationX = translationX;
   }

   @Override
   @NotNull
   public final Number invoke(T it) {
      return this.translationX;
   }
}
