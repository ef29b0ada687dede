package crypto.keys;

import java.security.PublicKey;

/**
 * Represents a composite public key composed of two individual public keys.
 * This interface allows access to both the primary and secondary public keys.
 */
public interface CompositePublicKey extends PublicKey {
    /**
     * Returns the primary public key of the composite.
     */
    PublicKey getPrimaryPublicKey();

    /**
     * Returns the secondary public key of the composite.
     */
    PublicKey getSecondaryPublicKey();
}
