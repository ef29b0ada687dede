/*
 * Describes an SR request as a paged package query that adds one optional search text, which
 * Simple XML serializes as element p0. Equality and hash code include that text on top of the base
 * values.
 */
package com.dorrebex.android.modules.searchresult;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

import org.simpleframework.xml.Element;

/**
 * Request for the "SR" package: the searched source goes as the index and the search text as p0.
 */
public class SearchResultParams extends PagedPackageInfoImpl<SearchResultParams> {

    /**
     * Because required is false, a null text leaves the p0 element out of the serialized request.
     */
    @Element(name = "p0", required = false)
    protected String param;

    public SearchResultParams() {
        super(SearchResultPackage.NAME);
    }

    public SearchResultParams(String index) {
        super(SearchResultPackage.NAME, index);
    }

    // Returns this, so calls can be chained.
    public SearchResultParams setParam(String param) {
        this.param = param;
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

        SearchResultParams that = (SearchResultParams) obj;

        // Two requests with the same base values but different search texts are not equal.
        if (param != null ? !param.equals(that.param) : that.param != null) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (param != null ? param.hashCode() : 0);
        return result;
    }
}
