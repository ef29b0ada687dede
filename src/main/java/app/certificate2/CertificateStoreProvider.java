/*
 * Supplies the AppCertificateStore in use; the result is declared non-null.
 */
package app.certificate2;

import org.jetbrains.annotations.NotNull;

public interface CertificateStoreProvider {

    @NotNull
    AppCertificateStore getStore();

}
