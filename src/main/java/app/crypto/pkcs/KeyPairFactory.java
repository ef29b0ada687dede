/*
 * Contract for producing a fresh key pair together with a signed certification request, optionally
 * with subject attributes.
 */
package app.crypto.pkcs;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import app.crypto4.CertificateRequest;

import java.util.Map;

public interface KeyPairFactory {
    CertificateRequest generateKeyPair();

    CertificateRequest generateKeyPairWithAttributes(Map<ASN1ObjectIdentifier, String> attributes);
}
