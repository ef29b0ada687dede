/*
 * Carries the outcome of a notification login across Android Parcels: a success flag and the
 * optional notification action to run next. writeToParcel and the Parcel constructor must keep the
 * same order, with one byte for the flag and then the action.
 */
package eu.pelravex.base.mobilebanking.ui.base.notifications.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.notificationaction.NotificationAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextLoginResult implements Parcelable {

    /**
     * Android rebuilds instances through this field, which must have the static name CREATOR; it
     * delegates to the Parcel constructor.
     */
    @NotNull
    public static final Parcelable.Creator<ContextLoginResult> CREATOR = new Parcelable.Creator<ContextLoginResult>() {
        @Override
        @NotNull
        public ContextLoginResult createFromParcel(@NotNull Parcel parcel) {
            return new ContextLoginResult(parcel);
        }

        @Override
        @NotNull
        public ContextLoginResult[] newArray(int size) {
            return new ContextLoginResult[size];
        }
    };

    public final boolean success;
    @Nullable
    public final NotificationAction notificationAction;

    public ContextLoginResult(boolean success, @Nullable NotificationAction notificationAction) {
        this.success = success;
        this.notificationAction = notificationAction;
    }

    public ContextLoginResult(@NotNull Parcel parcel) {
        // Any nonzero byte reads as true, and writeToParcel only writes 1 or 0. A null action
        // written by writeParcelable reads back as null.
        this(parcel.readByte() != 0,
                (NotificationAction) parcel.readParcelable(NotificationAction.class.getClassLoader()));
    }

    public final boolean getSuccess() {
        return success;
    }

    @Nullable
    public final NotificationAction getNotificationAction() {
        return notificationAction;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeByte(success ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(notificationAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
