package app.asn1.types;

import a.c10.i0;
import a.c10.v;
import a.h80.x;

public class DerivedReferencePair
        extends TypedReferencePair {
    private DerivedReferencePair(i0 sequence) {
        super(sequence);
    }

    public DerivedReferencePair(x reference, v type) {
        super(reference, type);
    }

    public DerivedReferencePair(TypedReferencePair parameter) {
        super(parameter.getFirst(), parameter.getSecond());
    }

    /**
     * Only a DerivedReferencePair is returned as is. A plain TypedReferencePair goes through i0.R
     * like any other object; the copy constructor converts one directly.
     */
    public static DerivedReferencePair getInstance2(Object obj) {
        if (obj instanceof DerivedReferencePair)
            return (DerivedReferencePair) obj;
        else if (obj != null)
            return new DerivedReferencePair(i0.R(obj));

        return null;
    }

}
