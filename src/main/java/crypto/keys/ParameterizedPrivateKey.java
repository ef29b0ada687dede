package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * Represents a private key with access to the corresponding {@link DomainParameters} and the private key value.
 */
public interface ParameterizedPrivateKey extends ParametersProvider, PrivateKey {
    /**
     * Retrieves the private key value {@code x}.
     *
     * @return the private key value as a {@link BigInteger}.
     */
    BigInteger getX();
}
