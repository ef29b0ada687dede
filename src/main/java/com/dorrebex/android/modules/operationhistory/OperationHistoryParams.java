package com.dorrebex.android.modules.operationhistory;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Request for the "OH" operation history, paged; the index selects the history filter and p0 the
 * kind of objects listed.
 */
@Order(elements = {"p0"})
public class OperationHistoryParams extends PagedPackageInfoImpl<OperationHistoryParams> {

    @Element(name = "p0", required = false)
    protected ObjectType objectType;

    public OperationHistoryParams() {
        super(OperationHistoryPackage.NAME);
    }

    public OperationHistoryParams(String index) {
        super(OperationHistoryPackage.NAME, index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        OperationHistoryParams that = (OperationHistoryParams) obj;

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

    // Every setter returns this, so a request can be built in one chained expression.
    public OperationHistoryParams setObjectType(ObjectType objectType) {
        this.objectType = objectType;
        return this;
    }
}
