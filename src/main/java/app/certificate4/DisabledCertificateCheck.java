package app.certificate4;

public final class DisabledCertificateCheck implements CertificateChecker {
    public DisabledCertificateCheck() {
    }

    @Override
    public final boolean isValid() {
        // Always reports invalid, whatever the certificate.
        return false;
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public DisabledCertificateCheck(int ignored) {
    }
}
