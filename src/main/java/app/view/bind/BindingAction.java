/*
 * One-argument function that binds each incoming value onto a fixed ViewBinding by calling
 * with(binding, value). invoke returns Unit, so the object fits any Function1 caller.
 */
package app.view.bind;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BindingAction extends Lambda implements Function1 {
   public final Function2 with;
   public final ViewBinding binding;

   public BindingAction(Function2 with, ViewBinding binding) {
      super(1);

      this.with = with;
      this.binding = binding;
   }

   public final void bindValue(Object value) {
      with.invoke(binding, value);
   }

   @Override
   public Object invoke(Object object) {
      bindValue(object);
      return Unit.INSTANCE;
   }
}
