/*
 * Packs the values for the request named NAME into elements p0 to p4, which Simple XML writes
 * after id: an operation number, a SecureCharSequence code, a Base64 signature, a Dictionary of
 * parameters and Base64 biometric data. Setters return the post for chaining. Any field may stay
 * null, since none of the elements is required. equals and hashCode both walk the five fields and
 * then defer to the superclass, which keeps the two consistent.
 */
package com.dorrebex.android.posts.authorizeoperation;

import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {"id", "p0", "p1", "p2", "p3", "p4"})
public class AuthorizeOperationPost extends PostInfoImpl {

    public static final String NAME = "AUTH";

    @Element(name = "p0", required = false)
    private String opNumber;

    @Element(name = "p1", required = false)
    private SecureCharSequence code;

    @Element(name = "p2", required = false)
    private Base64 signature;

    @Element(name = "p3", required = false)
    private Dictionary parameters;

    @Element(name = "p4", required = false)
    private Base64 biometricData;

    public AuthorizeOperationPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Exact class match: a subclass instance is never equal to this type, even if all fields
        // agree.
        if (obj == null || getClass() != obj.getClass()) return false;

        AuthorizeOperationPost that = (AuthorizeOperationPost) obj;
        if (opNumber != null
                ? !opNumber.equals(that.opNumber) : that.opNumber != null) {
            return false;
        }

        if (code != null
                ? !code.equals(that.code) : that.code != null) {
            return false;
        }

        if (signature != null
                ? !signature.equals(that.signature) : that.signature != null) {
            return false;
        }

        if (parameters != null
                ? !parameters.equals(that.parameters) : that.parameters != null) {
            return false;
        }

        if (biometricData != null
                ? !biometricData.equals(that.biometricData) : that.biometricData != null) {
            return false;
        }

        // Only after all five fields compare equal, each null-safely, does the superclass state
        // decide the result.
        return super.equals(obj);

    }

    // With every field null the result is 31^5 times the superclass hash, since each null adds 0
    // before the next multiplication by 31; overflow wraps silently.
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (opNumber != null ? opNumber.hashCode() : 0);
        hashCode = 31 * hashCode + (code != null ? code.hashCode() : 0);
        hashCode = 31 * hashCode + (signature != null ? signature.hashCode() : 0);
        hashCode = 31 * hashCode + (parameters != null ? parameters.hashCode() : 0);
        hashCode = 31 * hashCode + (biometricData != null ? biometricData.hashCode() : 0);

        return hashCode;
    }

    public AuthorizeOperationPost setBiometricData(Base64 biometricData) {
        this.biometricData = biometricData;
        return this;
    }

    public AuthorizeOperationPost setCode(SecureCharSequence code) {
        this.code = code;
        return this;
    }

    public AuthorizeOperationPost setOpNumber(String opNumber) {
        this.opNumber = opNumber;
        return this;
    }

    public AuthorizeOperationPost setParameters(Dictionary parameters) {
        this.parameters = parameters;
        return this;
    }

    public AuthorizeOperationPost setSignature(Base64 signature) {
        this.signature = signature;
        return this;
    }

}
