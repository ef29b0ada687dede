package app.crypto.endo;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

import java.math.BigInteger;

public abstract class EndoMathKt {
    /**
     * Key passed to precompute together with the point; the callback in applyEndo decides whether the
     * holder it receives can be reused.
     */
    public static final String ENDO_KEY = "bc_endo";

    /**
     * Multiplies by |mult|, shifts right by bits, adds ECConstants.ONE when bit bits-1 of the product is
     * set, then applies mult's sign. Example: 5, 3, 2 gives 15, then 15 >> 2 = 3, plus ECConstants.ONE
     * because bit 1 is set. bits must be at least 1, since testBit(-1) throws.
     */
    public static final BigInteger roundedShift(BigInteger $this$roundedShift, BigInteger mult, int bits) {
        boolean negative = mult.signum() < 0;
        BigInteger shifted = $this$roundedShift.multiply(mult.abs());
        boolean subtract = shifted.testBit(bits - 1);
        BigInteger shifted2 = shifted.shiftRight(bits);
        if (subtract) {
            shifted2 = shifted2.add(ECConstants.ONE);
        }
        BigInteger roundedResult = shifted2;
        return negative ? roundedResult.negate() : roundedResult;
    }

    /**
     * Returns {k - (c1*v1x + c2*v2x), -(c1*v1y + c2*v2y)}.
     */
    public static final BigInteger[] decompose(EndoBasis $this$decompose, BigInteger k) {
        BigInteger k1 = k;
        BigInteger[] out = new BigInteger[2];
        int bits = $this$decompose.getBits();
        BigInteger c1 = roundedShift(k, $this$decompose.getLambda(), bits);
        BigInteger c2 = roundedShift(k, $this$decompose.getBeta(), bits);
        out[0] = k1.subtract(c1.multiply($this$decompose.getV1x()).add(c2.multiply($this$decompose.getV2x())));
        out[1] = c1.multiply($this$decompose.getV1y()).add(c2.multiply($this$decompose.getV2y())).negate();
        return out;
    }

    public static final ECPoint applyEndo(final EndoTransform $this$applyEndo, final ECPoint point) {
        // A holder is reused only if it holds this exact transform instance and a non-null point.
        // The cast requires G to return an EndoPointHolder.
        return ((EndoPointHolder) point.getCurve().precompute(point, ENDO_KEY, new PreCompCallback() {
            @Override
            public PreCompInfo precompute(PreCompInfo existing) {
                EndoPointHolder holder;
                if (existing instanceof EndoPointHolder) {
                    holder = (EndoPointHolder) existing;
                } else {
                    holder = null;
                }
                EndoPointHolder holder2 = holder;
                if (isValid(holder2, $this$applyEndo)) {
                    return holder2;
                }
                ECPoint product = $this$applyEndo.getBasePoint().map(point);
                EndoPointHolder newHolder = new EndoPointHolder();
                newHolder.setTransform($this$applyEndo);
                newHolder.setPoint(product);
                return newHolder;
            }

            private final boolean isValid(EndoPointHolder holder, EndoTransform $this$isValid) {
                // Transforms are compared by reference, so an equal but distinct instance forces a
                // recompute.
                return (holder == null || holder.getTransform() != $this$isValid || holder.getPoint() == null) ? false : true;
            }
        })).getPoint();
    }
}
