package crypto.keys;

import javax.crypto.interfaces.DHKey;

/**
 * Extends the {@link DHKey} interface, providing access to the key's parameters.
 */
public interface DhKeyWithParameters extends DHKey {
    /**
     * Returns the parameters of this key.
     *
     * @return the parameters of this key
     */
    org.bouncycastle.jce.spec.ElGamalParameterSpec getParameters();

}
