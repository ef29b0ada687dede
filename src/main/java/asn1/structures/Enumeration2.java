/*
 * An ASN.1 ENUMERATED restricted to the values 0 to 13. Every public constructor runs validate
 * after the superclass has stored the value. getInstance routes parsed input through the
 * BigInteger constructor, so out-of-range values are rejected whatever their source. The static
 * constants cover each allowed value exactly once.
 */
package asn1.structures;

import java.math.BigInteger;

public class Enumeration2 extends org.bouncycastle.asn1.ASN1Enumerated {

    /**
     * Each constant is validated as it is built, when the class is first loaded.
     */
    public static final Enumeration2 ZERO = new Enumeration2(0);
    public static final Enumeration2 ONE = new Enumeration2(1);
    public static final Enumeration2 TWO = new Enumeration2(2);
    public static final Enumeration2 THREE = new Enumeration2(3);
    public static final Enumeration2 FOUR = new Enumeration2(4);
    public static final Enumeration2 FIVE = new Enumeration2(5);
    public static final Enumeration2 SIX = new Enumeration2(6);
    public static final Enumeration2 SEVEN = new Enumeration2(7);
    public static final Enumeration2 EIGHT = new Enumeration2(8);
    public static final Enumeration2 NINE = new Enumeration2(9);
    public static final Enumeration2 TEN = new Enumeration2(10);
    public static final Enumeration2 ELEVEN = new Enumeration2(11);
    public static final Enumeration2 TWELVE = new Enumeration2(12);
    public static final Enumeration2 THIRTEEN = new Enumeration2(13);

    public Enumeration2(int value) {
        super(value);
        validate();
    }

    public static Enumeration2 getInstance(Object obj) {
        if (obj instanceof Enumeration2) {
            return (Enumeration2) obj;
        }

        if (obj != null) {
            return new Enumeration2(org.bouncycastle.asn1.ASN1Enumerated.getInstance(obj));
        }

        return null;
    }

    public void validate() {

        // The bounds are inclusive: 13 passes, while 14 throws IllegalArgumentException with the
        // message "invalid enumeration value 14".
        if (getValue().intValue() < 0 || getValue().intValue() > 13) {
            throw new IllegalArgumentException("invalid enumeration value " + getValue());
        }
    }

    private Enumeration2(org.bouncycastle.asn1.ASN1Enumerated enumerated) {
        // Delegates to the BigInteger constructor, so a parsed value is validated like any other.
        this(enumerated.getValue());
    }

    public Enumeration2(BigInteger value) {
        super(value);
        validate();
    }

    public Enumeration2(byte[] bytes) {
        super(bytes);
        validate();
    }
}
