package crypto.keys;

/**
 * Provides access to the parameters used by a key.
 */
public interface KeyParametersHolder {
    /**
     * Retrieves the parameters associated with this key.
     *
     * @return the key parameters
     */
    org.bouncycastle.jce.spec.ECParameterSpec getParameters();

}
