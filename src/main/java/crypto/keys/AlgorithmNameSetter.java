package crypto.keys;

/**
 * Defines a setter taking a single string value.
 */
public interface AlgorithmNameSetter {
    /**
     * Sets the string value.
     *
     * @param readableName the value to set
     */
    void setAlgorithm(String readableName);

}
