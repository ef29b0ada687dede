/*
 * Adds scalar splitting to EndoTransform; EndoCurveT and EndoCurveU both return decompose's
 * two-element array.
 */
package app.crypto.endo;

import java.math.BigInteger;

public interface EndoSplitter extends EndoTransform {
    BigInteger[] splitScalar(BigInteger bigInteger);
}
