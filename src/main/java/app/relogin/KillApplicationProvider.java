/*
 * Function object of two arguments that ignores both and returns a new KillApplicationAction.
 * ReloginActionsKt registers its single INSTANCE as the action to dispatch after a failed relogin.
 */
package app.relogin;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;
import eu.pelravex.android.finance.utils.KillApplicationAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class KillApplicationProvider extends Lambda<KillApplicationAction> implements Function2<ActionFinished<ReloginOnRequestErrorAction, Boolean>, String, KillApplicationAction> {
   public static final KillApplicationProvider INSTANCE = new KillApplicationProvider();

   public KillApplicationProvider() {
      // The 2 is the function's arity.
      super(2);
   }

   @Override
   @NotNull
   public final KillApplicationAction invoke(@NotNull ActionFinished<ReloginOnRequestErrorAction, Boolean> finished, @NotNull String text) {
      // Both arguments are checked for null and a null throws, though neither affects the result.
      Intrinsics.checkNotNullParameter(finished, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
      return new KillApplicationAction();
   }
}
