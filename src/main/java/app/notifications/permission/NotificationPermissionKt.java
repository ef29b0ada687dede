/*
 * Builds an Action that runs a callback when notifications are enabled and otherwise takes a
 * denied path chosen by platform level. On API 33 and above that path is a guarded
 * POST_NOTIFICATIONS request wired to the three callbacks; below API 33 it is the
 * permanently-revoked callback alone. launchPermissionRequest and runAction forward to
 * requestIfGranted and invokeAction, which the returned lambdas also use.
 */
package app.notifications.permission;

import app.codec.ContextHost;
import app.codec.NotificationExtensionsKt;
import app.permissions.PermissionFlowKt;
import app.permissions.PermissionGate;
import app.permissions.PermissionRequestSource;
import app.binding.Action;
import app.binding.ConsumerKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class NotificationPermissionKt {
   public static void launchPermissionRequest(PermissionGate permissionGate, Function0 ifGranted, Action deniedAction) {
      requestIfGranted(permissionGate, ifGranted, deniedAction);
   }

   public static void runAction(Function0 action) {
      invokeAction(action);
   }

   @NotNull
   public static final <T extends PermissionGate & PermissionRequestSource & ContextHost> Action createNotificationsPermissionRequestAction(@NotNull T $this$createNotificationsPermissionRequestAction, @NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
      Intrinsics.checkNotNullParameter($this$createNotificationsPermissionRequestAction, "<this>");
      Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
      Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
      Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");
      // Callback handed to the permission flow when the permission was revoked for good
      final class PermanentlyRevokedCallback extends Lambda implements Function0 {
         public PermanentlyRevokedCallback() {
            super(0);
         }

         public final void run() {
            ifPermanentlyRevoked.invoke();
         }

         @Override
         public Object invoke() {
            // Function0.invoke must return a value, so the void result of run is reported as
            // Unit.INSTANCE.
            this.run();
            return Unit.INSTANCE;
         }
      }
      // Android 13+ needs the POST_NOTIFICATIONS runtime permission; older versions can only be sent to the settings
      Action deniedAction = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ConsumerKt.pushValueAction($this$createNotificationsPermissionRequestAction.guardWithPermission(PermissionFlowKt.toSinglePermissionFlow((PermissionRequestSource)$this$createNotificationsPermissionRequestAction), ifGranted, ifDenied, new PermanentlyRevokedCallback()), "android.permission.POST_NOTIFICATIONS") : (Action)(() -> {
         invokeAction(ifPermanentlyRevoked);
      });
      // Each run re-checks the notification state, so a grant made after creation takes effect the
      // next time the Action runs.
      return (Action)(() -> {
         requestIfGranted($this$createNotificationsPermissionRequestAction, ifGranted, deniedAction);
      });
   }

   public static final void invokeAction(Function0 action) {
      Intrinsics.checkNotNullParameter(action, "$tmp0");
      action.invoke();
   }

   public static final void requestIfGranted(PermissionGate $this_createNotificationsPermissionRequestAction, Function0 $ifGranted, Action $deniedAction) {
      Intrinsics.checkNotNullParameter($this_createNotificationsPermissionRequestAction, "$this_createNotificationsPermissionRequestAction");
      Intrinsics.checkNotNullParameter($ifGranted, "$ifGranted");
      Intrinsics.checkNotNullParameter($deniedAction, "$deniedAction");
      // The gate is cast to ContextHost, so any gate passed here, including one passed through
      // launchPermissionRequest, must also implement ContextHost or a ClassCastException is
      // thrown.
      if (NotificationExtensionsKt.getAreAllNotificationsEnabled(((ContextHost)$this_createNotificationsPermissionRequestAction).getContext())) {
         $ifGranted.invoke();
         return;
      }
      // This is reached only when notifications are not all enabled, so ifGranted and deniedAction
      // never both run in one call.
      $deniedAction.run();
   }
}
