/*
 * Holds the key length, iteration bounds and cipher transformation that parsing, OTP generation
 * and re-encryption read through its getters.
 */
package app.token.otp;

public class CryptoParams {

    /**
     * Length in bytes: the PBKDF2 output size, the random salt size, and the token length
     * TokenParser.parseToken compares against.
     */
    public int keyLength;
    /**
     * Parsing accepts counts strictly between min and max, while randomInt picks from min to max
     * inclusive.
     */
    public int minIterations;
    public int maxIterations;
    public String algorithm;

    public CryptoParams(int keyLength, int minIterations, int maxIterations, String algorithm) {
        this.keyLength = keyLength;
        this.minIterations = minIterations;
        this.maxIterations = maxIterations;
        this.algorithm = algorithm;
    }

    public int getMaxIterations() {
        return maxIterations;
    }

    public int getMinIterations() {
        return minIterations;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
