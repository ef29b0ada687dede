package app.crypto.endo;

import a.l70.e;
import a.l70.k;
import a.l70.t;

import java.math.BigInteger;

public class EndoCurveT implements EndoSplitter {
    public final EndoParamsT params;
    public final k basePoint;

    /**
     * The base point is built once, from curve.o(order), and the same instance is returned on
     * every call.
     */
    public EndoCurveT(e curve, EndoParamsT params) {
        this.params = params;
        this.basePoint = new t(curve.o(params.getOrder()));
    }

    @Override
    public boolean isEndomorphic() {
        return true;
    }

    @Override
    public k getBasePoint() {
        return this.basePoint;
    }

    @Override
    public BigInteger[] splitScalar(BigInteger scalar) {
        // The result depends only on the basis; the curve is not used here.
        return EndoMathKt.decompose(this.params.getBasis(), scalar);
    }
}
