package app.crypto7;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.operator.MacCalculator;
import org.bouncycastle.crypto.digests.SHA1Digest;

import java.security.SecureRandom;

/**
 * Builder for [a0] instances derived from a password, each using a fresh random salt.
 */
public class EncryptorBuilder
        implements org.bouncycastle.pkcs.PKCS12MacCalculatorBuilder {
    public SecureRandom random;
    public int keySize = 1024;
    public int nonceLength;
    public ExtendedDigest parameters;

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithmId;

    /**
     * Creates a builder with the default settings.
     */
    public EncryptorBuilder() {
        this(new SHA1Digest(), new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.oiw.OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE));
    }

    @Override
    public MacCalculator build(char[] password) {
        // Created lazily on first use; a random assigned by the caller is kept.
        if (random == null) {
            random = new SecureRandom();
        }

        // A fresh salt for each call, so two encryptors built from the same password get different
        // parameters.
        byte[] nonce = new byte[nonceLength];

        random.nextBytes(nonce);

        return CipherUtil.createEncryptor(algorithmId.getAlgorithm(), parameters, new PKCS12PBEParams(nonce, keySize), password);
    }

    @Override
    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getDigestAlgorithmIdentifier() {
        return algorithmId;
    }

    /**
     * Set the value stored with the salt in the generated PBE parameters.
     *
     * @param keySize the value to use.
     * @return current builder.
     */
    public EncryptorBuilder setKeySize(int keySize) {
        this.keySize = keySize;

        return this;
    }

    public EncryptorBuilder(ExtendedDigest cipher, org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithmId) {
        this.parameters = cipher;

        this.algorithmId = algorithmId;

        // The salt length comes from parameters.e() once, here; assigning parameters later does
        // not change it.
        this.nonceLength = parameters.getDigestSize();
    }
}
