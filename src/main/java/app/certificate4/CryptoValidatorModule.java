/*
 * Dagger module that binds the CMS preconditions validator, a function of two CryptoQueryMode
 * values, to a CertificateQueryChecker built from the injected certificate source.
 */
package app.certificate4;

import app.crypto9.CertificateQueryChecker;
import app.security.keys.CertificateSource;

import dagger.Module;
import dagger.Provides;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.JvmSuppressWildcards;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
public final class CryptoValidatorModule {
    @Provides
    @Singleton
    @JvmSuppressWildcards
    @NotNull
    public final Function2<CryptoQueryMode, CryptoQueryMode, Unit> provideCmsPreconditionsValidator(@NotNull CertificateSource certificationProvider) {
        Intrinsics.checkNotNullParameter(certificationProvider, "certificationProvider");
        return new CertificateQueryChecker(certificationProvider, null, false, 6, null);
    }
}
