/*
 * Models one PDD row: Simple XML fills content from the optional C0 element, and the Parcelable
 * methods carry it across processes. writeToParcel writes the base entity's fields first and then
 * content, and the private constructor reads them back in that same order. Equality and hashing
 * compare content and then defer to the base entity.
 */
package com.dorrebex.android.modules.messagedetails;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Content of one message shown as a web page (PD package, table PDD).
 */
@Root(strict = false)
public class MessageDetails extends BaseEntity implements Parcelable {

    public static final Creator<MessageDetails> CREATOR = new Creator<MessageDetails>() {

        @Override
        public MessageDetails createFromParcel(Parcel source) {
            return new MessageDetails(source);
        }

        @Override
        public MessageDetails[] newArray(int size) {
            return new MessageDetails[size];
        }
    };

    /**
     * Optional, so a row without C0 parses with content left null; equals and hashCode treat null
     * as a value of its own.
     */
    @Element(name = "C0", required = false)
    protected String content;

    public MessageDetails() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MessageDetails(Parcel in) {
        super(in);
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageDetails that = (MessageDetails) o;

        if (content != null ? !content.equals(that.content) : that.content != null) return false;

        return super.equals(o);
    }

    public String getContent() {
        return content;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null content adds 0 here, as does an empty string (whose hash is 0), so those two give
        // the same hash even though equals tells them apart.
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
    }
}
