/*
 * Contract used by applyEndo: the ECPointMap it applies to points, plus an isEndomorphic flag.
 */
package app.crypto.endo;

import org.bouncycastle.math.ec.ECPointMap;

public interface EndoTransform {
    boolean isEndomorphic();

    ECPointMap getBasePoint();
}
