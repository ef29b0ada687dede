/*
 * Dialog event that records which button was pressed as an int, on top of the event type and
 * optional Bundle kept by DialogEvent. Equality, hashing and the parcel form each extend the
 * parent's version with that one int. The parcel constructor must read the fields in the same
 * order that writeToParcel writes them.
 */
package eu.pelravex.android.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ButtonClickedEvent extends DialogEvent {
    /**
     * These are named button values, but clickedButton accepts any int, so nothing limits it to
     * these three.
     */
    public static final int BUTTON_NEUTRAL = -3;
    public static final int BUTTON_NEGATIVE = -2;
    public static final int BUTTON_POSITIVE = -1;

    public static final Parcelable.Creator<ButtonClickedEvent> CREATOR = new Parcelable.Creator<ButtonClickedEvent>() {
        @Override
        public ButtonClickedEvent createFromParcel(Parcel source) {
            return new ButtonClickedEvent(source);
        }

        @Override
        public ButtonClickedEvent[] newArray(int size) {
            return new ButtonClickedEvent[size];
        }
    };
    public int clickedButton;

    /**
     * Same as passing null data, so describeData adds nothing to toString.
     */
    public ButtonClickedEvent(int clickedButton) {
        this(clickedButton, null);
    }

    public ButtonClickedEvent(int clickedButton, Bundle data) {
        super(EventType.BUTTON_CLICKED, data);
        this.clickedButton = clickedButton;
    }

    public int getClickedButton() {
        return this.clickedButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ButtonClickedEvent that = (ButtonClickedEvent) o;
                return this.clickedButton == that.clickedButton;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: a parent hash of 10 and clickedButton -1 give 31 * 10 - 1 = 309.
        result = 31 * result + this.clickedButton;
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "ButtonClickedEvent{clickedButton=" + this.clickedButton + this.describeData() + '}';
    }

    private ButtonClickedEvent(Parcel source) {
        super(source);
        // Read after super(source) has consumed the type and the bundle, matching the order in
        // writeToParcel below.
        this.clickedButton = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.clickedButton);
    }
}
