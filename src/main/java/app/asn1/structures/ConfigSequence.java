/*
 * Decodes and encodes a fixed six-element ASN.1 SEQUENCE of IEEE 1609.2 certificate fields:
 * certificate id, validity period, geographic region, subject assurance, PSID/SSP list and group
 * permissions, each wrapped as an OER optional. fromObject reuses an instance or parses a sequence
 * through the private constructor. toASN1Primitive rebuilds the sequence in the same order, so
 * position, not type, decides which field an element fills. Any field may be null, which stands
 * for an absent optional.
 */
package app.asn1.structures;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.oer.its.ieee1609dot2.SequenceOfPsidGroupPermissions;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.SequenceOfPsidSsp;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.SubjectAssurance;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.GeographicRegion;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.ValidityPeriod;
import org.bouncycastle.oer.its.ieee1609dot2.CertificateId;

public class ConfigSequence
    extends ASN1Object
{
    /**
     * Each field is read from and written to a fixed position: identifier at 0, timestamps at 1,
     * policies at 2, extensions at 3, attributes at 4 and options at 5.
     */
    public final CertificateId identifier;
    public final ValidityPeriod timestamps;
    public final GeographicRegion policies;
    public final SubjectAssurance extensions;
    public final SequenceOfPsidSsp attributes;
    public final SequenceOfPsidGroupPermissions options;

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

    private ConfigSequence(ASN1Sequence seq)
    {
        // Absent fields still occupy a slot as an OER absent marker, so every accepted encoding
        // has exactly six elements; a sequence of five or seven is rejected.
        if (seq.size() != 6)
        {
            throw new IllegalArgumentException("expected sequence size of 6");
        }

        // OEROptional.getValue yields null for an absent marker and otherwise converts the element
        // to the requested class.
        identifier = org.bouncycastle.oer.OEROptional.getValue(CertificateId.class, seq.getObjectAt(0));
        timestamps = org.bouncycastle.oer.OEROptional.getValue(ValidityPeriod.class, seq.getObjectAt(1));
        policies = org.bouncycastle.oer.OEROptional.getValue(GeographicRegion.class, seq.getObjectAt(2));
        extensions = org.bouncycastle.oer.OEROptional.getValue(SubjectAssurance.class, seq.getObjectAt(3));
        attributes = org.bouncycastle.oer.OEROptional.getValue(SequenceOfPsidSsp.class, seq.getObjectAt(4));
        options = org.bouncycastle.oer.OEROptional.getValue(SequenceOfPsidGroupPermissions.class, seq.getObjectAt(5));
    }

    /**
     * Any argument may be null; toASN1Primitive turns each null into an absent marker rather than
     * failing.
     */
    public ConfigSequence(CertificateId identifier, ValidityPeriod timestamps, GeographicRegion policies, SubjectAssurance extensions, SequenceOfPsidSsp attributes, SequenceOfPsidGroupPermissions options)
    {
        this.identifier = identifier;
        this.timestamps = timestamps;
        this.policies = policies;
        this.extensions = extensions;
        this.attributes = attributes;
        this.options = options;
    }

    public SequenceOfPsidSsp getAttributes()
    {
        return attributes;
    }

    public SubjectAssurance getExtensions()
    {
        return extensions;
    }

    public SequenceOfPsidGroupPermissions getOptions()
    {
        return options;
    }

    public CertificateId getIdentifier()
    {
        return identifier;
    }

    public GeographicRegion getPolicies()
    {
        return policies;
    }

    public ValidityPeriod getTimestamps()
    {
        return timestamps;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // The order here must match the indices read in the private constructor, or a round trip
        // would put values into the wrong fields.
        ASN1Encodable[] elements = {org.bouncycastle.oer.OEROptional.getInstance(identifier),
                org.bouncycastle.oer.OEROptional.getInstance(timestamps),
                org.bouncycastle.oer.OEROptional.getInstance(policies),
                org.bouncycastle.oer.OEROptional.getInstance(extensions),
                org.bouncycastle.oer.OEROptional.getInstance(attributes),
                org.bouncycastle.oer.OEROptional.getInstance(options)};
        return new DERSequence(elements);
    }
}
