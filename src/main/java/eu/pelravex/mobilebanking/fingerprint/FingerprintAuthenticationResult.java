/*
 * Four outcome values: SUCCESS, FAILURE, CANCEL and CONFIG_CHANGED. getEntries returns them in
 * that declared order, as a list built once when the enum loads.
 */
package eu.pelravex.mobilebanking.fingerprint;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FingerprintAuthenticationResult {
   SUCCESS,
   FAILURE,
   CANCEL,
   CONFIG_CHANGED;

   private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private FingerprintAuthenticationResult() {
   }

   @NotNull
   public static kotlin.enums.EnumEntries<FingerprintAuthenticationResult> getEntries() {
      return $ENTRIES;
   }
}
