package app.asn1.structures;

import a.c10.f0;
import a.c10.v;
import a.c10.y;

import java.math.BigInteger;

public class ASN1SmallInteger
    extends y
{
    public final int value;

    /**
     * An existing instance is returned as is and null gives null. Any other object is parsed as an
     * integer and narrowed to int.
     */
    public static ASN1SmallInteger fromObject(Object object)
    {
        if (object instanceof ASN1SmallInteger)
        {
            return (ASN1SmallInteger)object;
        }
        if (object != null)
        {
            return new ASN1SmallInteger(v.Q(object));
        }
        return null;
    }

    private ASN1SmallInteger(v integer)
    {
        this(integer.S());
    }

    public ASN1SmallInteger(int value)
    {
        this.value = value;
    }

    public ASN1SmallInteger(BigInteger value)
    {
        this.value = a.ib0.b.l(value);
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public f0 m()
    {
        return new v(value);
    }
}
