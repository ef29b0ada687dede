/*
 * Consumer that holds an optional target and applies each input to it through apply. With a null
 * target, accepted inputs are ignored, so apply only ever receives a non-null subject.
 */
package app.view.bind;

import app.binding.Consumer;

import org.jetbrains.annotations.Nullable;

public abstract class NullableValueAction<T, V> implements Consumer<T> {
   @Nullable
   public final V value;

   public abstract void apply(V subject, T input);

   public NullableValueAction(@Nullable V value) {
      this.value = value;
   }

   @Nullable
   public final V getValue() {
      return this.value;
   }

   @Override
   public void accept(T input) {
      V subject = this.value;
      if (subject != null) {
         this.apply(subject, input);
      }

   }
}
