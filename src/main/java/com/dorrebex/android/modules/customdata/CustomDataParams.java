/*
 * Request description for the XP package. It carries an optional Dictionary, serialized as element
 * p0, and an index set through the superclass. setParameters returns the same instance so calls
 * can be chained, and equals and hashCode both fold the parameters into the superclass result.
 */
package com.dorrebex.android.modules.customdata;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class CustomDataParams extends PackageInfoImpl<CustomDataParams>
{
    @Element(name = "p0", required = false)
    protected Dictionary parameters;

    public CustomDataParams(String index)
    {
        super(CustomDataPackage.NAME);
        setIndex(index);
    }

    public CustomDataParams()
    {
        super(CustomDataPackage.NAME);
    }

    public CustomDataParams setParameters(Dictionary parameters)
    {
        this.parameters = parameters;
        return this;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        CustomDataParams that = (CustomDataParams) other;

        return (parameters != null?parameters.equals(that.parameters):that.parameters ==
                null) && super.equals(
                other);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // Null parameters contribute 0; with a superclass hash of 7 and no parameters, the result
        // is 217.
        result = 31 * result + (parameters != null?parameters.hashCode():0);
        return result;
    }
}
