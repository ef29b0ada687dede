/*
 * Resolves an InactivityFlag by running a FirstLoginParams action with false and turning its
 * outcome into a Boolean result. initialize must come first, because it stores the callback and
 * helper that execute relies on and registers the FirstLoginParams callback.
 */
package app.inactivity;

import app.access.FirstLoginParams;
import app.action.dispatch.BaseActionResolver;
import app.action.ActionCallback;
import app.action.ResultCallback;
import app.inactivity2.InactivityFlag;
import app.window.ManagerHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InactivityLogoutFlow extends BaseActionResolver<InactivityFlag, Boolean, ManagerHolder> {

   @Override
   public void initialize(@NotNull ResultCallback<Boolean> callback, @NotNull ManagerHolder helper) {
      this.callback = callback;
      this.helper = helper;
      helper.getManager().getActionProvider().forAction(FirstLoginParams.class).setCallback(new ActionCallback() {
         @Override
         public void onResult(Object param, Object result) {
            this.onResult((FirstLoginParams)param, (Boolean)result);
         }

         public final void onResult(FirstLoginParams params, Boolean result) {
            // Only a Boolean equal to true gives true; false, null or any other value gives false.
            if (Intrinsics.areEqual(result, true)) {
               InactivityLogoutFlow.this.setResult(true);
            } else {
               InactivityLogoutFlow.this.setResult(false);
            }

         }
      });
   }

   @Override
   public void execute(@NotNull InactivityFlag caller) {
      this.helper.getManager().getActionProvider().execute(new FirstLoginParams(false));
   }
}
