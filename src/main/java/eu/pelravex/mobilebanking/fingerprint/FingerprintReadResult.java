/*
 * Carries the outcome of a fingerprint read: a status fixed at construction and an optional
 * SecureCharSequence that stays null until setSecureText is called. Status is a separate
 * four-value enum with the same names as FingerprintAuthenticationResult.
 */
package eu.pelravex.mobilebanking.fingerprint;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import com.dorrebex.datatypes.SecureCharSequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FingerprintReadResult {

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
      // A null status throws here, so getStatus never returns null.
      Intrinsics.checkNotNullParameter(result, "result");
      this.status = result;
   }

   public static enum Status {
      SUCCESS,
      FAILURE,
      CANCEL,
      CONFIG_CHANGED;

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      private Status() {
      }

      @NotNull
      public static EnumEntries<FingerprintReadResult.Status> getEntries() {
         return $ENTRIES;
      }
   }
}
