package eu.pelravex.mobilebanking.fingerprint;

import a.ey.c;

import org.jetbrains.annotations.NotNull;

public enum FingerprintAuthenticationResult {
   SUCCESS,
   FAILURE,
   CANCEL,
   CONFIG_CHANGED;

   /**
    * Built once when the enum class loads, from values() in declaration order.
    */
   private static final a.ey.a_2 $ENTRIES = c.c(values());

   private FingerprintAuthenticationResult() {
   }

   @NotNull
   public static a.ey.a_2<FingerprintAuthenticationResult> getEntries() {
      return $ENTRIES;
   }
}
