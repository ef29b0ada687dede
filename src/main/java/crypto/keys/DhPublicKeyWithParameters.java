package crypto.keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;

/**
 * Combines the {@link DhKeyWithParameters} and {@link DHPublicKey} interfaces, providing access to both the public key
 * component and the parameters of the key.
 */
public interface DhPublicKeyWithParameters extends DhKeyWithParameters, DHPublicKey {
    /**
     * Retrieves the public key component {@code y}.
     *
     * @return the public key component {@code y} as a {@link BigInteger}
     */
    @Override
    BigInteger getY();
}
