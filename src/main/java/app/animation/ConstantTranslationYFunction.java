/*
 * Model-independent Y offset: invoke ignores its argument and returns the fixed number, letting
 * translateYBy, moveByHeight and moveToView reuse translateYWith's per-model path.
 */
package app.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConstantTranslationYFunction<T> extends Lambda<Number> implements Function1<T, Number> {
   public final Number translationY;

   public ConstantTranslationYFunction(Number translationY) {
      super(1);
      this.translationY = translationY;
   }

   @Override
   @NotNull
   public final Number invoke(T it) {
      return this.translationY;
   }
}
