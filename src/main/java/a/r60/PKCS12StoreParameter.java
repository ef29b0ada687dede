/*
 * Passes an output stream, a protection parameter or password, and an ASCII-output flag to the
 * BouncyCastle PKCS12 store parameter; constructors without the flag pass false.
 */
package a.r60;

import java.io.OutputStream;
import java.security.KeyStore;

public class PKCS12StoreParameter extends org.bouncycastle.jcajce.PKCS12StoreParameter {
    public PKCS12StoreParameter(OutputStream stream, KeyStore.ProtectionParameter protection) {
        super(stream, protection, false);
    }

    public PKCS12StoreParameter(OutputStream stream, char[] password) {
        super(stream, password, false);
    }

    public PKCS12StoreParameter(OutputStream stream, char[] password, boolean asciiOutput) {
        // Wraps the password in KeyStore.PasswordProtection, then delegates.
        this(stream, new KeyStore.PasswordProtection(password), asciiOutput);
    }

    public PKCS12StoreParameter(OutputStream stream, KeyStore.ProtectionParameter protection, boolean asciiOutput) {
        super(stream, protection, asciiOutput);
    }
}
