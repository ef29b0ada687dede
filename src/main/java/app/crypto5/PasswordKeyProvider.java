/*
 * Supplies key derivers that produce key material from a salt, the given key bytes, the held
 * password and the caller's info string. The password is checked for null only when a derivation
 * runs, so a provider built with null fails later with MissingPasswordException.
 */
package app.crypto5;

import app.crypto.AmountField;
import app.crypto.CryptoException;
import app.crypto.KeyDeriver;
import app.crypto.MissingPasswordException;

public class PasswordKeyProvider implements AmountField {
    public final char[] password;

    public PasswordKeyProvider(char[] password) {
        this.password = password;
    }

    @Override
    public KeyDeriver get(final String info) {
        return new KeyDeriver() {
            @Override
            public byte[] derive(byte[] salt, byte[] keyBytes) throws CryptoException {
                if (password == null) {
                    throw new MissingPasswordException("Password is null, but a password is required");
                }
                return KeyDerivation.derive(false, salt, password, info, keyBytes);
            }
        };
    }
}
