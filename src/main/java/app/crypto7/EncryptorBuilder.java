package app.crypto7;

import a.c10.d2;
import a.l20.s;
import a.s30.f0;
import a.t80.a0;
import a.z30.h0;

import java.security.SecureRandom;

/**
 * Builder for [a0] instances derived from a password, each using a fresh random salt.
 */
public class EncryptorBuilder
        implements a.w80.g {
    public SecureRandom random;
    public int keySize = 1024;
    public int nonceLength;
    public f0 parameters;

    public a.v20.b algorithmId;

    /**
     * Creates a builder with the default settings.
     */
    public EncryptorBuilder() {
        this(new h0(), new a.v20.b(a.k20.b.i, d2.b));
    }

    @Override
    public a0 a(char[] password) {
        // Created lazily on first use; a random assigned by the caller is kept.
        if (random == null) {
            random = new SecureRandom();
        }

        // A fresh salt for each call, so two encryptors built from the same password get different
        // parameters.
        byte[] nonce = new byte[nonceLength];

        random.nextBytes(nonce);

        return CipherUtil.createEncryptor(algorithmId.C(), parameters, new s(nonce, keySize), password);
    }

    @Override
    public a.v20.b b() {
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

    public EncryptorBuilder(f0 cipher, a.v20.b algorithmId) {
        this.parameters = cipher;

        this.algorithmId = algorithmId;

        // The salt length comes from parameters.e() once, here; assigning parameters later does
        // not change it.
        this.nonceLength = parameters.e();
    }
}
