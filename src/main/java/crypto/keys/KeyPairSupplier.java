package crypto.keys;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Represents a {@link Key} that gives access to a public and a private key.
 */
public interface KeyPairSupplier extends Key {
    /**
     * Retrieves the public key.
     *
     * @return the public key.
     */
    PublicKey getPublicKey();

    /**
     * Retrieves the private key.
     *
     * @return the private key.
     */
    PrivateKey getPrivateKey();

}
