/*
 * Maps a string to a phone intent. CallPhonePermissions passes it to buildIntent.
 */
package app.activity.launch;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class PermissionIntentFactory extends kotlin.jvm.internal.Lambda<Intent> implements kotlin.jvm.functions.Function1<String, Intent> {
   public static final PermissionIntentFactory INSTANCE = new PermissionIntentFactory();

   public PermissionIntentFactory() {
      super(1);
   }

   @Override
   @NotNull
   public final Intent invoke(@NotNull String it) {
      // Mask 1 gives the first parameter its default value. The string is passed as the second
      // parameter.
      return IntentFactory.createPhoneIntent$default(null, it, 1, null);
   }
}
