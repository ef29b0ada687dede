package app.pem;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PKCS8Generator;
import org.bouncycastle.operator.OutputEncryptor;

import java.security.PrivateKey;

public class PrivateKeyObject extends PKCS8Generator {
    public PrivateKeyObject(PrivateKey key, OutputEncryptor encryptorProvider)
            throws org.bouncycastle.util.io.pem.PemGenerationException {
        // The key is re-parsed from its encoded bytes through PrivateKeyInfo.E before the base class receives
        // it.
        super(PrivateKeyInfo.getInstance(key.getEncoded()), encryptorProvider);
    }
}
