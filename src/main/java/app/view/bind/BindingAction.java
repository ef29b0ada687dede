package app.view.bind;

import a.b4.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds a binding made once for a view. Each value is pushed through with as (binding, value).
 */
public final class BindingAction extends Lambda implements Function1 {
   public final Function2 with;
   public final a_2 binding;

   public BindingAction(Function2 with, a_2 binding) {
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
