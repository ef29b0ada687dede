/*
 * Holds an ASN.1 INTEGER as a Java int. Every decode path ends in the BigInteger constructor, so
 * values outside the int range are rejected rather than truncated, and toASN1Primitive writes the
 * int back as an ASN1Integer.
 */
package app.asn1.structures;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;

import java.math.BigInteger;

public class ASN1SmallInteger
    extends ASN1Object
{
    public final int value;

    public static ASN1SmallInteger fromObject(Object object)
    {
        if (object instanceof ASN1SmallInteger)
        {
            return (ASN1SmallInteger)object;
        }
        if (object != null)
        {
            return new ASN1SmallInteger(ASN1Integer.getInstance(object));
        }
        return null;
    }

    private ASN1SmallInteger(ASN1Integer integer)
    {
        this(integer.getValue());
    }

    public ASN1SmallInteger(int value)
    {
        this.value = value;
    }

    public ASN1SmallInteger(BigInteger value)
    {
        // intValueExact throws ArithmeticException when the value does not fit. For example,
        // 2147483647 is kept, while 2147483648 (2^31) fails.
        this.value = org.bouncycastle.util.BigIntegers.intValueExact(value);
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return new ASN1Integer(value);
    }
}
