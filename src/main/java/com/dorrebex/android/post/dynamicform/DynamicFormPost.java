/*
 * Holds the optional fields of one outgoing request and lets the Simple XML framework write them
 * as elements p0 to p3 after the id element. Callers build it with an id, fill the fields through
 * setters, and hand it on for serialization. Because every element is declared not required, a
 * field left null is simply left out of the output. equals and hashCode compare the same four
 * fields plus the superclass state, so two posts with equal content count as equal.
 */
package com.dorrebex.android.post.dynamicform;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Element order in the output is id, p0, p1, p2, p3, independent of the order the fields are
 * declared in.
 */
@Order(elements = {"id", "p0", "p1", "p2", "p3"})
public class DynamicFormPost extends PostInfoImpl {

    @Element(name = "p0", required = false)
    private String templateId;

    @Element(name = "p1", required = false)
    private Dictionary postFields;

    @Element(name = "p2", required = false)
    private String postParams;

    @Element(name = "p3", required = false)
    private String encryptionKey;

    // Unlike the other posts, the request identifier is supplied by the caller rather than taken
    // from a constant.
    public DynamicFormPost(String id) {
        super(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // getClass rather than instanceof means a subclass instance is never equal to a
        // DynamicFormPost, which keeps equality symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        DynamicFormPost that = (DynamicFormPost) obj;

        if (templateId != null
                ? !templateId.equals(that.templateId) : that.templateId != null) {
            return false;
        }

        if (postParams != null
                ? !postParams.equals(that.postParams) : that.postParams != null) {
            return false;
        }

        if (encryptionKey != null
                ? !encryptionKey.equals(that.encryptionKey) : that.encryptionKey != null) {
            return false;
        }

        if (postFields != null
                ? !postFields.equals(that.postFields) : that.postFields != null) {
            return false;
        }

        return super.equals(obj);

    }

    // Folds the four fields into the superclass hash with factor 31 and 0 for null, matching the
    // fields equals checks; with all four null the result is 31^4 times the superclass hash,
    // wrapping on int overflow.
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (templateId != null ? templateId.hashCode() : 0);
        hashCode = 31 * hashCode + (postParams != null ? postParams.hashCode() : 0);
        hashCode = 31 * hashCode + (encryptionKey != null ? encryptionKey.hashCode() : 0);
        hashCode = 31 * hashCode + (postFields != null ? postFields.hashCode() : 0);

        return hashCode;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public Dictionary getPostFields() {
        return postFields;
    }

    public String getPostParams() {
        return postParams;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public void setPostFields(Dictionary postFields) {
        this.postFields = postFields;
    }

    public void setPostParams(String postParams) {
        this.postParams = postParams;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

}
