package app.asn1.structures;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import a.g80.c0;
import a.h80.b1;
import a.h80.k1;
import a.h80.r;
import a.h80.z1;

public class ConfigSequence
    extends ASN1Object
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
            return new ConfigSequence(ASN1Sequence.getInstance(object));
        }
        return null;
    }

    /**
     * The input must have exactly six elements, read by position in the field order. m() writes
     * them in the same order, so encoding and parsing round-trip.
     */
    private ConfigSequence(ASN1Sequence seq)
    {
        // Any other size, including an empty sequence, is rejected before any field is read.
        if (seq.size() != 6)
        {
            throw new IllegalArgumentException("expected sequence size of 6");
        }

        identifier = org.bouncycastle.oer.OEROptional.I(a.g80.d.class, seq.S(0));
        timestamps = org.bouncycastle.oer.OEROptional.I(z1.class, seq.S(1));
        policies = org.bouncycastle.oer.OEROptional.I(r.class, seq.S(2));
        extensions = org.bouncycastle.oer.OEROptional.I(k1.class, seq.S(3));
        attributes = org.bouncycastle.oer.OEROptional.I(b1.class, seq.S(4));
        options = org.bouncycastle.oer.OEROptional.I(c0.class, seq.S(5));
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
    public ASN1Primitive m()
    {
        ASN1Encodable[] elements = {org.bouncycastle.oer.OEROptional.E(identifier),
                org.bouncycastle.oer.OEROptional.E(timestamps),
                org.bouncycastle.oer.OEROptional.E(policies),
                org.bouncycastle.oer.OEROptional.E(extensions),
                org.bouncycastle.oer.OEROptional.E(attributes),
                org.bouncycastle.oer.OEROptional.E(options)};
        return new DERSequence(elements);
    }
}
