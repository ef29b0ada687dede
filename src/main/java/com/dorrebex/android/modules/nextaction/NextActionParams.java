package com.dorrebex.android.modules.nextaction;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Request for the next action package: the ask-server action's index as the package index and its
 * context as p0.
 */
@Order(elements = {"p0"})
public class NextActionParams extends PackageInfoImpl<NextActionParams> {

    @Element(name = "p0", required = false)
    protected String context;

    public NextActionParams() {
        super(NextActionPackage.NAME);
    }

    public NextActionParams(String index) {
        super(NextActionPackage.NAME, index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NextActionParams that = (NextActionParams) obj;

        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (context != null ? context.hashCode() : 0);
        return result;
    }

    // Every setter returns this, so a request can be built in one chained expression.
    public NextActionParams setContext(String context) {
        this.context = context;
        return this;
    }
}
