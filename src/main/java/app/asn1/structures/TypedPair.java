package app.asn1.structures;

import a.c10.f0;
import a.c10.i;
import a.c10.i0;
import a.c10.j2;
import a.c10.y;
import a.h80.r0;
import a.h80.s0;

public class TypedPair
    extends y
{
    public final s0 scheme;
    public final r0 parameters;

    public static TypedPair fromObject(Object object)
    {
        if (object instanceof TypedPair)
        {
            return (TypedPair)object;
        }

        if (object != null)
        {
            return new TypedPair(i0.R(object));
        }

        return null;
    }

    /**
     * Exactly two elements are required: the scheme first, then the parameters. Any other size
     * throws.
     */
    private TypedPair(i0 seq)
    {
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("expected sequence size of 2");
        }

        this.scheme = s0.J(seq.S(0));
        this.parameters = a.a80.e.I(r0.class, seq.S(1));
    }

    public TypedPair(s0 scheme, r0 parameters)
    {
        this.scheme = scheme;
        this.parameters = parameters;
    }

    public r0 getParameters()
    {
        return parameters;
    }

    public s0 getScheme()
    {
        return scheme;
    }

    @Override
    public f0 m()
    {
        // Element order must match the parsing constructor for a round trip.
        i[] elements = {scheme, a.a80.e.E(parameters)};
        return new j2(elements);
    }
}
