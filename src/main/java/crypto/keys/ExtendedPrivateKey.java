package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * Combines the {@link KeyParametersHolder} and {@link PrivateKey} interfaces, adding access to the private value.
 */
public interface ExtendedPrivateKey extends KeyParametersHolder, PrivateKey {
    /**
     * Retrieves the private value of this key.
     *
     * @return the private value as a {@link BigInteger}
     */
    BigInteger getPrivateValue();

}
