package app.asn1.types;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.HashedId8;

public class DerivedReferencePair
        extends TypedReferencePair {
    private DerivedReferencePair(ASN1Sequence sequence) {
        super(sequence);
    }

    public DerivedReferencePair(HashedId8 reference, ASN1Integer type) {
        super(reference, type);
    }

    public DerivedReferencePair(TypedReferencePair parameter) {
        super(parameter.getFirst(), parameter.getSecond());
    }

    /**
     * Only a DerivedReferencePair is returned as is. A plain TypedReferencePair goes through ASN1Sequence.R
     * like any other object; the copy constructor converts one directly.
     */
    public static DerivedReferencePair getInstance2(Object obj) {
        if (obj instanceof DerivedReferencePair)
            return (DerivedReferencePair) obj;
        else if (obj != null)
            return new DerivedReferencePair(ASN1Sequence.getInstance(obj));

        return null;
    }

}
