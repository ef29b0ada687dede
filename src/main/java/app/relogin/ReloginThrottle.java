/*
 * Resolves a relogin request raised after a request error, and skips the relogin when a successful
 * login already happened after the failing request was made. The time of the last successful
 * relogin lives in the static lastLoginTime, which all instances and the Companion accessors
 * share. initialize must run before execute, because it installs the callback that records the
 * login time and reports the result.
 */
package app.relogin;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.action.dispatch.ActionListeners;
import app.action.dispatch.BaseActionResolver;
import app.binding.EqualityCheck;

import eu.pelravex.android.finance.base.window.actions.relogin.ReLoginAction;
import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReloginThrottle extends BaseActionResolver<ReloginOnRequestErrorAction, Boolean, Object> {
   @NotNull
   public static final ReloginThrottle.Companion Companion = new ReloginThrottle.Companion((DefaultConstructorMarker)null);
   /**
    * Millisecond time of the last successful relogin, taken from System.currentTimeMillis(); it
    * stays 0 until one is recorded or set.
    */
   public static long lastLoginTime;

   public static boolean isSameAction(ReloginOnRequestErrorAction first, ReloginOnRequestErrorAction second) {
      return true;
   }

   public static final long getLastLoginTime() {
      return lastLoginTime;
   }

   public static final void setLastLoginTime(long time) {
      lastLoginTime = time;
   }

   public static final boolean areEquivalent(ReloginOnRequestErrorAction first, ReloginOnRequestErrorAction second) {
      return true;
   }

   @Override
   public void execute(@NotNull ReloginOnRequestErrorAction caller) {
      Intrinsics.checkNotNullParameter(caller, "caller");
      long callerRequestId = caller.requestId;
      long lastLogin = lastLoginTime;
      // A successful login that happened after this request makes another relogin unnecessary.
      if (lastLogin != 0L && callerRequestId != 0L && lastLogin >= callerRequestId) {
         // Example: lastLoginTime 5000 with requestId 4000 finishes at once with true; requestId
         // 6000, or either value being 0, starts a new ReLoginAction instead.
         this.finish(true);
         return;
      }
      // The relogin's result is delivered to the callback set in initialize.
      this.actionProvider.execute(new ReLoginAction(this.caller.extras));
   }

   @Override
   @NotNull
   public EqualityCheck<? super ReloginOnRequestErrorAction> getCallerEqualityCheck() {
      return new ReloginActionComparator(0);
   }

   @Override
   public void initialize(@NotNull ResultCallback<Boolean> callback, @NotNull Object helper) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      Intrinsics.checkNotNullParameter(helper, "helper");
      this.callback = callback;
      this.helper = helper;
      // Registers the handler for ReLoginAction results on actionProvider; this has to happen
      // before execute sends one.
      this.actionProvider.forAction(ReLoginAction.class).setCallback(new ActionCallback() {
         @Override
         public void onResult(Object action, Object result) {
            handleResult((ReLoginAction)action, (Boolean)result);
         }

         public final void handleResult(ReLoginAction action, Boolean success) {
            // A null result throws here instead of being treated as a failure.
            Intrinsics.checkNotNull(success);
            if (success) {
               // Recording the time before finishing lets later error actions whose requestId is
               // not after it skip their own relogin.
               ReloginThrottle.setLastLoginTime(System.currentTimeMillis());
               ReloginThrottle.this.finish(Boolean.TRUE);
               return;
            }
            // A failure completes with false, the result that NotSucceededPredicate turns into
            // killing the application.
            ReloginThrottle.this.complete(Boolean.FALSE);
         }
      });
   }

   public static final class Companion {
      private Companion() {
      }

      public final long getLastLoginTime() {
         return ReloginThrottle.lastLoginTime;
      }

      public final void setLastLoginTime(long time) {
         ReloginThrottle.lastLoginTime = time;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
