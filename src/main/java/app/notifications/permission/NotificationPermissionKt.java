package app.notifications.permission;

import app.codec.ContextHost;
import app.codec.NotificationExtensionsKt;
import app.permissions.PermissionFlowKt;
import app.permissions.PermissionGate;
import app.permissions.PermissionRequestSource;
import app.binding.Action;
import app.binding.ConsumerKt;
import a.oy.a_2;
import a.px.x1;
import a.py.m0;
import a.py.o0;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class NotificationPermissionKt {
   /**
    * Same check-then-run behaviour as the action built below, for callers that already have a
    * denied action.
    */
   public static void launchPermissionRequest(PermissionGate permissionGate, a_2 ifGranted, Action deniedAction) {
      requestIfGranted(permissionGate, ifGranted, deniedAction);
   }

   public static void runAction(a_2 function0) {
      invokeAction(function0);
   }

   @NotNull
   public static final <T extends PermissionGate & PermissionRequestSource & ContextHost> Action createNotificationsPermissionRequestAction(@NotNull T $this$createNotificationsPermissionRequestAction, @NotNull a_2<x1> ifGranted, @NotNull a_2<x1> ifDenied, @NotNull a_2<x1> ifPermanentlyRevoked) {
      m0.p($this$createNotificationsPermissionRequestAction, "<this>");
      m0.p(ifGranted, "ifGranted");
      m0.p(ifDenied, "ifDenied");
      m0.p(ifPermanentlyRevoked, "ifPermanentlyRevoked");
      // Callback handed to the permission flow when the permission was revoked for good
      final class PermanentlyRevokedCallback extends o0 implements a_2 {
         public PermanentlyRevokedCallback() {
            super(0);
         }

         public final void run() {
            ifPermanentlyRevoked.n();
         }

         @Override
         public Object n() {
            this.run();
            return x1.a;
         }
      }
      // Android 13+ needs the POST_NOTIFICATIONS runtime permission; older versions can only be sent to the settings
      Action deniedAction = Build.VERSION.SDK_INT >= 33 ? ConsumerKt.pushValueAction($this$createNotificationsPermissionRequestAction.guardWithPermission(PermissionFlowKt.toSinglePermissionFlow((PermissionRequestSource)$this$createNotificationsPermissionRequestAction), ifGranted, ifDenied, new PermanentlyRevokedCallback()), "android.permission.POST_NOTIFICATIONS") : (Action)(() -> {
         // Below API 33 ifDenied is never called. Every refusal goes straight to
         // ifPermanentlyRevoked.
         invokeAction(ifPermanentlyRevoked);
      });
      // The notification check runs each time the returned action runs, not when the action is
      // built. A permission change in between is therefore seen.
      return (Action)(() -> {
         requestIfGranted($this$createNotificationsPermissionRequestAction, ifGranted, deniedAction);
      });
   }

   public static final void invokeAction(a_2 tmp0) {
      m0.p(tmp0, "$tmp0");
      tmp0.n();
   }

   /**
    * If all notifications are already enabled, only ifGranted runs and deniedAction is skipped.
    * Otherwise only deniedAction runs.
    */
   public static final void requestIfGranted(PermissionGate $this_createNotificationsPermissionRequestAction, a_2 $ifGranted, Action $deniedAction) {
      m0.p($this_createNotificationsPermissionRequestAction, "$this_createNotificationsPermissionRequestAction");
      m0.p($ifGranted, "$ifGranted");
      m0.p($deniedAction, "$deniedAction");
      if (NotificationExtensionsKt.areAllNotificationsEnabled(((ContextHost)$this_createNotificationsPermissionRequestAction).getContext())) {
         $ifGranted.n();
         return;
      }
      $deniedAction.run();
   }
}
