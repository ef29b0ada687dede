/*
 * Wraps an integer of any size as an ASN.1 object. fromObject decodes from an existing instance or
 * from any input ASN1Integer accepts, and the constructors take an int, long, BigInteger or
 * ASN1Integer. toASN1Primitive re-encodes the stored value as an ASN1Integer.
 */
package app.asn1.structures;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;

import java.math.BigInteger;

public class ASN1LargeInteger
    extends ASN1Object
{
    public final BigInteger value;

    /**
     * Returns the same instance when given one and null for null. Any other input goes to
     * ASN1Integer.getInstance, which rejects input that is not an integer.
     */
    public static ASN1LargeInteger fromObject(Object object)
    {
        if (object instanceof ASN1LargeInteger)
        {
            return (ASN1LargeInteger)object;
        }
        if (object != null)
        {
            return new ASN1LargeInteger(ASN1Integer.getInstance(object));
        }
        return null;
    }

    public ASN1LargeInteger(ASN1Integer max)
    {
        value = max.getValue();
    }

    public ASN1LargeInteger(long value)
    {
        this(BigInteger.valueOf(value));
    }

    public ASN1LargeInteger(BigInteger value)
    {
        this.value = value;
    }

    public ASN1LargeInteger(int value)
    {
        this(BigInteger.valueOf(value));
    }

    public BigInteger getValue()
    {
        return value;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return new ASN1Integer(value);
    }
}
