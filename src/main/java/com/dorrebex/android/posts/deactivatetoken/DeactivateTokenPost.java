package com.dorrebex.android.posts.deactivatetoken;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Deactivates the mobile token of this installation, named by its application id.
 */
@Order(elements = {"id", "p0"})
public class DeactivateTokenPost extends PostInfoImpl {

    public static final String NAME = "DEACTIVATE_TOKEN";

    @Element(name = "p0", required = false)
    private String appID;

    public DeactivateTokenPost() {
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

        DeactivateTokenPost that = (DeactivateTokenPost) obj;

        if (appID != null ? !appID.equals(that.appID) : that.appID != null) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (appID != null ? appID.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public DeactivateTokenPost setAppID(String appID) {
        this.appID = appID;
        return this;
    }
}
