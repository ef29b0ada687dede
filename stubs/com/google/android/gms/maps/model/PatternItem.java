// Stand-in for com.google.android.gms.maps.model.PatternItem of com.google.android.gms:play-services-maps (not served
// by the registry): one element of a stroke pattern (a dash, dot or gap, by type) with its length in pixels, if any.
package com.google.android.gms.maps.model;

public class PatternItem {

    private final int type;
    private final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PatternItem)) {
            return false;
        }
        PatternItem other = (PatternItem) o;
        return type == other.type && (length == null ? other.length == null : length.equals(other.length));
    }

    @Override
    public int hashCode() {
        return 31 * type + (length == null ? 0 : length.hashCode());
    }

    @Override
    public String toString() {
        return "[PatternItem: type=" + type + " length=" + length + "]";
    }
}
