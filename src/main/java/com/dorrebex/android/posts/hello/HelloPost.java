package com.dorrebex.android.posts.hello;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Opens a session. The device data travels in the query's platform info; the post adds the push
 * id, the channel id and optional login parameters.
 */
@Order(elements = {"id", "p0", "p1", "p2"})
public class HelloPost extends PostInfoImpl {

    public static final String NAME = "HELLO";

    // Push registration id; the callers send null or an empty string.
    @Element(name = "p0", required = false)
    private String pushID;

    @Element(name = "p1", required = false)
    private String chanelID;

    @Element(name = "p2", required = false)
    private Dictionary additionalParametersLogin;

    public HelloPost() {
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

        HelloPost that = (HelloPost) obj;

        if (pushID != null ? !pushID.equals(that.pushID) : that.pushID != null) {
            return false;
        }
        if (chanelID != null ? !chanelID.equals(that.chanelID) : that.chanelID != null) {
            return false;
        }
        if (additionalParametersLogin != null ? !additionalParametersLogin.equals(that.additionalParametersLogin) : that.additionalParametersLogin != null) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (pushID != null ? pushID.hashCode() : 0);
        hashCode = 31 * hashCode + (chanelID != null ? chanelID.hashCode() : 0);
        hashCode = 31 * hashCode + (additionalParametersLogin != null ? additionalParametersLogin.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public HelloPost setAdditionalParametersLogin(Dictionary additionalParametersLogin) {
        this.additionalParametersLogin = additionalParametersLogin;
        return this;
    }

    public HelloPost setChanelID(String chanelID) {
        this.chanelID = chanelID;
        return this;
    }

    public HelloPost setPushID(String pushID) {
        this.pushID = pushID;
        return this;
    }
}
