package crypto.keys;

import java.security.PublicKey;

/**
 * Combines the {@link KeyParametersHolder} and {@link PublicKey} interfaces, adding access to the point {@code Q}.
 */
public interface ExtendedPublicKey extends KeyParametersHolder, PublicKey {
    /**
     * Returns the point {@code Q} of this public key.
     *
     * @return the point {@code Q}
     */
    org.bouncycastle.math.ec.ECPoint getQ();
}
