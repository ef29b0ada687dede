/*
 * Declares the stored personal-login settings as an interface annotated with @SaveValue, where
 * each getter and setter pair shares one key. The key strings are repeated as constants on the
 * interface and on its Companion. The getters take a default and are declared non-null. The shape
 * and colour setters accept null, which LoginSettingsFragment passes when the feature is turned
 * off.
 */
package app.loginsettings;

import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginColor;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface SecureLoginPreferences {
   @NotNull
   String KEY_SECURE_SETTINGS_ON = "SECURE_LOGIN_SETTINGS_ON";
   @NotNull
   String KEY_SECURE_LOGIN_COLOR = "SECURE_LOGIN_SETTINGS_COLOR";
   @NotNull
   String KEY_SECURE_LOGIN_SHAPE = "SECURE_LOGIN_SETTINGS_SHAPE";
   @NotNull
   Companion DEFAULT = Companion.INSTANCE;

   // Default-argument bridge: bit 0 of the mask selects false as the default value
   static boolean getSecureSettingsOn$default(SecureLoginPreferences preferences, boolean defaultValue, int mask, Object superCall) {
      // Any non-null superCall throws, so only direct calls reach the default path. Example: mask
      // 1 with defaultValue true still reads with false.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSecureSettingsOn");
      }
      return preferences.getSecureSettingsOn((mask & 1) != 0 ? false : defaultValue);
   }

   @SaveValue(
      key = "SECURE_LOGIN_SETTINGS_ON"
   )
   boolean getSecureSettingsOn(boolean defaultValue);

   @SaveValue(
      key = "SECURE_LOGIN_SETTINGS_ON"
   )
   void setSecureSettingsOn(boolean value);

   @NotNull
   @SaveValue(
      key = "SECURE_LOGIN_SETTINGS_SHAPE"
   )
   SecureLoginShape getSecureLoginShape(@NotNull SecureLoginShape defaultValue);

   @SaveValue(
      key = "SECURE_LOGIN_SETTINGS_SHAPE"
   )
   void setSecureLoginShape(@Nullable SecureLoginShape value);

   @NotNull
   @SaveValue(
      key = "SECURE_LOGIN_SETTINGS_COLOR"
   )
   SecureLoginColor getSecureLoginColor(@NotNull SecureLoginColor defaultValue);

   @SaveValue(
      key = "SECURE_LOGIN_SETTINGS_COLOR"
   )
   void setSecureLoginColor(@Nullable SecureLoginColor value);

   /**
    * Forwards to the interface's static bridge, so calls through DefaultImpls behave the same as
    * direct ones.
    */
   final class DefaultImpls {
      public static boolean getSecureSettingsOn$default(SecureLoginPreferences preferences, boolean defaultValue, int mask, Object superCall) {
         return SecureLoginPreferences.getSecureSettingsOn$default(preferences, defaultValue, mask, superCall);
      }
   }

   final class Companion {
      @NotNull
      public static final String KEY_SECURE_SETTINGS_ON = "SECURE_LOGIN_SETTINGS_ON";
      @NotNull
      public static final String KEY_SECURE_LOGIN_COLOR = "SECURE_LOGIN_SETTINGS_COLOR";
      @NotNull
      public static final String KEY_SECURE_LOGIN_SHAPE = "SECURE_LOGIN_SETTINGS_SHAPE";
      public static final Companion INSTANCE = new Companion();

      private Companion() {
      }
   }
}
