/*
 * Carries the request parameters of a GD package: the base gets the name GD, an index can be set
 * through the second constructor, and an optional object type is written as element p0.
 * setObjectType returns this so calls can be chained. equals and hashCode both cover the object
 * type on top of the inherited state.
 */
package com.dorrebex.android.modules.quarelio;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class QuareLioParams extends PackageInfoImpl<QuareLioParams> {

    @Element(name = "p0", required = false)
    protected ObjectType objectType;

    public QuareLioParams setObjectType(ObjectType objectType) {
        this.objectType = objectType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        QuareLioParams that = (QuareLioParams) obj;

        if (objectType != null ? !objectType.equals(that.objectType) : that.objectType != null) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (objectType != null ? objectType.hashCode() : 0);
        return result;
    }

    public QuareLioParams() {
        super("GD");
    }

    public QuareLioParams(String index) {
        super("GD");
        setIndex(index);
    }
}
