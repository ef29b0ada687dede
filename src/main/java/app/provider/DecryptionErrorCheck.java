/*
 * Decides whether a decryption-error header value is acceptable. Only the value "1" together with
 * EldCommLevelNaive is rejected. A null value, any other value or any other level passes.
 */
package app.provider;

import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

public class DecryptionErrorCheck {

    public static final String NAIVE_FLAG = "1";

    public DecryptionErrorCheck() {
    }

    public boolean isAllowed(String decryptionError, EncryptionLevel encryptionLevel) throws Exception {

        boolean shouldThrowInvalidResponseException =
                NAIVE_FLAG.equals(decryptionError) && encryptionLevel == EncryptionLevel.EldCommLevelNaive;

        return !shouldThrowInvalidResponseException;
    }
}
