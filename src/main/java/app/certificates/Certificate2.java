package app.certificates;

import java.math.BigInteger;

import javax.security.auth.x500.X500Principal;

/**
 * X.509 certificate as the protocol sees it: issuer, serial number and encoded form.
 */
public interface Certificate2
{
    X500Principal getIssuer();

    BigInteger getSerialNumber();

    byte[] getEncoded();
}
