package app.asn1.structures;

import a.c10.f0;
import a.c10.i;
import a.c10.i0;
import a.c10.j2;
import a.c10.y;
import a.g80.c0;
import a.h80.b1;
import a.h80.k1;
import a.h80.r;
import a.h80.z1;

public class ConfigSequence
    extends y
{
    public final a.g80.d identifier;
    public final z1 timestamps;
    public final r policies;
    public final k1 extensions;
    public final b1 attributes;
    public final c0 options;

    /**
     * An existing instance is returned unchanged and null gives null. Anything else must parse as
     * a sequence.
     */
    public static ConfigSequence fromObject(Object object)
    {
        if (object instanceof ConfigSequence)
        {
            return (ConfigSequence)object;
        }
        if (object != null)
        {
            return new ConfigSequence(i0.R(object));
        }
        return null;
    }

    /**
     * The input must have exactly six elements, read by position in the field order. m() writes
     * them in the same order, so encoding and parsing round-trip.
     */
    private ConfigSequence(i0 seq)
    {
        // Any other size, including an empty sequence, is rejected before any field is read.
        if (seq.size() != 6)
        {
            throw new IllegalArgumentException("expected sequence size of 6");
        }

        identifier = a.a80.e.I(a.g80.d.class, seq.S(0));
        timestamps = a.a80.e.I(z1.class, seq.S(1));
        policies = a.a80.e.I(r.class, seq.S(2));
        extensions = a.a80.e.I(k1.class, seq.S(3));
        attributes = a.a80.e.I(b1.class, seq.S(4));
        options = a.a80.e.I(c0.class, seq.S(5));
    }

    public ConfigSequence(a.g80.d identifier, z1 timestamps, r policies, k1 extensions, b1 attributes, c0 options)
    {
        this.identifier = identifier;
        this.timestamps = timestamps;
        this.policies = policies;
        this.extensions = extensions;
        this.attributes = attributes;
        this.options = options;
    }

    public b1 getAttributes()
    {
        return attributes;
    }

    public k1 getExtensions()
    {
        return extensions;
    }

    public c0 getOptions()
    {
        return options;
    }

    public a.g80.d getIdentifier()
    {
        return identifier;
    }

    public r getPolicies()
    {
        return policies;
    }

    public z1 getTimestamps()
    {
        return timestamps;
    }

    @Override
    public f0 m()
    {
        i[] elements = {a.a80.e.E(identifier),
                a.a80.e.E(timestamps),
                a.a80.e.E(policies),
                a.a80.e.E(extensions),
                a.a80.e.E(attributes),
                a.a80.e.E(options)};
        return new j2(elements);
    }
}
