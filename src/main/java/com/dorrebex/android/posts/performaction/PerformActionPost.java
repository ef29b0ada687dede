/*
 * Builds a PERFORM post whose XML has id, then the action context as p0 and the data dictionary as
 * p1. Both elements are optional, so a field left null is not written. The chained setters fill
 * the fields, and equals and hashCode add both fields to the superclass comparison.
 */
package com.dorrebex.android.posts.performaction;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Runs a server-side action named by its context, with optional data.
 */
@Order(elements = {"id", "p0", "p1"})
public class PerformActionPost extends PostInfoImpl {

    public static final String NAME = "PERFORM";

    @Element(name = "p0", required = false)
    private String performContext;

    @Element(name = "p1", required = false)
    private Dictionary data;

    public PerformActionPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PerformActionPost that = (PerformActionPost) obj;

        // Null-safe check: two null contexts match, while a null and a non-null one do not.
        if (performContext != null ? !performContext.equals(that.performContext) : that.performContext != null) {
            return false;
        }
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }

        // Both fields match, so the superclass decides the rest.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // A null field adds 0, so two posts that are equal here also get the same hash.
        hashCode = 31 * hashCode + (performContext != null ? performContext.hashCode() : 0);
        hashCode = 31 * hashCode + (data != null ? data.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public PerformActionPost setData(Dictionary data) {
        this.data = data;
        return this;
    }

    public PerformActionPost setPerformContext(String performContext) {
        this.performContext = performContext;
        return this;
    }
}
