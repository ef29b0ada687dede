package eu.pelravex.mobilebanking.fingerprint;

import a.ey.a_2;
import a.ey.c;
import a.py.m0;

import com.dorrebex.datatypes.SecureCharSequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The status is fixed when the object is built. The secure text can be set later and may remain
 * null.
 */
public final class FingerprintReadResult {

   /**
    * Mutable and public, so a holder can attach the read text after authentication.
    */
   @Nullable
   public SecureCharSequence secureText;
   @NotNull
   public final FingerprintReadResult.Status status;

   @Nullable
   public final SecureCharSequence getSecureText() {
      return this.secureText;
   }

   @NotNull
   public final FingerprintReadResult.Status getStatus() {
      return this.status;
   }

   public final void setSecureText(@Nullable SecureCharSequence secureText) {
      this.secureText = secureText;
   }

   public FingerprintReadResult(@NotNull FingerprintReadResult.Status result) {
      m0.p(result, "result");
      this.status = result;
   }

   public static enum Status {
      SUCCESS,
      FAILURE,
      CANCEL,
      CONFIG_CHANGED;

      /**
       * Built once when the enum loads, from values() in declaration order.
       */
      private static final a_2 $ENTRIES = c.c(values());

      private Status() {
      }

      @NotNull
      public static a_2<FingerprintReadResult.Status> getEntries() {
         return $ENTRIES;
      }
   }
}
