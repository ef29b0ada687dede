/*
 * Request payload for posting a dynamic form to a named service. Besides the base PostInfoImpl
 * data, it carries a template id, a dictionary of posted fields, a parameter string and an
 * encryption key. Simple XML serializes these as elements p0 to p3, and each is optional, so it
 * may be absent when read. Only plain getters and setters follow.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.base;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;

public class DynamicFormPostInfo extends PostInfoImpl {

    @Element(required = false, name = "p0")
    private String templateId;

    @Element(required = false, name = "p1")
    private Dictionary postFields;

    @Element(required = false, name = "p2")
    private String postParams;

    @Element(required = false, name = "p3")
    private String encryptionKey;

    public DynamicFormPostInfo(String aServiceName) {
        super(aServiceName);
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
