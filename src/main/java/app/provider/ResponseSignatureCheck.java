/*
 * Verifies a response body against an expected hex SHA-256. A null expected value always passes.
 * Otherwise the digest is compared ignoring case, so uppercase hex headers also match.
 */
package app.provider;

import app.format.CryptoUtils;

import androidx.annotation.Nullable;

public class ResponseSignatureCheck {

    public ResponseSignatureCheck() {
    }

    public boolean verifySignature(byte[] content, @Nullable String expectedHash) throws Exception {
        boolean verificationSuccess;

        if (expectedHash == null) {
            verificationSuccess = true;
        } else {
            byte[] rawHash = CryptoUtils.sha256(content);
            String actualHash = CryptoUtils.toHex(rawHash);
            verificationSuccess = actualHash.equalsIgnoreCase(expectedHash);
        }

        return verificationSuccess;
    }
}
