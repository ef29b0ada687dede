package crypto.keys;

import java.math.BigInteger;
import java.security.PublicKey;

/**
 * Represents a public key with access to the corresponding {@link DomainParameters} and the public key value.
 */
public interface ParameterizedPublicKey extends ParametersProvider, PublicKey {
    /**
     * Retrieves the public key value {@code y}.
     *
     * @return the public key value as a {@link BigInteger}.
     */
    BigInteger getY();
}
