package app.crypto.endo;

import a.l70.i;
import a.l70.r;

/**
 * Mutable pair of a transform and the point computed with it. applyEndo passes it through as an r.
 */
public class EndoPointHolder implements r {
    public EndoTransform transform;

    public i point;

    public EndoTransform getTransform() {
        return this.transform;
    }

    public i getPoint() {
        return this.point;
    }

    public void setTransform(EndoTransform transform) {
        this.transform = transform;
    }

    public void setPoint(i point) {
        this.point = point;
    }
}
