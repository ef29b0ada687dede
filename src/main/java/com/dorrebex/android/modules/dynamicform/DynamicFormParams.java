/*
 * Builds the request parameters for the "DF" package. Both constructors pass
 * DynamicFormPackage.NAME to PackageInfoImpl, and the index constructor also calls setIndex. Each
 * setter stores one field and returns this, so calls can be chained. The fields are serialized as
 * p0 to p5. equals and hashCode cover p0 to p4 plus the superclass state, but not the p5
 * parameters.
 */
package com.dorrebex.android.modules.dynamicform;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

/**
 * Request parameters for the "DF" package. All tags p0–p5 are optional, so null fields are left
 * out of the serialized request.
 */
public class DynamicFormParams extends PackageInfoImpl<DynamicFormParams> {
    /**
     * The tag numbers, not the order of the fields in the source, fix which p slot each value
     * fills: objectIdentifier is p0, barcode p1, objectType p2, destinationIdentifier p3 and
     * destinationObjectType p4.
     */
    @Element(name = "p1", required = false)
    protected String barcode;
    @Element(name = "p3", required = false)
    protected String destinationIdentifier;
    @Element(name = "p4", required = false)
    protected ObjectType destinationObjectType;
    @Element(name = "p0", required = false)
    protected String objectIdentifier;
    @Element(name = "p2", required = false)
    protected ObjectType objectType;
    /**
     * Extra parameters of the form request, sent after p0–p4 and left out when null.
     */
    @Element(name = "p5", required = false)
    protected Dictionary parameters;

    public DynamicFormParams() {
        // The package name ties these parameters to DynamicFormPackage, whose constructor creates
        // an instance with this no-argument form.
        super(DynamicFormPackage.NAME);
    }

    /**
     * Returns this, as every setter here does, so a request can be built as new
     * DynamicFormParams().setObjectIdentifier(a).setBarcode(b).
     */
    public DynamicFormParams setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public DynamicFormParams setDestinationIdentifier(String destinationIdentifier) {
        this.destinationIdentifier = destinationIdentifier;
        return this;
    }

    public DynamicFormParams setDestinationObjectType(ObjectType destinationObjectType) {
        this.destinationObjectType = destinationObjectType;
        return this;
    }

    public DynamicFormParams setObjectIdentifier(String objectIdentifier) {
        this.objectIdentifier = objectIdentifier;
        return this;
    }

    /**
     * Fields are compared in p-tag order from p0 to p4. The parameters dictionary is not compared,
     * so two requests that differ only in p5 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DynamicFormParams that = (DynamicFormParams) o;
        if (this.objectIdentifier != null) {
            if (!this.objectIdentifier.equals(that.objectIdentifier)) {
                return false;
            }
        } else if (that.objectIdentifier != null) {
            return false;
        }
        if (this.barcode != null) {
            if (!this.barcode.equals(that.barcode)) {
                return false;
            }
        } else if (that.barcode != null) {
            return false;
        }
        if (this.objectType != null) {
            if (!this.objectType.equals(that.objectType)) {
                return false;
            }
        } else if (that.objectType != null) {
            return false;
        }
        if (this.destinationIdentifier != null) {
            if (!this.destinationIdentifier.equals(that.destinationIdentifier)) {
                return false;
            }
        } else if (that.destinationIdentifier != null) {
            return false;
        }
        if (this.destinationObjectType != null) {
            // The last field decides whether super.equals is consulted at all: when
            // destinationObjectType differs, the superclass comparison is skipped.
            return this.destinationObjectType.equals(that.destinationObjectType) && super.equals(o);
        } else if (that.destinationObjectType != null) {
            return false;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        int i;
        // Each of p0 to p3 is added and then multiplied by 31, and p4 is added last, with null
        // counted as 0. With all five null this gives super.hashCode() * 28629151. parameters is
        // left out, which keeps hashing consistent with equals.
        int hashCode = ((((((((super.hashCode() * 31) + (this.objectIdentifier != null ? this.objectIdentifier.hashCode() : 0)) * 31) + (this.barcode != null ? this.barcode.hashCode() : 0)) * 31) + (this.objectType != null ? this.objectType.hashCode() : 0)) * 31) + (this.destinationIdentifier != null ? this.destinationIdentifier.hashCode() : 0)) * 31;
        if (this.destinationObjectType != null) {
            i = this.destinationObjectType.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    public DynamicFormParams setObjectType(ObjectType objectType) {
        this.objectType = objectType;
        return this;
    }

    public DynamicFormParams setParameters(Dictionary parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * Used when a request needs an index; setIndex comes from PackageInfoImpl and is applied after
     * the package name has been set.
     */
    public DynamicFormParams(String index) {
        super(DynamicFormPackage.NAME);
        setIndex(index);
    }
}
