/*
 * Turns a nullable private key lookup into a non-null result and throws MissingPrivateKeyException
 * on null; as an IOException, it passes through methods that already declare IOException.
 */
package app.crypto9;

import app.security.keys.PrivateKeySource;

import java.security.PrivateKey;

import org.jetbrains.annotations.NotNull;

public final class PrivateKeysKt {

    /**
     * @return returns [PrivateKeySource.getPrivateKey]
     * if it is not null, throws [MissingPrivateKeyException] otherwise
     */
    @NotNull
    public static final PrivateKey requirePrivateKey(@NotNull PrivateKeySource source)
            throws MissingPrivateKeyException {
        PrivateKey key = source.getPrivateKey();
        if (key == null)
            throw new MissingPrivateKeyException();
        return key;
    }
}
