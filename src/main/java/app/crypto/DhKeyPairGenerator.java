package app.crypto;

import a.f40.k;
import a.o40.m;
import a.o40.q;
import a.o40.r;
import a.p60.p;
import a.s30.s;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Hashtable;

import javax.crypto.spec.DHParameterSpec;

/**
 * Generator for "DH" key pairs. Domain parameters are resolved on the first generateKeyPair call
 * unless initialize with a parameter spec has already supplied them.
 */
public class DhKeyPairGenerator extends KeyPairGenerator {
    public static Hashtable CACHE;
    public static Object CACHE_LOCK;

    static {
        CACHE = new Hashtable();
        CACHE_LOCK = new Object();
    }

    public a.f40.h engine;
    public int keySize;
    public SecureRandom random;
    public boolean initialized;
    public m currentParams;

    public DhKeyPairGenerator() {
        super("DH");

        this.engine = new a.f40.h();
        this.keySize = 2048;
        this.random = s.h();
        this.initialized = false;
    }

    public final m createParams(SecureRandom random, DHParameterSpec spec) {
        return spec instanceof a.c70.c
                ? new m(random, ((a.c70.c) spec).a())
                : new m(random, new q(spec.getP(), spec.getG(), null, spec.getL()));
    }

    @Override
    public KeyPair generateKeyPair() {
        if (!initialized) {
            Integer javaKey = this.keySize;

            // This first lookup takes no lock. The check is repeated under CACHE_LOCK, so that two
            // threads missing together generate parameters for a size only once.
            if (CACHE.containsKey(javaKey)) {
                currentParams = (m) CACHE.get(javaKey);
            } else {
                // When a spec comes back for this size, it is used directly and is not stored in
                // CACHE.
                DHParameterSpec spec = a.i70.c.e.e(this.keySize);
                if (spec == null) {
                    // No predefined parameters for this size: generate them once and share them.
                    synchronized (CACHE_LOCK) {
                        if (CACHE.containsKey(javaKey)) {
                            currentParams = (m) CACHE.get(javaKey);
                        } else {
                            k pGen = new k();
                            pGen.b(this.keySize, p.a(this.keySize), random);

                            currentParams = new m(random, pGen.a());
                            CACHE.put(javaKey, this.currentParams);
                        }
                    }
                } else {
                    currentParams = createParams(random, spec);
                }
            }

            // The engine is set up once. Later calls reuse the same parameters until an initialize
            // call clears the flag.
            engine.b(currentParams);
            initialized = true;
        }

        a.s30.c pair = engine.a();

        a.o40.s pub = (a.o40.s) pair.a;
        r priv = (r) pair.b;

        return new KeyPair(new DhPublicKey(pub), new DhPrivateKey(priv));
    }

    @Override
    public void initialize(int keySize, SecureRandom random) {
        // Only records the size and source of randomness. Parameters are resolved, from the cache
        // or fresh, on the next generateKeyPair.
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
            currentParams = createParams(random, dhParams);
        } catch (IllegalArgumentException e) {
            throw new InvalidAlgorithmParameterException(e.getMessage(), e);
        }
        engine.b(currentParams);
        initialized = true;
    }
}
