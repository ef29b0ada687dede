package eu.pelravex.mobilebanking.fingerprint.decrypt;

import a.ey.a_2;
import a.ey.c;

import org.jetbrains.annotations.NotNull;

public enum DecryptCipherStatus {
   KEY_OK,
   NO_KEY,
   ERROR_READ,
   ERROR;

   /**
    * Built once when the enum loads, from values() in declaration order.
    */
   private static final a_2 $ENTRIES = c.c(values());

   private DecryptCipherStatus() {
   }

   @NotNull
   public static a_2<DecryptCipherStatus> getEntries() {
      return $ENTRIES;
   }
}
