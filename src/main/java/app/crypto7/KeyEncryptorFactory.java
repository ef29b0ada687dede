/*
 * Supplies PKCS#12 MAC calculator builders for a given MAC algorithm identifier. Each build reads
 * the salt and iteration count from that identifier's parameters and gets the digest from the
 * BcDigestProvider. It then passes both to CipherUtil.createEncryptor, which derives the HMAC key
 * from the password.
 */
package app.crypto7;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.operator.MacCalculator;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.bc.BcDigestProvider;
import org.bouncycastle.pkcs.PKCS12MacCalculatorBuilderProvider;

public class KeyEncryptorFactory
        implements PKCS12MacCalculatorBuilderProvider {
    public BcDigestProvider cipherFactory;

    public KeyEncryptorFactory(BcDigestProvider cipherFactory) {
        this.cipherFactory = cipherFactory;
    }

    @Override
    public org.bouncycastle.pkcs.PKCS12MacCalculatorBuilder get(final org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithmIdentifier) {
        return new org.bouncycastle.pkcs.PKCS12MacCalculatorBuilder() {
            @Override
            public MacCalculator build(char[] password) throws OperatorCreationException {
                // No new salt is drawn here, so the same identifier and password always produce
                // the same MAC key.
                PKCS12PBEParams parameters = PKCS12PBEParams.getInstance(algorithmIdentifier.getParameters());

                // This one digest both drives the key derivation and runs the HMAC.
                ExtendedDigest cipher = cipherFactory.get(algorithmIdentifier);

                return CipherUtil.createEncryptor(algorithmIdentifier.getAlgorithm(), cipher, parameters, password);
            }

            @Override
            public org.bouncycastle.asn1.x509.AlgorithmIdentifier getDigestAlgorithmIdentifier() {
                // The returned identifier keeps the OID but carries DERNull.INSTANCE in place of the
                // original parameters.
                return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(algorithmIdentifier.getAlgorithm(), DERNull.INSTANCE);
            }
        };
    }
}
