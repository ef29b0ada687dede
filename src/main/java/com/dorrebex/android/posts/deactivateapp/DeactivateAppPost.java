/*
 * Builds the DEACTIVATE_APP post, whose one parameter p0 carries the application id after the
 * inherited id element, as the Order annotation fixes. equals and hashCode add that id to the base
 * post's fields.
 */
package com.dorrebex.android.posts.deactivateapp;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Deactivates this installation, named by its application id.
 */
@Order(elements = {"id", "p0"})
public class DeactivateAppPost extends PostInfoImpl {

    public static final String NAME = "DEACTIVATE_APP";

    // Optional, so a post whose id was never set is sent without p0.
    @Element(name = "p0", required = false)
    private String appID;

    public DeactivateAppPost() {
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

        DeactivateAppPost that = (DeactivateAppPost) obj;

        // Null-safe: two unset ids are equal.
        if (appID != null ? !appID.equals(that.appID) : that.appID != null) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Folds the id into the base hash with multiplier 31; an unset id adds 0.
        hashCode = 31 * hashCode + (appID != null ? appID.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public DeactivateAppPost setAppID(String appID) {
        this.appID = appID;
        return this;
    }
}
