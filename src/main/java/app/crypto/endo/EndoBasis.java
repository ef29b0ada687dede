/*
 * Holds the basis that EndoMathKt.decompose reads: two two-component vectors, lambda, beta and a
 * shift width in bits. The constructor runs checkVector on both vectors before copying their
 * components into final fields, so a built instance has no null vector component. lambda, beta and
 * bits are stored unchecked.
 */
package app.crypto.endo;

import java.math.BigInteger;

public class EndoBasis {
    public final BigInteger v1x;
    public final BigInteger v1y;
    public final BigInteger v2x;
    public final BigInteger v2y;
    public final BigInteger lambda;
    public final BigInteger beta;
    public final int bits;

    public EndoBasis(BigInteger[] v1, BigInteger[] v2, BigInteger lambda, BigInteger beta, int bits) {
        checkVector(v1, "v1");
        checkVector(v2, "v2");
        this.v1x = v1[0];
        this.v1y = v1[1];
        this.v2x = v2[0];
        this.v2y = v2[1];
        this.lambda = lambda;
        this.beta = beta;
        this.bits = bits;
    }

    /**
     * Throws IllegalArgumentException for null, a wrong length or a null entry; for example, a
     * three-element array and {x, null} both fail.
     */
    public static void checkVector(BigInteger[] vec, String name) {
        if (vec == null || vec.length != 2 || vec[0] == null || vec[1] == null) {
            throw new IllegalArgumentException("'" + name + "' must consist of exactly 2 (non-null) values");
        }
    }

    public int getBits() {
        return this.bits;
    }

    public BigInteger getLambda() {
        return this.lambda;
    }

    public BigInteger getBeta() {
        return this.beta;
    }

    public BigInteger getV1x() {
        return this.v1x;
    }

    public BigInteger getV1y() {
        return this.v1y;
    }

    public BigInteger getV2x() {
        return this.v2x;
    }

    public BigInteger getV2y() {
        return this.v2y;
    }
}
