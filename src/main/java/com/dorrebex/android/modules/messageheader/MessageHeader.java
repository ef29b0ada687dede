/*
 * Models one MHL row of the message list: Simple XML fills subject, headlines, post date and
 * status from the optional elements C0 to C3. The Parcelable methods copy them in a fixed order,
 * so writeToParcel and the private constructor must be changed together. The post date travels as
 * a tagged value and the status as a nested Parcelable, so either may come back null. Equality and
 * hashing cover all four fields and then the base entity.
 */
package com.dorrebex.android.modules.messageheader;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Header of one message of the mailbox (MH package, table MHL). The body comes separately in the
 * MC package.
 */
@Root(strict = false)
public class MessageHeader extends BaseEntity implements Parcelable {

    public static final Creator<MessageHeader> CREATOR = new Creator<MessageHeader>() {

        @Override
        public MessageHeader createFromParcel(Parcel source) {
            return new MessageHeader(source);
        }

        @Override
        public MessageHeader[] newArray(int size) {
            return new MessageHeader[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String subject;
    @Element(name = "C1", required = false)
    protected String headlines;
    @Element(name = "C2", required = false)
    protected Date postDate;
    @Element(name = "C3", required = false)
    protected MessageHeaderStatus status;

    public MessageHeader() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MessageHeader(Parcel in) {
        super(in);
        subject = in.readString();
        headlines = in.readString();
        // writeValue tags the Date with its type, so readValue rebuilds it, or gives null when a
        // null date was written.
        postDate = (Date) in.readValue(ValueHelpers.classLoader);
        // writeParcelable stores the class name before the data, so reading needs a loader that
        // can find MessageHeaderStatus; a null status is written and read back as null.
        status = in.readParcelable(MessageHeaderStatus.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageHeader that = (MessageHeader) o;

        if (subject != null ? !subject.equals(that.subject) : that.subject != null) return false;
        if (headlines != null ? !headlines.equals(that.headlines) : that.headlines != null) return false;
        if (postDate != null ? !postDate.equals(that.postDate) : that.postDate != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;

        return super.equals(o);
    }

    public String getHeadlines() {
        return headlines;
    }

    public Date getPostDate() {
        return postDate;
    }

    public MessageHeaderStatus getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        result = 31 * result + (headlines != null ? headlines.hashCode() : 0);
        result = 31 * result + (postDate != null ? postDate.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subject);
        dest.writeString(headlines);
        // Written as a tagged value rather than a bare long, which lets a missing date survive the
        // round trip.
        dest.writeValue(postDate);
        dest.writeParcelable(status, flags);
    }
}
