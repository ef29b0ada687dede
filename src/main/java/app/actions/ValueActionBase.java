/*
 * Value logic action that holds a fixed default result and a logic function. createDefaultResult
 * returns the stored value, and getExecutionFunction returns the function.
 */
package app.actions;

import app.action.Action2;
import app.binding.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ValueActionBase<Caller extends Action2<Result>, Result> extends ValueLogicAction<Caller, Result> {
   public final Result value;
   @NotNull
   public final Function2<Screen<Result>, Caller, Consumer<? super Caller>> logicAction;

   public ValueActionBase(Result value, @NotNull Function2<? super Screen<Result>, ? super Caller, ? extends Consumer<? super Caller>> logicAction) {
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      super();
      // value is not null-checked, so a null default is stored and returned as it is.
      this.value = value;
      this.logicAction = (Function2)logicAction;
   }

   @Override
   @NotNull
   public Function2<Screen<Result>, Caller, Consumer<? super Caller>> getExecutionFunction() {
      return this.logicAction;
   }

   @Override
   public Result createDefaultResult() {
      return this.value;
   }
}
