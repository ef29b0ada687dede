package app.asn13;

import a.c10.f0;
import a.c10.i0;
import a.c10.j;
import a.c10.v;
import a.c10.y;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * Two integers encoded as a sequence, first then second.
 */
public class BigIntegerPair
        extends y
{
    public v first;
    public v second;

    /**
     * Reads exactly the first two elements; fewer throws NoSuchElementException, a non-v element
     * throws ClassCastException, extra elements are ignored.
     */
    private BigIntegerPair(i0 seq)
    {
        Enumeration    e = seq.T();

        this.first = (v)e.nextElement();
        this.second = (v)e.nextElement();
    }

    /**
     * null yields null; an existing instance is returned unchanged.
     */
    public static BigIntegerPair getInstance(Object o)
    {
        if (o instanceof BigIntegerPair)
        {
            return (BigIntegerPair)o;
        }

        if (o != null)
        {
            return new BigIntegerPair(i0.R(o));
        }

        return null;
    }

    public BigIntegerPair(BigInteger f, BigInteger s)
    {
        this.first = new v(f);
        this.second = new v(s);
    }

    public BigInteger getSecond()
    {
        return second.R();
    }

    public BigInteger getFirst()
    {
        return first.R();
    }

    @Override
    public f0 m()
    {
        j v = new j(2);

        v.a(this.first);

        return a.g10.v.a(v, this.second, v);
    }
}
