/*
 * Prepares objects for PEM generation. convertObject runs before the MiscPEMGenerator constructor
 * and swaps certificates and CRLs for holder objects, and keys for their PrivateKeyInfo or
 * SubjectPublicKeyInfo structures. Anything else passes through for the base class to handle or
 * reject. The second constructor forwards its encryptor unchanged.
 */
package app.pem;

import org.bouncycastle.cert.jcajce.JcaX509CRLHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.MiscPEMGenerator;
import org.bouncycastle.openssl.PEMEncryptor;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.security.Key;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

/**
 * Converts certificates, CRLs and keys into encodable objects before handing them to the base generator.
 */
public class PemKeyObject extends MiscPEMGenerator {
    public Object source;
    public String text;
    public char[] chars;
    public SecureRandom random;
    public Provider provider;

    public PemKeyObject(Object object) throws IOException {
        // convertObject has to be static because it runs in the argument of super(), before the
        // instance exists.
        super(convertObject(object));
    }

    public PemKeyObject(Object object, PEMEncryptor encryptor)
            throws IOException {
        super(convertObject(object), encryptor);
    }

    public static Object convertObject(Object object) throws IOException {
        if (object instanceof X509Certificate) {
            try {
                return new JcaX509CertificateHolder((X509Certificate) object);
            } catch (CertificateEncodingException e) {
                // Encoding failures become an unchecked IllegalArgumentException that keeps only
                // the text of the cause, not the cause itself.
                throw new IllegalArgumentException("Cannot encode object: " + e.toString());
            }
        } else if (object instanceof X509CRL) {
            try {
                return new JcaX509CRLHolder((X509CRL) object);
            } catch (CRLException e) {
                throw new IllegalArgumentException("Cannot encode object: " + e.toString());
            }
        } else if (object instanceof KeyPair) {
            // Only the private half of a key pair is converted, so the output holds the private
            // key alone.
            return convertObject(((KeyPair) object).getPrivate());
        } else if (object instanceof PrivateKey) {
            // Parsed from the key's encoded bytes, which must be a PKCS#8 structure for
            // getInstance to accept them.
            return PrivateKeyInfo.getInstance(((Key)object).getEncoded());
        } else if (object instanceof PublicKey) {
            return SubjectPublicKeyInfo.getInstance(((Key)object).getEncoded());
        } else {
            // Other objects reach the base generator unchanged.
            return object;
        }
    }
}
