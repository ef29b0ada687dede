/*
 * Holds an integer limited to 0 through 255 and encodes it as an ASN1Integer. Every constructor
 * passes through the BigInteger one, which holds the range check, so no instance can carry a value
 * outside that range.
 */
package app.asn1.types;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;

import java.math.BigInteger;

public class ByteValue
        extends ASN1Object {
    public static final BigInteger MAX_VALUE = BigInteger.valueOf(255);

    public final BigInteger value;

    public ByteValue(long value) {
        this(BigInteger.valueOf(value));
    }


    public static ByteValue getInstance(Object obj) {
        if (obj instanceof ByteValue)
            return (ByteValue) obj;
        else if (obj != null)
            return new ByteValue(ASN1Integer.getInstance(obj));

        return null;
    }

    private ByteValue(ASN1Integer integer) {
        this(integer.getValue());
    }

    public ByteValue(BigInteger value) {
        // Bounds are inclusive: 0 and 255 pass, while -1 or 256 throw before the field is set.
        if (value.signum() < 0 || value.compareTo(MAX_VALUE) > 0)
            throw new IllegalArgumentException("value " + value + " outside of range 0...255");
        this.value = value;
    }

    public BigInteger getValue() {
        return this.value;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new ASN1Integer(this.value);
    }

    /**
     * The bytes are read as a signed two's-complement number, so {0xFF} gives -1 and is rejected,
     * while {0x00, 0xFF} gives 255.
     */
    public ByteValue(byte[] bArr) {
        this(new BigInteger(bArr));
    }

}
