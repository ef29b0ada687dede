/*
 * Abstract base for algorithm-parameter generators. engineInit stores the requested key size and
 * random source in public fields for subclasses to read, and keySize stays 1024 until engineInit
 * is called. createParameters obtains an AlgorithmParameters instance through a default JCA
 * helper.
 */
package app.crypto.spi;

import org.bouncycastle.jcajce.util.DefaultJcaJceHelper;
import org.bouncycastle.jcajce.util.JcaJceHelper;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

public abstract class BaseAlgorithmParameterGenerator extends AlgorithmParameterGeneratorSpi {

    public final JcaJceHelper engine = new DefaultJcaJceHelper();
    public SecureRandom random;
    public int keySize = 1024;

    public final AlgorithmParameters createParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return this.engine.createAlgorithmParameters(algorithm);
    }

    @Override // java.security.AlgorithmParameterGeneratorSpi
    public void engineInit(int keySize, SecureRandom random) {
        this.keySize = keySize;
        // A null random source is stored as given, with no default put in its place.
        this.random = random;
    }
}
