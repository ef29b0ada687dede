/*
 * Parses raw certificate bytes asynchronously into an AsyncResult carrying CertificateData2.
 */
package app.certificate4;

import app.rx.AsyncResult;

import org.jetbrains.annotations.NotNull;

public interface CertificateParser {
    @NotNull
    AsyncResult<? extends CertificateData2> parseCertificate(@NotNull byte[] certificateContent);
}
