/*
 * Dialog event carrying a selected item; its public constructors and setters accept only a
 * Parcelable, a String or a Serializable. The item is parcelled through ParcelEntry after the
 * parent's type and bundle. Two events are equal when the parent fields match and the items are
 * equal by the item's own equals.
 */
package eu.pelravex.android.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorrebex.android.parcel.ParcelEntry;

import java.io.Serializable;

public class ItemSelectedEvent extends DialogEvent {
    public static final Parcelable.Creator<ItemSelectedEvent> CREATOR = new Parcelable.Creator<ItemSelectedEvent>() {
        @Override
        public ItemSelectedEvent createFromParcel(Parcel source) {
            return new ItemSelectedEvent(source);
        }

        @Override
        public ItemSelectedEvent[] newArray(int size) {
            return new ItemSelectedEvent[size];
        }
    };
    public Object selectedItem;

    /**
     * The typed overloads all route into the private Object constructor. Because that constructor
     * is private, outside code can pass only these three kinds of item.
     */
    public ItemSelectedEvent(Parcelable selectedItem) {
        this((Object) selectedItem);
    }

    public ItemSelectedEvent(String selectedItem) {
        this((Object) selectedItem);
    }

    public ItemSelectedEvent(Serializable selectedItem) {
        this((Object) selectedItem);
    }

    private ItemSelectedEvent(Object selectedItem) {
        // Uses the one-argument parent constructor, so data stays null unless the public field is
        // assigned later.
        super(EventType.ITEM_SELECTED);
        this.selectedItem = selectedItem;
    }

    public Object getSelectedItem() {
        return this.selectedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ItemSelectedEvent that = (ItemSelectedEvent) o;
                // A null item equals only another null item.
                return this.selectedItem != null ? this.selectedItem.equals(that.selectedItem) : that.selectedItem == null;
            }
        } else {
            return false;
        }
    }

    public void setSelectedItem(Parcelable selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setSelectedItem(Serializable selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.selectedItem != null ? this.selectedItem.hashCode() : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "ItemSelectedEvent{selectedItem=" + this.selectedItem + this.describeData() + '}';
    }

    private ItemSelectedEvent(Parcel source) {
        super(source);
        // Reads the item from the same position where writeToParcel writes it, after the parent
        // fields.
        this.selectedItem = ParcelEntry.readObject(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelEntry.writeObject(this.selectedItem, dest);
    }
}
