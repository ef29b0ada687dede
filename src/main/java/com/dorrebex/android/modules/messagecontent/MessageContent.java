/*
 * Models a row of the MCC table with two optional text columns: C0 holds the plain body and C1 the
 * HTML body. Both pass through a Parcel after the base entity, as strings in the same order each
 * way. Both take part in equals and hashCode together with the base state.
 */
package com.dorrebex.android.modules.messagecontent;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Body of one message (MC package, table MCC), as plain text and as HTML.
 */
@Root(strict = false)
public class MessageContent extends BaseEntity implements Parcelable {

    public static final Creator<MessageContent> CREATOR = new Creator<MessageContent>() {

        @Override
        public MessageContent createFromParcel(Parcel source) {
            return new MessageContent(source);
        }

        @Override
        public MessageContent[] newArray(int size) {
            return new MessageContent[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String messageContent;
    /**
     * Either body may be absent, so callers must handle a null plain or HTML text.
     */
    @Element(name = "C1", required = false)
    protected String HTMLContent;

    public MessageContent() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MessageContent(Parcel in) {
        super(in);
        // Plain text is read before HTML, matching writeToParcel. Both fields are strings, so
        // swapping the order on either side would swap the two bodies silently.
        messageContent = in.readString();
        HTMLContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageContent that = (MessageContent) o;

        // Null-safe comparison: two missing bodies match, but a missing body and a present one do
        // not.
        if (messageContent != null ? !messageContent.equals(that.messageContent) : that.messageContent != null) return false;
        if (HTMLContent != null ? !HTMLContent.equals(that.HTMLContent) : that.HTMLContent != null) return false;

        return super.equals(o);
    }

    public String getHTMLContent() {
        return HTMLContent;
    }

    public String getMessageContent() {
        return messageContent;
    }

    @Override
    public int hashCode() {
        // Folds in the same two fields as equals, each with multiplier 31 and with null counting
        // as 0.
        int result = super.hashCode();
        result = 31 * result + (messageContent != null ? messageContent.hashCode() : 0);
        result = 31 * result + (HTMLContent != null ? HTMLContent.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(messageContent);
        dest.writeString(HTMLContent);
    }
}
