package app.crypto9;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.ArraysKt;

import app.security.keys.CertificateSource;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import org.jetbrains.annotations.NotNull;

/**
 * Requests key validator checking that the certificates required by the request and response modes exist.
 */
public final class CertificateQueryChecker implements Function2<CryptoQueryMode, CryptoQueryMode, Unit> {
    @NotNull
    public final CertificateSource certificationProvider;
    @NotNull
    public final Function0<Boolean> additionalCondition;
    /**
     * Chooses which certificate the response side of the public key check needs; see
     * isResponseCertificateMissing.
     */
    public final boolean useAppCertificate;

    /**
     * @param certificationProvider source of the certificates checked
     * @param additionalAppCertificateValidityCondition has to hold as well for the app certificate to be valid
     * @param useAppCertificate whether responses are checked against {@code getCertificate()} instead of the root
     *                          certificate
     */
    public CertificateQueryChecker(
            @NotNull CertificateSource certificationProvider,
            @NotNull Function0<Boolean> additionalAppCertificateValidityCondition,
            boolean useAppCertificate
    ) {
        Intrinsics.checkNotNullParameter(certificationProvider, "certificationProvider");
        Intrinsics.checkNotNullParameter(additionalAppCertificateValidityCondition, "additionalAppCertificateValidityCondition");

        this.certificationProvider = certificationProvider;
        this.additionalCondition = additionalAppCertificateValidityCondition;
        this.useAppCertificate = useAppCertificate;
    }

    /**
     * The two sets are crossed below. The private key check uses requestModes for the request mode
     * and responseModes for the response mode. The public key check uses them the other way round.
     */
    @NotNull
    public final CryptoQueryMode[] requestModes = new CryptoQueryMode[] {CryptoQueryMode.SIGN, CryptoQueryMode.ENCRYPT_AND_SIGN};
    @NotNull
    public final CryptoQueryMode[] responseModes = new CryptoQueryMode[] {CryptoQueryMode.ENCRYPT, CryptoQueryMode.ENCRYPT_AND_SIGN};

    @Override
    public Unit invoke(CryptoQueryMode requestMode, CryptoQueryMode responseMode) {
        validate(requestMode, responseMode);
        return Unit.INSTANCE;
    }

    public void validate(@NotNull CryptoQueryMode requestMode, @NotNull CryptoQueryMode responseMode) {

        Intrinsics.checkNotNullParameter(requestMode, "requestMode");
        Intrinsics.checkNotNullParameter(responseMode, "responseMode");

        //private keys existence is checked
        boolean privateKeyRequired = ArraysKt.contains(requestModes, requestMode)
                || ArraysKt.contains(responseModes, responseMode);
        // The private key check runs first. When both checks would fail,
        // MissingPrivateKeyException wins, and ValidationRetryer then takes the app lock.
        if (privateKeyRequired) {
            // The app certificate, its private key and the additional condition must all
            // hold. Any one failing throws the same exception.
            if (certificationProvider.getAppCertificate() == null || certificationProvider.getPrivateKey() == null
                    || !additionalCondition.invoke()) {
                throw sneakyThrow(new MissingPrivateKeyException());
            }
        }

        //public keys existence is checked
        if (ArraysKt.contains(responseModes, requestMode) && certificationProvider.getCertificate() == null
                || ArraysKt.contains(requestModes, responseMode) && isResponseCertificateMissing()) {
            // && binds tighter than ||, so each mode test pairs only with its own certificate
            // test.
            throw sneakyThrow(new MissingPublicKeyException());
        }
    }

    public final boolean isResponseCertificateMissing() {
        if (useAppCertificate ? certificationProvider.getCertificate() == null
                : certificationProvider.getRootCertificate() == null) {
            return true;
        }
        return false;
    }

    // Kotlin default arguments: bit 2 defaults the condition to always true, bit 4 useAppCertificate to false
    public CertificateQueryChecker(
            CertificateSource certificationProvider,
            Function0 additionalAppCertificateValidityCondition,
            boolean useAppCertificate,
            int defaults,
            DefaultConstructorMarker marker
    ) {
        // Bits other than 2 and 4 in defaults have no effect here.
        this(certificationProvider,
                (defaults & 2) != 0 ? AlwaysTrueCondition.DEFAULT : additionalAppCertificateValidityCondition,
                (defaults & 4) != 0 ? false : useAppCertificate);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
