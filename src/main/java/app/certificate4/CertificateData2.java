/*
 * A certificate as two strings, a signature and encoded content, that CertificateVerificationTask
 * Base64-decodes.
 */
package app.certificate4;

import org.jetbrains.annotations.NotNull;

public interface CertificateData2 {
    @NotNull
    String getSignature();

    @NotNull
    String getEncodedContent();
}
