/*
 * Base dialog event that holds an EventType and an optional Bundle and can travel inside an Intent
 * as a Parcelable. Subclasses call the parcel constructor and writeToParcel first and then append
 * their own fields. The type-then-bundle order here therefore fixes the start of the parcel layout
 * for every subclass.
 */
package eu.pelravex.android.dialog;

import app.parcel.ParcelIo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DialogEvent implements Parcelable {
    public static final Parcelable.Creator<DialogEvent> CREATOR = new Parcelable.Creator<DialogEvent>() {
        @Override
        public DialogEvent createFromParcel(Parcel source) {
            return new DialogEvent(source);
        }

        @Override
        public DialogEvent[] newArray(int size) {
            return new DialogEvent[size];
        }
    };
    public EventType eventType;
    public Bundle data;

    /**
     * Leaves data null; the two-argument constructor sets it afterwards.
     */
    public DialogEvent(EventType eventType) {
        this.eventType = eventType;

    }

    public DialogEvent(EventType eventType, Bundle data) {
        this(eventType);
        this.data = data;
    }

    /**
     * Suffix used by every toString in this family: a non-null bundle turns DialogEvent{type=X}
     * into DialogEvent{type=X, with data}.
     */
    public String describeData() {
        return this.data != null ? ", with data" : "";
    }

    public Bundle getData() {
        return this.data;
    }

    public EventType getEventType() {
        return this.eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DialogEvent that = (DialogEvent) o;
            if (this.eventType != that.eventType) {
                return false;
            } else {
                return this.data != null ? this.data.equals(that.data) : that.data == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.eventType != null ? this.eventType.hashCode() : 0;
        result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "DialogEvent{type=" + this.eventType + this.describeData() + '}';
    }

    public DialogEvent(Parcel source) {
        this.eventType = ParcelIo.readEnum(source, EventType.class);
        // The bundle is unparcelled with the class loader of the runtime class, which for a
        // subclass is that subclass's loader.
        this.data = source.readBundle(this.getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelIo.writeEnum(dest, this.eventType);
        dest.writeBundle(this.data);
    }
}
