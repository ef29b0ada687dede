/*
 * Encrypts output streams under a password with a padded block cipher. Each createStreamEncryptor
 * call draws a fresh 20-byte salt, derives the key and any IV through CipherUtil.createCipher, and
 * initialises for encryption the one engine this builder holds. The returned OutputEncryptor
 * reports the OID together with the salt and iteration count, which is what a reader needs to
 * derive the same key again.
 */
package app.crypto7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.operator.OutputEncryptor;
import org.bouncycastle.operator.GenericKey;
import org.bouncycastle.crypto.digests.SHA1Digest;

import java.io.OutputStream;
import java.security.SecureRandom;

public class StreamEncryptorBuilder {
    /**
     * Stored as the iteration count in PKCS12PBEParams, so it sets how many rounds the key
     * derivation runs; it stays 1024 unless setKeySize changes it.
     */
    public int keySize = 1024;
    public ASN1ObjectIdentifier algorithmId;
    public BufferedBlockCipher engine;
    public ExtendedDigest parameters;

    public SecureRandom random;

    /**
     * Create a builder for the given algorithm and cipher engine.
     *
     * @param cipherId identifier of the algorithm to use.
     * @param engine   the underlying cipher engine to use
     */
    public StreamEncryptorBuilder(ASN1ObjectIdentifier cipherId, org.bouncycastle.crypto.BlockCipher engine) {
        this(cipherId, engine, new SHA1Digest());
    }

    /**
     * Set the value stored with the salt in the generated PBE parameters.
     *
     * @param keySize the value to use.
     * @return current builder.
     */
    public StreamEncryptorBuilder setKeySize(int keySize) {
        this.keySize = keySize;

        return this;
    }

    public OutputEncryptor createStreamEncryptor(final char[] chars) {
        // A SecureRandom is created on first use only when none was assigned to random beforehand.
        if (random == null) {
            random = new SecureRandom();
        }

        byte[] nonce = new byte[20];

        random.nextBytes(nonce);

        final PKCS12PBEParams params = new PKCS12PBEParams(nonce, keySize);

        CipherParameters cParams = CipherUtil.createCipher(algorithmId, parameters, engine.getBlockSize(), params, chars);

        // The engine is a shared field, so a later createStreamEncryptor call also re-keys it
        // underneath the streams of any earlier encryptor.
        engine.init(true, cParams);

        return new OutputEncryptor() {
            @Override
            public org.bouncycastle.asn1.x509.AlgorithmIdentifier getAlgorithmIdentifier() {
                return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(algorithmId, params);
            }

            @Override
            public OutputStream getOutputStream(OutputStream output) {
                // Every stream wraps that same engine, so streams from one builder must not be
                // written at the same time.
                return new org.bouncycastle.crypto.io.CipherOutputStream(output, engine);
            }

            @Override
            public GenericKey getKey() {
                return new GenericKey(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(algorithmId, params), PBEParametersGenerator.PKCS12PasswordToBytes(chars));
            }
        };
    }

    public StreamEncryptorBuilder(ASN1ObjectIdentifier algorithmId, org.bouncycastle.crypto.BlockCipher cipher, ExtendedDigest parameters) {
        this.algorithmId = algorithmId;
        this.engine = new org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher(cipher, new org.bouncycastle.crypto.paddings.PKCS7Padding());
        this.parameters = parameters;
    }
}
