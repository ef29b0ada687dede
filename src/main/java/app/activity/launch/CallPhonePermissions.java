/*
 * Builds a consumer of strings for a phone action that needs the CALL_PHONE permission. Each input
 * string is written into saved state, and the pipe receives the constant permission name in its
 * place. The permission flow branches into handleSettings, which ties the intent launcher to the
 * saved value, or into onPermissionDenied. The intent comes from PermissionIntentFactory. When its
 * result returns, onResult is called.
 */
package app.activity.launch;

import kotlin.Unit;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.Pipe;
import app.binding.PipeBuilderKt;
import app.binding.ReadWriteValue;
import app.permissions.PermissionFlowKt;
import app.permissions.PermissionRequestSource;
import app.lifecycle3.SavedValueExtensionsKt;
import app.lifecycle3.StateSaverRegistry;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallPhonePermissions {

   // Saves the input and requests the CALL_PHONE permission before launching the intent built from it.
   @NotNull
   public static final <T extends IntentBuilder & PermissionRequestSource & StateSaverRegistry> Consumer<String> createCallPermissionLauncher(@NotNull final T host, @NotNull final kotlin.jvm.functions.Function0<Unit> onResult, @NotNull final kotlin.jvm.functions.Function0<Unit> onPermissionDenied) {
      // The input is kept in host-registered saved state starting from null, not in a local, so it
      // is still available after the permission answer arrives.
      ReadWriteValue stateValue = SavedValueExtensionsKt.savedStateOf((StateSaverRegistry) host, null);
      final class PermissionResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         PermissionResultHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onPermissionResult((Intent) value);
            return Unit.INSTANCE;
         }

         /**
          * The returned intent is ignored and may be null. Only the fact that a result arrived is
          * reported.
          */
         public final void onPermissionResult(@Nullable Intent it) {
            onResult.invoke();
         }
      }
      final kotlin.jvm.functions.Function1 permissionResultHandler = new PermissionResultHandler();
      final Action handleSettings = ConsumerKt.pushProvidedAction(host.buildIntent(PermissionIntentFactory.INSTANCE).onIntent(permissionResultHandler), stateValue);
      Pipe pipe = PermissionFlowKt.branchWithActions(PermissionFlowKt.toSinglePermissionFlow((PermissionRequestSource) host), handleSettings, onPermissionDenied::invoke);
      // setterSink comes first in the chain, so the saved value is written before the permission
      // flow sees the mapped permission name.
      return ConsumerKt.chain(ConsumerKt.setterSink(stateValue), PipeBuilderKt.mapInput(pipe, CallPhonePermissionName.INSTANCE));
   }
}
