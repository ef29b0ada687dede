/*
 * Pairs EndoParamsT with a ScaleXPointMap whose scale is the curve's field element for the params'
 * order. EndoMathKt.applyEndo uses that map on points, and decompose splits scalars with the same
 * params' basis. isEndomorphic answers true unconditionally.
 */
package app.crypto.endo;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPointMap;
import org.bouncycastle.math.ec.ScaleXPointMap;

import java.math.BigInteger;

public class EndoCurveT implements EndoSplitter {
    public final EndoParamsT params;
    public final ECPointMap basePoint;

    /**
     * The base point is built once, from curve.fromBigInteger(order), and the same instance is returned on
     * every call.
     */
    public EndoCurveT(ECCurve curve, EndoParamsT params) {
        this.params = params;
        this.basePoint = new ScaleXPointMap(curve.fromBigInteger(params.getOrder()));
    }

    @Override
    public boolean isEndomorphic() {
        return true;
    }

    @Override
    public ECPointMap getBasePoint() {
        return this.basePoint;
    }

    @Override
    public BigInteger[] splitScalar(BigInteger scalar) {
        // Passes the scalar straight to decompose without reducing it first, and returns a new
        // two-element array on each call.
        return EndoMathKt.decompose(this.params.getBasis(), scalar);
    }
}
