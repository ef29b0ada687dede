package app.crypto7;

import org.bouncycastle.asn1.pkcs.PKCS12PBEParams;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.operator.GenericKey;
import org.bouncycastle.operator.InputDecryptor;
import org.bouncycastle.operator.InputDecryptorProvider;
import org.bouncycastle.crypto.digests.SHA1Digest;

import java.io.InputStream;

/**
 * Factory for producing decryptors whose keys are derived from a password.
 */
public class DecryptorFactory {
    public ExtendedDigest parameters;

    /**
     * Default constructor.
     */
    public DecryptorFactory() {
        this(new SHA1Digest());
    }

    public InputDecryptorProvider createDecryptor(final char[] password) {
        return new InputDecryptorProvider() {
            @Override
            public InputDecryptor get(final org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithmIdentifier) {
                // The engine is chosen by OID, and createEngine throws IllegalStateException for
                // any OID it does not map.
                final org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher cipher = CipherUtil.createEngine(algorithmIdentifier.getAlgorithm());

                PKCS12PBEParams pbeParams = PKCS12PBEParams.getInstance(algorithmIdentifier.getParameters());

                // The key is derived and the engine initialised once, here, when get is called, not
                // per stream.
                cipher.init(false, CipherUtil.createCipher(algorithmIdentifier.getAlgorithm(), parameters, cipher.getUnderlyingCipher().getBlockSize(), pbeParams, password));

                return new InputDecryptor() {
                    @Override
                    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getAlgorithmIdentifier() {
                        return algorithmIdentifier;
                    }

                    public GenericKey getKey() {
                        return new GenericKey(algorithmIdentifier, PBEParametersGenerator.PKCS12PasswordToBytes(password));
                    }

                    @Override
                    public InputStream getInputStream(InputStream inputStream) {
                        // Every stream from this InputDecryptor wraps the same engine instance, so streams from
                        // one InputDecryptor must not be used at the same time.
                        return new org.bouncycastle.crypto.io.CipherInputStream(inputStream, cipher);
                    }
                };
            }
        };
    }

    public DecryptorFactory(ExtendedDigest cipher) {
        parameters = cipher;
    }
}
