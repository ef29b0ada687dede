package app.crypto.endo;

import a.l70.k;

/**
 * applyEndo applies getBasePoint() to a point with a.
 */
public interface EndoTransform {
    boolean isEndomorphic();

    k getBasePoint();
}
