/*
 * A one-argument function that ignores its string input and returns the CALL_PHONE permission
 * name, so any input maps onto that single permission.
 */
package app.activity.launch;

import org.jetbrains.annotations.NotNull;

public final class CallPhonePermissionName extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final CallPhonePermissionName INSTANCE = new CallPhonePermissionName();

   public CallPhonePermissionName() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // The generic bridge casts to String first, so a non-String argument throws
      // ClassCastException before the constant is returned.
      this.invoke((String) value);
      return "android.permission.CALL_PHONE";
   }

   @NotNull
   public final String invoke(@NotNull String it) {
      return "android.permission.CALL_PHONE";
   }
}
