/*
 * The default intent transform of ChainableLauncherImpl. It returns the intent unchanged and
 * ignores the launch argument.
 */
package app.activity.launch;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class IdentityIntentTransform extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final IdentityIntentTransform INSTANCE = new IdentityIntentTransform();

   public IdentityIntentTransform() {
      super(2);
   }

   @Override
   public Object invoke(Object argument, Object value) {
      // The generic entry casts its second argument to Intent, so a non-Intent value throws
      // ClassCastException.
      return (Intent) value;
   }

   @NotNull
   public final Intent identityIntent(Object argument, @NotNull Intent intent) {
      return intent;
   }
}
