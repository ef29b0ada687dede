package app.crypto9;

import java.security.PublicKey;

import org.jetbrains.annotations.NotNull;

public final class PublicKeysKt {

    /**
     * @return returns [PublicKeyProvider.getPublicKey]
     * if it is not null, throws [MissingPublicKeyException] otherwise
     */
    @NotNull
    public static final PublicKey requirePublicKey(@NotNull PublicKeyProvider provider) throws MissingPublicKeyException {
        PublicKey key = provider.getPublicKey();
        // A null key becomes a checked exception, so the result is never null.
        if (key == null)
            throw new MissingPublicKeyException();
        return key;
    }
}
