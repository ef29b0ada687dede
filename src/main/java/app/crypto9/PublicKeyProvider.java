package app.crypto9;

import java.security.PublicKey;

import org.jetbrains.annotations.Nullable;

/**
 * Provides a public key
 */
public interface PublicKeyProvider {
    /**
     * @return the public key or null
     * if no public key is available
     */
    @Nullable
    PublicKey getPublicKey();

}
