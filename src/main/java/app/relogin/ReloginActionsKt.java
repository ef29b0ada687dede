/*
 * Registers one context listener on the resolver factory: when a ReloginOnRequestErrorAction
 * finishes and NotSucceededPredicate holds, KillApplicationProvider supplies the
 * KillApplicationAction to run.
 */
package app.relogin;

import app.action.dispatch.ActionListeners;

import com.dorrebex.android.actions.impl.ActionResolversFactoryImpl;

import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;
import eu.pelravex.android.finance.utils.KillApplicationAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class ReloginActionsKt {
   // When a relogin after a request error does not succeed, the application is killed.
   public static final void installReloginHandler(@NotNull ActionResolversFactoryImpl $this$installReloginHandler) {
      Intrinsics.checkNotNullParameter($this$installReloginHandler, "<this>");
      // The Kotlin classes of the triggering action and the resulting action identify which action
      // type is watched and which is produced.
      ActionListeners.addContextListenerDefault($this$installReloginHandler, Reflection.getOrCreateKotlinClass(ReloginOnRequestErrorAction.class), NotSucceededPredicate.INSTANCE, null, Reflection.getOrCreateKotlinClass(KillApplicationAction.class), KillApplicationProvider.INSTANCE, 4, null);
   }
}
