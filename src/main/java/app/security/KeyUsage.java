package app.security;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;

/**
 * Key usage flags, encoded as an ASN.1 bit string.
 */

public class KeyUsage extends ASN1Object {

    /**
     * The {@code encipher_only} bit.
     */
    public static final int ENCIPHER_ONLY = 1 << 0;
    /**
     * The {@code crl_sign} bit.
     */
    public static final int CRL_SIGN = 1 << 1;
    /**
     * The {@code key_cert_sign} bit.
     */
    public static final int KEY_CERT_SIGN = 1 << 2;
    /**
     * The {@code key_agreement} bit.
     */
    public static final int KEY_AGREEMENT = 1 << 3;
    /**
     * The {@code key_encipherment} bit.
     */
    public static final int KEY_ENCIPHERMENT = 1 << 5;
    /**
     * The {@code data_encipherment} bit.
     */
    public static final int DATA_ENCIPHERMENT = 1 << 4;
    /**
     * The {@code non_repudiation} bit.
     */
    public static final int NON_REPUDIATION = 1 << 6;
    /**
     * The {@code digital_signature} bit.
     */
    public static final int DIGITAL_SIGNATURE = 1 << 7;
    /**
     * The {@code decipher_only} bit.
     */
    public static final int DECIPHER_ONLY = 1 << 15;

    /**
     * Bits combine with OR, for example DIGITAL_SIGNATURE | KEY_CERT_SIGN is 128 | 4 = 132.
     * DECIPHER_ONLY is 1 << 15 = 32768.
     */
    public int keyUsage;

    /**
     * Creates the key usage with the indicated bits set.
     */
    public KeyUsage(int bitString) {
	this.keyUsage = bitString;
    }

    /**
     * Returns the ASN.1 encoding of the key usage bits.
     */
    @Override
    public ASN1Primitive toASN1Primitive() {
	// The encoding is rebuilt on every call, so later changes to keyUsage show up in it.
	org.bouncycastle.asn1.x509.KeyUsage encoder = new org.bouncycastle.asn1.x509.KeyUsage(keyUsage);
	return encoder.toASN1Primitive();	
    }
}
