/*
 * Mutable bean holding a notification's content, passed to NotificationActivity as a Parcelable
 * Intent extra. writeToParcel and the Parcel constructor must list fields in the same order, with
 * the timestamp last although it is declared fourth. Changing one side without the other misreads
 * every later field.
 */
package eu.pelravex.base.mobilebanking.ui.base.notifications.login;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationInfo implements Parcelable {

    public String text;
    public String title;
    public String message;
    /**
     * Defaults to the creation time; the cast keeps only the low 32 bits of the millisecond clock.
     * A parceled copy keeps the sender's value instead.
     */
    public int timestamp = (int) System.currentTimeMillis();
    public NotificationActionType type;
    public String link;
    public String footer;

    public NotificationInfo() {
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public NotificationActionType getType() {
        return this.type;
    }

    public void setType(NotificationActionType type) {
        this.type = type;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getFooter() {
        return this.footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public int getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.title);
        dest.writeString(this.message);
        // The enum goes through Java serialization, and a null type is written and read back as
        // null.
        dest.writeSerializable(this.type);
        dest.writeString(this.link);
        dest.writeString(this.footer);
        dest.writeInt(this.timestamp);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a null string field comes back as null from
     * readString.
     */
    public NotificationInfo(Parcel source) {
        this.text = source.readString();
        this.title = source.readString();
        this.message = source.readString();
        this.type = (NotificationActionType) source.readSerializable();
        this.link = source.readString();
        this.footer = source.readString();
        this.timestamp = source.readInt();
    }

    /**
     * Static factory that Android requires in order to rebuild instances, for example when an
     * Intent extra is read.
     */
    public static final Parcelable.Creator<NotificationInfo> CREATOR = new Parcelable.Creator<NotificationInfo>() {
        @Override // android.os.Parcelable.Creator
        public NotificationInfo createFromParcel(Parcel source) {
            return new NotificationInfo(source);
        }

        @Override // android.os.Parcelable.Creator
        public NotificationInfo[] newArray(int size) {
            return new NotificationInfo[size];
        }
    };
}
