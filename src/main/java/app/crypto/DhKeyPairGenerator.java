/*
 * Generates Diffie-Hellman key pairs through the standard KeyPairGenerator interface by driving a
 * BouncyCastle DHBasicKeyPairGenerator held in engine. Setting a key size defers the choice of
 * parameters to the next generateKeyPair call, while passing a DHParameterSpec builds them at
 * once. For a size, a spec from BouncyCastleProvider.e.e is used when it returns one; otherwise
 * parameters are generated and kept in the static CACHE, which all instances share. Each pair is
 * wrapped in DhPublicKey and DhPrivateKey.
 */
package app.crypto;

import org.bouncycastle.crypto.generators.DHParametersGenerator;
import org.bouncycastle.crypto.params.DHKeyGenerationParameters;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DHPrivateKeyParameters;
import org.bouncycastle.jcajce.provider.asymmetric.util.PrimeCertaintyCalculator;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Hashtable;

import javax.crypto.spec.DHParameterSpec;

public class DhKeyPairGenerator extends KeyPairGenerator {
    /**
     * Maps an Integer key size to the DHKeyGenerationParameters generated for it; only generated
     * parameters are stored here, never ones built from a predefined spec.
     */
    public static Hashtable CACHE;
    public static Object CACHE_LOCK;

    static {
        CACHE = new Hashtable();
        CACHE_LOCK = new Object();
    }

    public org.bouncycastle.crypto.generators.DHBasicKeyPairGenerator engine;
    public int keySize;
    public SecureRandom random;
    /**
     * False until currentParams has been passed to engine.b; initialize(int, SecureRandom) clears
     * it so the next generateKeyPair picks parameters again.
     */
    public boolean initialized;
    public DHKeyGenerationParameters currentParams;

    public DhKeyPairGenerator() {
        super("DH");

        this.engine = new org.bouncycastle.crypto.generators.DHBasicKeyPairGenerator();
        this.keySize = 2048;
        this.random = CryptoServicesRegistrar.getSecureRandom();
        this.initialized = false;
    }

    /**
     * Reuses the value from a BouncyCastle DHDomainParameterSpec's a(); for any other spec, builds
     * DHParameters from its prime, generator and exponent length in bits, with a null q.
     */
    public final DHKeyGenerationParameters createParams(SecureRandom random, DHParameterSpec spec) {
        return spec instanceof org.bouncycastle.jcajce.spec.DHDomainParameterSpec
                ? new DHKeyGenerationParameters(random, ((org.bouncycastle.jcajce.spec.DHDomainParameterSpec) spec).a())
                : new DHKeyGenerationParameters(random, new DHParameters(spec.getP(), spec.getG(), null, spec.getL()));
    }

    @Override
    public KeyPair generateKeyPair() {
        // Runs only on the first call after construction or initialize(int, SecureRandom); later
        // calls go straight to engine.a(). Example: after initialize(3072, r), Integer 3072 is
        // looked up in CACHE, and on a miss where BouncyCastleProvider.e.e(3072) returns null,
        // parameters are generated under the lock and stored under 3072.
        if (!initialized) {
            Integer javaKey = this.keySize;

            if (CACHE.containsKey(javaKey)) {
                currentParams = (DHKeyGenerationParameters) CACHE.get(javaKey);
            } else {
                DHParameterSpec spec = org.bouncycastle.jce.provider.BouncyCastleProvider.e.e(this.keySize);
                if (spec == null) {
                    // No predefined parameters for this size: generate them once and share them.
                    synchronized (CACHE_LOCK) {
                        // Checked again inside the lock because another thread may have stored
                        // parameters for this size between the unlocked check and taking
                        // CACHE_LOCK, so each size is generated only once.
                        if (CACHE.containsKey(javaKey)) {
                            currentParams = (DHKeyGenerationParameters) CACHE.get(javaKey);
                        } else {
                            DHParametersGenerator pGen = new DHParametersGenerator();
                            pGen.b(this.keySize, PrimeCertaintyCalculator.getDefaultCertainty(this.keySize), random);

                            currentParams = new DHKeyGenerationParameters(random, pGen.a());
                            CACHE.put(javaKey, this.currentParams);
                        }
                    }
                } else {
                    currentParams = createParams(random, spec);
                }
            }

            engine.b(currentParams);
            initialized = true;
        }

        org.bouncycastle.crypto.AsymmetricCipherKeyPair pair = engine.a();

        org.bouncycastle.crypto.params.DHPublicKeyParameters pub = (org.bouncycastle.crypto.params.DHPublicKeyParameters) pair.a;
        DHPrivateKeyParameters priv = (DHPrivateKeyParameters) pair.b;

        return new KeyPair(new DhPublicKey(pub), new DhPrivateKey(priv));
    }

    @Override
    public void initialize(int keySize, SecureRandom random) {
        this.keySize = keySize;
        this.random = random;
        this.initialized = false;
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        if (!(params instanceof DHParameterSpec)) {
            throw new InvalidAlgorithmParameterException("parameter object not a DHParameterSpec");
        }
        DHParameterSpec dhParams = (DHParameterSpec) params;
        try {
            // Any IllegalArgumentException raised while building the parameters is rethrown as the
            // checked InvalidAlgorithmParameterException this method declares, keeping the cause.
            currentParams = createParams(random, dhParams);
        } catch (IllegalArgumentException e) {
            throw new InvalidAlgorithmParameterException(e.getMessage(), e);
        }
        engine.b(currentParams);
        initialized = true;
    }
}
