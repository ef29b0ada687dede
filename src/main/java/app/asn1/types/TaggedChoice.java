/*
 * Keeps a ByteValue tag beside an ASN.1 value, with storage and parsing handled by the CacheUtil
 * constructors. It reads that value back as either a ReferencePair or a DerivedReferencePair. The
 * Builder's setReference and setDerivedReference set a tag constant and the matching value
 * together.
 */
package app.asn1.types;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;

public class TaggedChoice
        extends CacheUtil {


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns an existing TaggedChoice unchanged and null for null. Any other object is passed to
     * ASN1Sequence.R and wrapped.
     */
    public static TaggedChoice getInstance(Object obj) {
        if (obj instanceof TaggedChoice)
            return (TaggedChoice) obj;
        else if (obj != null)
            return new TaggedChoice(ASN1Sequence.getInstance(obj));

        return null;
    }

    private TaggedChoice(ASN1Sequence sequence) {
        super(sequence);
    }

    public TaggedChoice(ByteValue tag, ASN1Encodable parameter) {
        super(tag, parameter);
    }

    /**
     * The tag is not consulted here or in getDerivedReference, so the caller has to choose the
     * accessor that matches the tag.
     */
    public ReferencePair getReference() {
        return ReferencePair.getInstance(getValue());
    }

    public DerivedReferencePair getDerivedReference() {
        return DerivedReferencePair.getInstance2(getValue());
    }


    public static class Builder {

        public ASN1Encodable choice;
        public ByteValue tag;

        public TaggedChoice build() {
            return new TaggedChoice(this.tag, this.choice);
        }

        /**
         * Only the value changes here. The tag keeps whatever was set before, so setTag must be
         * called as well to keep the two consistent.
         */
        public Builder setChoice(ASN1Encodable choice) {
            this.choice = choice;
            return this;
        }

        /**
         * Setting the tag and value in one call keeps them matched. A later setTag or setChoice
         * call overwrites one of them without changing the other.
         */
        public Builder setReference(ReferencePair reference) {
            this.tag = REFERENCE_TAG;
            this.choice = reference;
            return this;
        }

        public Builder setDerivedReference(DerivedReferencePair derivedReference) {
            this.tag = DERIVED_REFERENCE_TAG;
            this.choice = derivedReference;
            return this;
        }

        /**
         * Calling this after setReference or setDerivedReference replaces the constant tag those
         * methods set.
         */
        public Builder setTag(ByteValue tag) {
            this.tag = tag;
            return this;
        }
    }

}
