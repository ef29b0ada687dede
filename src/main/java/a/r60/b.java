package a.r60;

import org.bouncycastle.jcajce.PKCS12StoreParameter;

import java.io.OutputStream;
import java.security.KeyStore;

/**
 * The constructors without asciiOutput pass false for it.
 */
public class b extends PKCS12StoreParameter {
    public b(OutputStream stream, KeyStore.ProtectionParameter protection) {
        super(stream, protection, false);
    }

    public b(OutputStream stream, char[] password) {
        super(stream, password, false);
    }

    public b(OutputStream stream, char[] password, boolean asciiOutput) {
        // The char[] password is wrapped in a KeyStore.PasswordProtection before delegating.
        this(stream, new KeyStore.PasswordProtection(password), asciiOutput);
    }

    public b(OutputStream stream, KeyStore.ProtectionParameter protection, boolean asciiOutput) {
        super(stream, protection, asciiOutput);
    }
}
