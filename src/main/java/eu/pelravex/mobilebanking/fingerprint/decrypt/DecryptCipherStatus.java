/*
 * Four status values: KEY_OK, NO_KEY, ERROR_READ and ERROR. getEntries returns them in that order
 * as a list built once when the enum loads.
 */
package eu.pelravex.mobilebanking.fingerprint.decrypt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DecryptCipherStatus {
   KEY_OK,
   NO_KEY,
   ERROR_READ,
   ERROR;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private DecryptCipherStatus() {
   }

   @NotNull
   public static EnumEntries<DecryptCipherStatus> getEntries() {
      return $ENTRIES;
   }
}
