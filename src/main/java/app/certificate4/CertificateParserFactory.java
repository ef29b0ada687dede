/*
 * Dagger factory for CertificateModule's CertificateStore binding. get, getCertificateParser and
 * the static provider each construct a fresh CmsSessionCertificateHolder. Keeping a single
 * instance is left to the component that wraps this factory under the recorded Singleton scope.
 */
package app.certificate4;

import app.cms.CmsSessionCertificateHolder;
import app.crypto9.CertificateStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CertificateParserFactory implements Factory {
    public final CertificateModule module;

    public CertificateParserFactory(CertificateModule module) {
        this.module = module;
    }

    public static CertificateStore provideCertificateParser(CertificateModule instance) {
        // getClass() throws NullPointerException on a null module, so a null module still fails
        // here even though no module method is called.
        instance.getClass();

        return new CmsSessionCertificateHolder();
    }

    public static CertificateParserFactory create(CertificateModule module) {
        return new CertificateParserFactory(module);
    }

    public CertificateStore getCertificateParser() {
        return provideCertificateParser(module);
    }

    @Override
    public Object get() {
        return provideCertificateParser(module);
    }
}
