/*
 * Builds the request parameters for the KH package on top of PagedPackageInfoImpl, adding one
 * optional string sent as element p0.
 */
package com.dorrebex.android.modules.multichoicecardhistory;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

import org.simpleframework.xml.Element;

public class MultiChoiceCardHistoryParams extends PagedPackageInfoImpl<MultiChoiceCardHistoryParams> {
    @Element(name = "p0", required = false)
    protected String param;

    /**
     * Returns this so calls can be chained, for example new
     * MultiChoiceCardHistoryParams(index).setParam(value).
     */
    public MultiChoiceCardHistoryParams setParam(String param) {
        this.param = param;
        return this;
    }

    /**
     * Performs an exact-class check, a null-safe comparison of param, then the base comparison.
     * hashCode folds param over the base hash in the same way.
     */
    public boolean equals(Object o) {
        MultiChoiceCardHistoryParams that;
        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                that = (MultiChoiceCardHistoryParams) o;
                if (this.param != null) {
                    if (!this.param.equals(that.param)) {
                        return false;
                    }
                } else if (that.param != null) {
                    return false;
                }

                return super.equals(o);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.param != null ? this.param.hashCode() : 0);
        return result;
    }

    public MultiChoiceCardHistoryParams() {
        super("KH");
    }

    /**
     * Uses the same KH name, with the index set right after construction.
     */
    public MultiChoiceCardHistoryParams(String index) {
        super("KH");
        this.setIndex(index);
    }
}
