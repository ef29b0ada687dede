package crypto.keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

/**
 * Combines the {@link DhKeyWithParameters} and {@link DHPrivateKey} interfaces, providing access to both the private
 * key value and the parameters of the key.
 */
public interface DhPrivateKeyWithParameters extends DhKeyWithParameters, DHPrivateKey {
    /**
     * Retrieves the private key value {@code x}.
     *
     * @return the private key {@code x} as a {@link BigInteger}
     */
    @Override
    BigInteger getX();
}
