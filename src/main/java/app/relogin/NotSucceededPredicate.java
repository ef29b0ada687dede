/*
 * Predicate over a finished ReloginOnRequestErrorAction that is true when the action's Boolean
 * result is false, meaning the relogin did not succeed.
 */
package app.relogin;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NotSucceededPredicate extends Lambda<Boolean> implements Function1<ActionFinished<ReloginOnRequestErrorAction, Boolean>, Boolean> {
   public static final NotSucceededPredicate INSTANCE = new NotSucceededPredicate();

   public NotSucceededPredicate() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull ActionFinished<ReloginOnRequestErrorAction, Boolean> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // A null result would throw on unboxing; a true result gives false, and a false result gives
      // true.
      return !it.result.booleanValue();
   }
}
