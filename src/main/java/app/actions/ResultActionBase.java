/*
 * Result logic action whose execution function is supplied at construction and returned unchanged
 * by getExecutionFunction.
 */
package app.actions;

import app.action.Action2;
import app.binding.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ResultActionBase<Caller extends Action2<Result>, Result> extends ResultLogicAction<Caller, Result> {
   @NotNull
   public final Function2<ComponentBindings<Result>, Caller, Consumer<? super Caller>> logicAction;

   public ResultActionBase(@NotNull Function2<? super ComponentBindings<Result>, ? super Caller, ? extends Consumer<? super Caller>> logicAction) {
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      super();
      // The cast narrows the wildcard-typed parameter to the exact field type. The same function
      // object is stored, so its identity is kept.
      this.logicAction = (Function2)logicAction;
   }

   @Override
   @NotNull
   public Function2<ComponentBindings<Result>, Caller, Consumer<? super Caller>> getExecutionFunction() {
      return this.logicAction;
   }
}
