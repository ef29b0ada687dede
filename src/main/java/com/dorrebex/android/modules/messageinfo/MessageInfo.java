/*
 * Holds one message record read from XML. The child elements C2 to C9 fill subject, status,
 * sender, recipient, post date, summary, type and category, and because the root is not strict,
 * unknown elements are skipped. The record also travels between Android components as a
 * Parcelable: writeToParcel writes the inherited BaseEntity state first and then each field in a
 * fixed order, and the private Parcel constructor reads them back in exactly that order. equals
 * and hashCode cover all eight fields on top of the base class, and isPermitted answers permission
 * checks from the inherited capabilities bits.
 */
package com.dorrebex.android.modules.messageinfo;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.datatypes.Hex;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class MessageInfo extends BaseEntity implements Parcelable {
    /**
     * Android rebuilds instances through this Creator, which delegates to the private constructor,
     * so any field added to writeToParcel must also be read there.
     */
    public static final Parcelable.Creator<MessageInfo> CREATOR = new Parcelable.Creator<MessageInfo>() {
        public MessageInfo createFromParcel(Parcel source) {
            return new MessageInfo(source);
        }

        public MessageInfo[] newArray(int size) {
            return new MessageInfo[size];
        }
    };

    @Element(name = "C2", required = false)
    protected String subject;

    /**
     * Typed as Hex and parcelled with writeParcelable, so it has to stay a Parcelable type.
     */
    @Element(name = "C3", required = false)
    protected Hex status;

    @Element(name = "C4", required = false)
    protected String sender;

    @Element(name = "C5", required = false)
    protected String recipient;

    @Element(name = "C6", required = false)
    protected Date postDate;

    @Element(name = "C7", required = false)
    protected String summary;

    /**
     * Parcelled by constant name, so renaming a constant means parcels written with the old name
     * no longer match it.
     */
    @Element(name = "C8", required = false)
    protected MessageType type;

    @Element(name = "C9", required = false)
    protected String category;

    public int describeContents() {
        return 0;
    }

    /**
     * Checks identity first, then requires the exact same runtime class, so a subclass instance
     * never equals a MessageInfo. After that each field must be null on both sides or equal, and
     * only then does the base class decide.
     */
    public boolean equals(Object o) {
        MessageInfo that;
        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                that = (MessageInfo) o;
                if (this.subject != null) {
                    if (!this.subject.equals(that.subject)) {
                        return false;
                    }
                } else if (that.subject != null) {
                    return false;
                }

                if (this.status != null) {
                    if (!this.status.equals(that.status)) {
                        return false;
                    }
                } else if (that.status != null) {
                    return false;
                }

                if (this.sender != null) {
                    if (!this.sender.equals(that.sender)) {
                        return false;
                    }
                } else if (that.sender != null) {
                    return false;
                }

                if (this.recipient != null) {
                    if (!this.recipient.equals(that.recipient)) {
                        return false;
                    }
                } else if (that.recipient != null) {
                    return false;
                }

                if (this.postDate != null) {
                    if (!this.postDate.equals(that.postDate)) {
                        return false;
                    }
                } else if (that.postDate != null) {
                    return false;
                }

                if (this.summary != null) {
                    if (!this.summary.equals(that.summary)) {
                        return false;
                    }
                } else if (that.summary != null) {
                    return false;
                }

                if (this.type != null) {
                    if (!this.type.equals(that.type)) {
                        return false;
                    }
                } else if (that.type != null) {
                    return false;
                }

                if (this.category != null) {
                    if (!this.category.equals(that.category)) {
                        return false;
                    }
                } else if (that.category != null) {
                    return false;
                }

                return super.equals(o);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String getCategory() {
        return this.category;
    }

    public Date getPostDate() {
        return this.postDate;
    }

    public String getRecipient() {
        return this.recipient;
    }

    public String getSender() {
        return this.sender;
    }

    public Hex getStatus() {
        return this.status;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getSummary() {
        return this.summary;
    }

    public MessageType getType() {
        return this.type;
    }

    /**
     * Folds the fields, in the same order as equals, into a 31-based hash seeded with
     * super.hashCode(). A null field adds 0, so with all eight fields null the result is the base
     * hash multiplied by 31 eight times, with int overflow wrapping.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.subject != null ? this.subject.hashCode() : 0);
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + (this.sender != null ? this.sender.hashCode() : 0);
        result = 31 * result + (this.recipient != null ? this.recipient.hashCode() : 0);
        result = 31 * result + (this.postDate != null ? this.postDate.hashCode() : 0);
        result = 31 * result + (this.summary != null ? this.summary.hashCode() : 0);
        result = 31 * result + (this.type != null ? this.type.hashCode() : 0);
        result = 31 * result + (this.category != null ? this.category.hashCode() : 0);
        return result;
    }

    /**
     * Uses the enum ordinal as a bit index into the inherited capabilities, so a Capability at
     * ordinal 3 tests bit 3. Reordering the Capability constants changes which bit each one
     * checks.
     */
    public boolean isPermitted(Capability capability) {
        return this.capabilities.isBitSet(capability.ordinal());
    }

    /**
     * Base-class state goes first because the Parcel constructor calls super(in) before reading
     * these fields. The eight writes below must stay in the same order as the reads there.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.subject);
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.sender);
        dest.writeString(this.recipient);
        // writeValue tags the value's type, which lets readValue rebuild either a Date or a null.
        dest.writeValue(this.postDate);
        dest.writeString(this.summary);
        dest.writeString(ValueHelpers.nameOf(this.type));
        dest.writeString(this.category);
    }

    public MessageInfo() {
    }

    /**
     * Reads in the exact order writeToParcel wrote, using ValueHelpers.classLoader to resolve the
     * Hex and Date values.
     */
    private MessageInfo(Parcel in) {
        super(in);
        this.subject = in.readString();
        this.status = (Hex) in.readParcelable(ValueHelpers.classLoader);
        this.sender = in.readString();
        this.recipient = in.readString();
        this.postDate = (Date) in.readValue(ValueHelpers.classLoader);
        this.summary = in.readString();
        this.type = ValueHelpers.enumValueOrNull(MessageType.class, in.readString());
        this.category = in.readString();
    }
}
