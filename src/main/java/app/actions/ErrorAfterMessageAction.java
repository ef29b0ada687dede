/*
 * Result flow for WarningResult responses that runs the given Action and passes false to
 * ActionResultFlow. checkAction fails on a null action before the parent constructor receives it.
 */
package app.actions;

import app.binding.Action;
import app.communication.response.ResponseResultFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ErrorAfterMessageAction extends ActionResultFlow<ResponseResultFactory.WarningResult> {
   public ErrorAfterMessageAction(@NotNull Action afterMessageAction) {
      super(false, checkAction(afterMessageAction));
   }

   @NotNull
   private static final <T> T checkAction(@NotNull T afterMessageAction) {
      Intrinsics.checkNotNullParameter(afterMessageAction, "afterMessageAction");
      return afterMessageAction;
   }
}
