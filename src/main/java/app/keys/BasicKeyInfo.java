package app.keys;

import java.math.BigInteger;

import javax.security.auth.x500.X500Principal;

/**
 * Key identified by the issuer and serial number of its certificate, with the encoded certificate.
 */
public class BasicKeyInfo implements KeyInfo {
    public final X500Principal issuer;
    public final BigInteger serialNumber;
    public final byte[] certificate;

    public BasicKeyInfo(X500Principal issuer, BigInteger serialNumber, byte[] certificate) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.certificate = certificate;
    }
}
