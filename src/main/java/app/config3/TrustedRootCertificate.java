/*
 * Holds one fixed root certificate, kept in source as Base64 text and handed to CertificateHolder
 * as raw bytes.
 */
package app.config3;

import android.util.Base64;

import app.security.CertificateHolder;

public class TrustedRootCertificate extends CertificateHolder {
    /**
     * Decoded once, when the class is initialised, with flag 0 (Base64.DEFAULT). Text that
     * Base64.decode cannot parse would throw IllegalArgumentException during that initialisation,
     * so the class would fail to load.
     */
    public static final byte[] certificateBytes = Base64.decode("MIIEBTCCAu2gAwIBAgIBATANBgkqhkiG9w0BAQ0FADCBsTELMAkGA1UEBhMCUEwxIzAhBgNVBAMMGkludmVzdCBCYW5rIE1vYmlsZSBSb290IENBMR4wHAYJKoZIhvcNAQkBFg9pbmZvQGVsZWFkZXIuZXUxETAPBgNVBAcMCFdhcnN6YXdhMR4wHAYDVQQLDBVJbnZlc3QgTW9iaWxlIEJhbmtpbmcxFDASBgNVBAgMC01hem93aWVja2llMRQwEgYDVQQKDAtJbnZlc3QgQmFuazAeFw0xMzEwMzEyMzAwMDBaFw00MzEwMzEyMzAwMDBaMIGxMQswCQYDVQQGEwJQTDEjMCEGA1UEAwwaSW52ZXN0IEJhbmsgTW9iaWxlIFJvb3QgQ0ExHjAcBgkqhkiG9w0BCQEWD2luZm9AZWxlYWRlci5ldTERMA8GA1UEBwwIV2Fyc3phd2ExHjAcBgNVBAsMFUludmVzdCBNb2JpbGUgQmFua2luZzEUMBIGA1UECAwLTWF6b3dpZWNraWUxFDASBgNVBAoMC0ludmVzdCBCYW5rMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmNIIcPOxdYXYfZ2n9/W2bUFnk8FFJJzDr/p7xGGnhsludHwIM+IMNXqk71xJUWBfKNJM6AJ43dRGToYknQjwlvbUXuYoSgS68hG6qWlJjZl7zDwDK5g6L/XvjOHhHJIcr0JT55rPO2Mde4wQx3HQsrzn/CB4YqFFl/QI/Q8F8+dDmhDy3GhTymziLZFlW4Ve9n6RO/B/1vBaAwrpuVKUcfW9+GXqrTGSvi41suI4JUbk16z9DlZWhHGAdScScyk1nFg1ispfYEzJuUZbWo/5Wkx/RFOdjdY/QcDwyMQy6iIwzOFAqMv2I1R02OVuuYUcgTQubAmPgFcFm2oRENsuswIDAQABoyYwJDASBgNVHRMBAf8ECDAGAQH/AgECMA4GA1UdDwEB/wQEAwICvDANBgkqhkiG9w0BAQ0FAAOCAQEANoJyyrQeDc+4AeBSWO+KJ5hzO12nfb4x2MjGNvIaDGsQQ5JJK2z/Vpy44qm4DyT99JBprwGLO0dgcRqzLs3ZR1/xdvo89bdgSbYdawCVsvOky7AdHJh3YklvWJxjXbE0CaQZzJLp9/lWttnmcaFDgalhT3OnLa2Lp1arzwTAmNYbCEyXYXtBbKYKZd5KqoSfzbD67ksj8bOWUHT9LZhf3kUD1E7//IvJdy6aAK6qxP5i7RHifHz9VRzmmGA1fBlKc0A0KFDbKwqsoPx1xbL3ePLDs8pdcskIRKFsjwaFAN4Lp+8F0yuEcd8umtz6itOCaFEu6r3gYZ68S/ZmbN5A6A==", 0);

    /**
     * Every instance passes the same static array to CertificateHolder, so no new decoding happens
     * per instance.
     */
    public TrustedRootCertificate() {
        super(certificateBytes);
    }
}
