/*
 * Wraps two ASN.1 INTEGERs as a DER SEQUENCE. It decodes from anything ASN1Sequence.getInstance
 * accepts and encodes back in the same first-then-second order.
 */
package app.asn13;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;

import java.math.BigInteger;
import java.util.Enumeration;

public class BigIntegerPair
        extends ASN1Object
{
    public ASN1Integer first;
    public ASN1Integer second;

    /**
     * Reads exactly the first two elements; fewer throws NoSuchElementException, a non-ASN1Integer element
     * throws ClassCastException, extra elements are ignored.
     */
    private BigIntegerPair(ASN1Sequence seq)
    {
        Enumeration    e = seq.getObjects();

        this.first = (ASN1Integer)e.nextElement();
        this.second = (ASN1Integer)e.nextElement();
    }

    /**
     * Returns an existing instance unchanged and returns null for null. Anything else is parsed as
     * a sequence, so malformed input surfaces as the exceptions of ASN1Sequence.getInstance or the
     * private constructor.
     */
    public static BigIntegerPair getInstance(Object o)
    {
        if (o instanceof BigIntegerPair)
        {
            return (BigIntegerPair)o;
        }

        if (o != null)
        {
            return new BigIntegerPair(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public BigIntegerPair(BigInteger f, BigInteger s)
    {
        this.first = new ASN1Integer(f);
        this.second = new ASN1Integer(s);
    }

    /**
     * Both getters read the stored bytes as unsigned, so a negative encoded integer comes back as
     * a positive value rather than its signed one.
     */
    public BigInteger getSecond()
    {
        return second.getPositiveValue();
    }

    public BigInteger getFirst()
    {
        return first.getPositiveValue();
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(this.first);
        v.add(this.second);

        return new DERSequence(v);
    }
}
