/*
 * Dagger module that includes the certificate and crypto validator modules and binds
 * CertificateChecker, as a singleton, to a DisabledCertificateCheck whose isValid always returns
 * false.
 */
package app.certificate4;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module(
        includes = {CertificateModule.class, CryptoValidatorModule.class}
)
public final class CertificateCheckModule {
    // Both static flags here are constant false.
    public static boolean isCertificateCheckDisabled() {
        return false;
    }

    public static final boolean isClientCertificateCheckDisabled() {
        return false;
    }

    @Provides
    @Singleton
    @NotNull
    public final CertificateChecker provideCertificateCheck() {
        return new DisabledCertificateCheck(0);
    }
}
