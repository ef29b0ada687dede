package app.asn1.types;

import app.oer.e;
import a.c10.f0;
import a.c10.i;
import a.c10.i0;
import a.c10.j2;
import a.c10.v;
import a.c10.y;
import a.h80.x;

public class TypedReferencePair
        extends y {
    public final x first;
    public final v second;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static TypedReferencePair getInstance(Object obj) {
        if (obj instanceof TypedReferencePair)
            return (TypedReferencePair) obj;
        else if (obj != null)
            return new TypedReferencePair(i0.R(obj));

        return null;
    }

    public TypedReferencePair(x reference, v type) {
        this.first = reference;
        this.second = type;
    }

    /**
     * DerivedReferencePair's parsing constructor goes through this one. Exactly two elements are
     * accepted, otherwise IllegalArgumentException. The second element is read with e.I as v.
     */
    public TypedReferencePair(i0 sequence) {
        if (sequence.size() != 2)
            throw new IllegalArgumentException("expected sequence size of 2");
        this.first = x.D(sequence.S(0));

        this.second = (sequence.size() == 2) ? e.I(v.class, sequence.S(1)) : null;
    }

    public x getFirst() {
        return this.first;
    }


    public v getSecond() {
        return this.second;
    }

    @Override
    public f0 m() {
        // Emits two elements in the order the parsing constructor reads them: first, then second
        // through e.E.
        i[] encodableArr = new i[2];
        encodableArr[0] = this.first;
        encodableArr[1] = e.E(this.second);

        return new j2(encodableArr);
    }

    static public class Builder {

        public x first;
        public v second;

        public TypedReferencePair build() {
            return new TypedReferencePair(this.first, this.second);
        }

        /**
         * Puts the same two fields, unchecked, into a DerivedReferencePair rather than a plain
         * pair.
         */
        public DerivedReferencePair buildDerived() {
            return new DerivedReferencePair(this.first, this.second);
        }

        public Builder setFirst(x first) {
            this.first = first;
            return this;
        }

        public Builder setSecond(v second) {
            this.second = second;
            return this;
        }

    }

}
