/*
 * Adapts a getter function and a setter function to the ReadWriteValue interface. Every read and
 * write is forwarded to the function at call time, so the property holds no value of its own.
 */
package app.codec;

import app.binding.ReadWriteValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FunctionalProperty<T> implements ReadWriteValue<T> {
   @NotNull
   public final Function0<T> getter;
   @NotNull
   public final Function1<T, Unit> setter;

   /**
    * Both functions must be non-null; Kotlin's parameter check throws otherwise.
    */
   public FunctionalProperty(@NotNull Function0<? extends T> getValue, @NotNull Function1<? super T, Unit> setValue) {
      super();
      Intrinsics.checkNotNullParameter(getValue, "getValue");
      Intrinsics.checkNotNullParameter(setValue, "setValue");
      this.getter = (Function0)getValue;
      this.setter = (Function1)setValue;
   }

   @Override
   public T getValue() {
      return this.getter.invoke();
   }

   @Override
   public void setValue(T value) {
      this.setter.invoke(value);
   }
}
