/*
 * Result flow for OkResult responses that runs the given Action. It is the only after-message flow
 * here that passes true to ActionResultFlow.
 */
package app.actions;

import app.binding.Action;
import app.communication.response.ResponseResultFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AfterMessageAction extends ActionResultFlow<ResponseResultFactory.OkResult> {
   public AfterMessageAction(@NotNull Action afterMessageAction) {
      super(true, checkAction(afterMessageAction));
   }

   @NotNull
   private static final <T> T checkAction(@NotNull T afterMessageAction) {
      Intrinsics.checkNotNullParameter(afterMessageAction, "afterMessageAction");
      return afterMessageAction;
   }
}
