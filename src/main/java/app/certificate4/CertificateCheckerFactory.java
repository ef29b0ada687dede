/*
 * Dagger factory for a CertificateChecker binding that yields a DisabledCertificateCheck. get()
 * and provide() give the same kind of result: get() is untyped to satisfy the raw Factory
 * interface, and provide() is typed.
 */
package app.certificate4;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class CertificateCheckerFactory implements dagger.internal.Factory {
    public final CertificateCheckModule module;

    public CertificateCheckerFactory(CertificateCheckModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideChecker(module);
    }

    public CertificateChecker provide() {
        return provideChecker(module);
    }

    public static CertificateCheckerFactory create(CertificateCheckModule module) {
        return new CertificateCheckerFactory(module);
    }

    /**
     * Ignores the module argument; every call builds a new DisabledCertificateCheck with argument
     * 0.
     */
    public static CertificateChecker provideChecker(CertificateCheckModule instance) {
        return new DisabledCertificateCheck(0);
    }
}
