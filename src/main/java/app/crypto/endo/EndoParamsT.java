/*
 * Immutable bundle for EndoCurveT. order feeds the base-point map and basis feeds scalar
 * splitting, while cofactor is stored and exposed but not used by EndoCurveT.
 */
package app.crypto.endo;

import java.math.BigInteger;

public class EndoParamsT {
    public final BigInteger order;
    public final BigInteger cofactor;
    public final EndoBasis basis;

    public EndoParamsT(BigInteger order, BigInteger cofactor, EndoBasis basis) {
        this.order = order;
        this.cofactor = cofactor;
        this.basis = basis;
    }

    public BigInteger getOrder() {
        return this.order;
    }

    public BigInteger getCofactor() {
        return this.cofactor;
    }

    public EndoBasis getBasis() {
        return this.basis;
    }
}
