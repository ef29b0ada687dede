/*
 * Mutable PreCompInfo entry that applyEndo stores on a point under ENDO_KEY, pairing the transform
 * with the point it produced. applyEndo reuses it only when the transform is the same instance and
 * the point is non-null.
 */
package app.crypto.endo;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;

public class EndoPointHolder implements PreCompInfo {
    public EndoTransform transform;

    public ECPoint point;

    public EndoTransform getTransform() {
        return this.transform;
    }

    public ECPoint getPoint() {
        return this.point;
    }

    public void setTransform(EndoTransform transform) {
        this.transform = transform;
    }

    public void setPoint(ECPoint point) {
        this.point = point;
    }
}
