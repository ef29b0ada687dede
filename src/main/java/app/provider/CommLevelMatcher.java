/*
 * Checks that the comm level a response reports matches the level the client uses. A missing
 * header throws for EldCommLevelNaive and returns false otherwise, which the caller turns into its
 * own exception. A non-numeric header value makes Integer.parseInt throw NumberFormatException.
 */
package app.provider;

import app.network.AccountNetworkException;

import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

public class CommLevelMatcher {
    public CommLevelMatcher() {
    }

    public boolean matches(String commLevelHeaderValue, EncryptionLevel encryptionLevel) throws Exception {
        if (commLevelHeaderValue == null) {
            if (encryptionLevel == EncryptionLevel.EldCommLevelNaive) {
                throw new AccountNetworkException();
            } else {
                return false;
            }
        } else {
            return convertToEncryptionLevel(commLevelHeaderValue) == encryptionLevel;
        }
    }

    private EncryptionLevel convertToEncryptionLevel(String value) {
        int commLevel = Integer.parseInt(value);
        return EncryptionLevel.valueOfInt(commLevel);
    }
}
