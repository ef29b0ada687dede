/*
 * Gathers up to eight optional values for the request named NAME, among them a password held as a
 * SecureCharSequence, and lets Simple XML write them as elements p0 to p7 after id. Each setter
 * stores its value and returns the same post, so a caller can chain the calls in any order before
 * the post is serialized. A field left null is left out of the output, since every element is
 * declared not required. equals and hashCode cover all eight fields and the superclass state, so
 * an instance used as a hash key must not be changed afterwards.
 */
package com.dorrebex.android.posts.activationauth;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {"id", "p0", "p1", "p2", "p3", "p4", "p5", "p6", "p7"})
public class ActivationAuthPost extends PostInfoImpl {

    public static final String NAME = "ACTV_AUTH";

    @Element(name = "p0", required = false)
    private String iD;

    @Element(name = "p1", required = false)
    private SecureCharSequence password;

    @Element(name = "p2", required = false)
    private String phoneNumber;

    @Element(name = "p3", required = false)
    private String deviceName;

    @Element(name = "p4", required = false)
    private String token;

    @Element(name = "p5", required = false)
    private String captcha;

    // Boxed so that null, meaning the element is left out, stays distinct from an explicit false.
    @Element(name = "p6", required = false)
    private Boolean refuseActivation;

    @Element(name = "p7", required = false)
    private Dictionary additionalInformation;

    // The request name is fixed to NAME; all fields start null and are filled through the chained
    // setters below.
    public ActivationAuthPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // getClass rather than instanceof keeps equality symmetric: a subclass instance never
        // equals an ActivationAuthPost.
        if (obj == null || getClass() != obj.getClass()) return false;

        ActivationAuthPost that = (ActivationAuthPost) obj;

        if (iD != null
                ? !iD.equals(that.iD) : that.iD != null) {
            return false;
        }

        if (password != null
                ? !password.equals(that.password) : that.password != null) {
            return false;
        }

        if (phoneNumber != null
                ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) {
            return false;
        }

        if (deviceName != null
                ? !deviceName.equals(that.deviceName) : that.deviceName != null) {
            return false;
        }

        if (token != null
                ? !token.equals(that.token) : that.token != null) {
            return false;
        }

        if (captcha != null
                ? !captcha.equals(that.captcha) : that.captcha != null) {
            return false;
        }

        if (refuseActivation != null
                ? !refuseActivation.equals(that.refuseActivation) : that.refuseActivation != null) {
            return false;
        }

        if (additionalInformation != null
                ? !additionalInformation.equals(that.additionalInformation) : that.additionalInformation != null) {
            return false;
        }

        // Reached only when all eight fields match, each compared null-safely so that two nulls
        // count as equal.
        return super.equals(obj);

    }

    // Each step multiplies the running value by 31 and adds the field's hash, or 0 for null; with
    // only token set and a superclass hash of 1, the result is 31^8 + token.hashCode() * 31^3,
    // computed with int wraparound.
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (iD != null ? iD.hashCode() : 0);
        hashCode = 31 * hashCode + (password != null ? password.hashCode() : 0);
        hashCode = 31 * hashCode + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        hashCode = 31 * hashCode + (deviceName != null ? deviceName.hashCode() : 0);
        hashCode = 31 * hashCode + (token != null ? token.hashCode() : 0);
        hashCode = 31 * hashCode + (captcha != null ? captcha.hashCode() : 0);
        hashCode = 31 * hashCode + (refuseActivation != null ? refuseActivation.hashCode() : 0);
        hashCode = 31 * hashCode + (additionalInformation != null ? additionalInformation.hashCode() : 0);

        return hashCode;

    }

    public ActivationAuthPost setAdditionalInformation(Dictionary additionalInformation) {
        this.additionalInformation = additionalInformation;
        return this;
    }

    public ActivationAuthPost setCaptcha(String captcha) {
        this.captcha = captcha;
        return this;
    }

    public ActivationAuthPost setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public ActivationAuthPost setID(String iD) {
        this.iD = iD;
        return this;
    }

    public ActivationAuthPost setPassword(SecureCharSequence password) {
        this.password = password;
        return this;
    }

    public ActivationAuthPost setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public ActivationAuthPost setRefuseActivation(Boolean refuseActivation) {
        this.refuseActivation = refuseActivation;
        return this;
    }

    public ActivationAuthPost setToken(String token) {
        this.token = token;
        return this;
    }

}
