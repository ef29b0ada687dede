/*
 * Adapts a Bouncy Castle CipherKeyGenerator to the JCA KeyGeneratorSpi, returning each key as a
 * SecretKeySpec labelled with the stored algorithm name. The needsInit flag links the methods: a
 * successful engineInit clears it, and otherwise engineGenerateKey initialises the generator
 * itself on first use with the registrar's SecureRandom and the constructor's key size.
 */
package app.crypto.spi;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class BaseKeyGenerator extends KeyGeneratorSpi {

    public String algorithm;
    /**
     * Only the constructor sets this field; engineInit with a size passes that size straight to
     * the generator and leaves this field unchanged.
     */
    public int keySize;
    public int defaultKeySize;
    public CipherKeyGenerator generator;
    // True until the generator has been initialised with a random source
    public boolean needsInit = true;

    public BaseKeyGenerator(String algorithm, int keySize, CipherKeyGenerator gen) {
        this.algorithm = algorithm;
        this.keySize = keySize;
        this.defaultKeySize = keySize;
        this.generator = gen;
    }

    @Override // javax.crypto.KeyGeneratorSpi
    public SecretKey engineGenerateKey() {
        if (this.needsInit) {
            // Lazy default: for new BaseKeyGenerator("AES", 128, gen) with no init call, the first
            // key uses strength 128 and the registrar's random.
            this.generator.init(new KeyGenerationParameters(CryptoServicesRegistrar.getSecureRandom(), this.keySize));
            this.needsInit = false;
        }
        return new SecretKeySpec(this.generator.generateKey(), this.algorithm);
    }

    @Override // javax.crypto.KeyGeneratorSpi
    public void engineInit(int keySize, SecureRandom secureRandom) {
        if (secureRandom == null) {
            // A null random falls back to the registrar's SecureRandom instead of reaching the
            // generator.
            secureRandom = CryptoServicesRegistrar.getSecureRandom();
        }
        try {
            this.generator.init(new KeyGenerationParameters(secureRandom, keySize));
            this.needsInit = false;
        } catch (IllegalArgumentException e) {
            // The generator's rejection of a size becomes the JCA InvalidParameterException with
            // the same message, and needsInit keeps its earlier value.
            throw new InvalidParameterException(e.getMessage());
        }
    }

    @Override // javax.crypto.KeyGeneratorSpi
    public void engineInit(SecureRandom secureRandom) {
        if (secureRandom != null) {
            // A null random is ignored, so needsInit keeps its value and a later engineGenerateKey
            // still initialises the generator if nothing else has.
            this.generator.init(new KeyGenerationParameters(secureRandom, this.keySize));
            this.needsInit = false;
        }
    }

    @Override // javax.crypto.KeyGeneratorSpi
    public void engineInit(AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidAlgorithmParameterException {
        // Every parameter spec, including null, is refused.
        throw new InvalidAlgorithmParameterException("Not Implemented");
    }
}
