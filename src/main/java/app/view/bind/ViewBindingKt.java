/*
 * Builds a FillerCreator that binds data through a ViewBinding. The binding function turns a view
 * into its binding, and BindingAction pairs that binding with the with function.
 * ViewBindingsKt.bindNestedFiller then turns the resulting view-to-action factory into the
 * creator.
 */
package app.view.bind;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewBindingKt {
   @NotNull
   public static final <B extends ViewBinding, T> FillerCreator<T, View> bindingFiller(@NotNull final Function1<? super View, ? extends B> binding, @NotNull final Function2<? super B, ? super T, Unit> with) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(with, "with");
      final class BindingFactory extends Lambda implements Function1 {
         BindingFactory() {
            super(1);
         }

         @Override
         @Nullable
         public final Function1 invoke(@Nullable Object value) {
            Function1 result;
            // A null view yields a null action instead of a binding. Otherwise a new binding is
            // made on each call, so each view gets its own.
            if (value != null) {
               View view = (View)value;
               ViewBinding viewBinding = (ViewBinding)binding.invoke(view);
               result = new BindingAction(with, viewBinding);
            } else {
               result = null;
            }

            return result;
         }
      }
      Function1 factory = new BindingFactory();
      return ViewBindingsKt.bindNestedFiller(factory);
   }
}
