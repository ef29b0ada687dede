/*
 * Contract for anything that reports a single non-null string identifier.
 */
package app.certificate4;

import org.jetbrains.annotations.NotNull;

public interface CertificateIdentifier {
    @NotNull
    String getIdentifier();
}
