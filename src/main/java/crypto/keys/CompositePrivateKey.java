package crypto.keys;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Represents a composite private key that includes a primary and a secondary private key,
 * as well as a public key.
 */

public interface CompositePrivateKey extends PrivateKey {

    /**
     * @return the primary private key part of the composite key.
     */
    PrivateKey getPrimaryKey();

    /**
     * @return the secondary private key part of the composite key.
     */
    PrivateKey getSecondaryKey();

    /**
     * @return the public part of the composite private key.
     */
    PublicKey getPublicPart();

}
