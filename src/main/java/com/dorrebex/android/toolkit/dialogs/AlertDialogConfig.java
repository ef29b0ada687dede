/*
 * Holds the settings for an alert dialog and carries them across a Parcel: the title, the message
 * and three button labels as CharSequence, whether the dialog can be cancelled, and an icon given
 * both as a resource id and as a DialogIconType. Each setter returns this, so a config can be
 * built in one chained expression. equals and hashCode cover every field. writeToParcel and the
 * Parcel constructor must handle the fields in one matching order.
 */
package com.dorrebex.android.toolkit.dialogs;

import app.parcel.ParcelIo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class AlertDialogConfig implements Parcelable {
    public CharSequence message;
    public CharSequence negativeButtonLabel;
    public CharSequence neutralButtonLabel;
    public CharSequence positiveButtonLabel;
    public CharSequence title;

    /**
     * Defaults to true. The no-arg and title/message constructors keep it, and only the Parcel
     * constructor or setCancelable change it.
     */
    public boolean cancelable = true;

    public int iconResourceId;
    /**
     * Null by default. hashCode counts null as 0, the same as INFO's ordinal, so two such configs
     * can share a hash while equals still tells them apart.
     */
    public DialogIconType iconType;

    /**
     * Runs the no-arg constructor first so the field defaults apply; the button labels and the
     * icon stay unset.
     */
    public AlertDialogConfig(CharSequence title, CharSequence message) {
        this();
        this.title = title;
        this.message = message;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    @Nullable
    public DialogIconType getIconType() {
        return iconType;
    }

    @Nullable
    public CharSequence getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are reported.
        return 0;
    }

    @Nullable
    public CharSequence getNegativeButtonLabel() {
        return negativeButtonLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertDialogConfig)) return false;

        AlertDialogConfig that = (AlertDialogConfig) o;

        if (cancelable != that.cancelable) return false;
        // Enum constants are singletons, so identity comparison is enough here, null included.
        if (iconType != that.iconType) return false;
        if (iconResourceId != that.iconResourceId) return false;
        // TextUtils.equals is null-safe and compares texts character by character, so two distinct
        // CharSequence objects holding the same characters are equal.
        if (!TextUtils.equals(message, that.message)) return false;
        if (!TextUtils.equals(negativeButtonLabel, that.negativeButtonLabel)) return false;
        if (!TextUtils.equals(neutralButtonLabel, that.neutralButtonLabel)) return false;
        if (!TextUtils.equals(positiveButtonLabel, that.positiveButtonLabel)) return false;
        if (!TextUtils.equals(title, that.title)) return false;

        return true;
    }

    @Nullable
    public CharSequence getNeutralButtonLabel() {
        return neutralButtonLabel;
    }

    @Nullable
    public CharSequence getPositiveButtonLabel() {
        return positiveButtonLabel;
    }

    @Nullable
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: null texts count as 0, cancelable as 1 or 0, and
        // iconType by its ordinal. For a config with only defaults, the five texts give 0,
        // cancelable gives 31*0+1 = 1, the icon id gives 31*1+0 = 31, and iconType gives 31*31+0 =
        // 961.
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (negativeButtonLabel != null ? negativeButtonLabel.hashCode() : 0);
        result = 31 * result + (neutralButtonLabel != null ? neutralButtonLabel.hashCode() : 0);
        result = 31 * result + (positiveButtonLabel != null ? positiveButtonLabel.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (cancelable ? 1 : 0);
        result = 31 * result + iconResourceId;
        result = 31 * result + (iconType != null ? iconType.ordinal() : 0);
        return result;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Like every setter in this class, it returns this so calls can be chained.
     */
    public AlertDialogConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialogConfig setIconResourceId(
        int iconResourceId
    ) {
        this.iconResourceId = iconResourceId;
        return this;
    }

    public AlertDialogConfig setIconType(DialogIconType iconType) {
        this.iconType = iconType;
        return this;
    }

    public AlertDialogConfig setMessage(@Nullable CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialogConfig setNegativeButtonLabel(@Nullable CharSequence negativeButtonLabel) {
        this.negativeButtonLabel = negativeButtonLabel;
        return this;
    }

    public AlertDialogConfig setNeutralButtonLabel(@Nullable CharSequence neutralButtonLabel) {
        this.neutralButtonLabel = neutralButtonLabel;
        return this;
    }

    public AlertDialogConfig setPositiveButtonLabel(@Nullable CharSequence positiveButtonLabel) {
        this.positiveButtonLabel = positiveButtonLabel;
        return this;
    }

    public AlertDialogConfig setTitle(@Nullable CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "AlertDialogConfig{" +
                "message=" + message +
                ", negativeButtonLabel=" + negativeButtonLabel +
                ", neutralButtonLabel=" + neutralButtonLabel +
                ", positiveButtonLabel=" + positiveButtonLabel +
                ", title=" + title +
                ", cancelable=" + cancelable +
                ", iconResourceId=" + iconResourceId +
                ", iconType=" + iconType +
                '}';
    }

    @Override
    public void writeToParcel(
        Parcel dest,
        int flags
    ) {
        // TextUtils.writeToParcel accepts null texts. The five texts go first, in the order the
        // Parcel constructor reads them back.
        TextUtils.writeToParcel(message, dest, flags);
        TextUtils.writeToParcel(negativeButtonLabel, dest, flags);
        TextUtils.writeToParcel(neutralButtonLabel, dest, flags);
        TextUtils.writeToParcel(positiveButtonLabel, dest, flags);
        TextUtils.writeToParcel(title, dest, flags);
        // The boolean is written as a single byte, 1 or 0, and read back as any nonzero value
        // meaning true.
        dest.writeByte(cancelable ? (byte) 1 : (byte) 0);
        dest.writeInt(iconResourceId);
        // The enum is written last through ParcelIo, matching ParcelIo.readEnum at the end of the
        // Parcel constructor.
        ParcelIo.writeEnum(dest, iconType);
    }

    /**
     * Leaves every text and the icon type null, the icon id 0 and cancelable true.
     */
    public AlertDialogConfig() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or moving a field in
     * one method but not the other misreads every value after it.
     */
    public AlertDialogConfig(Parcel in) {
        this.message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.negativeButtonLabel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.neutralButtonLabel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.positiveButtonLabel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.cancelable = in.readByte() != 0;
        this.iconResourceId = in.readInt();
        this.iconType = ParcelIo.readEnum(in, DialogIconType.class);
    }

    /**
     * The Android framework uses it to rebuild configs, and typed arrays of them, from a Parcel.
     */
    public static final Creator<AlertDialogConfig> CREATOR = new Creator<AlertDialogConfig>() {
        @Override
        public AlertDialogConfig createFromParcel(Parcel source) {
            return new AlertDialogConfig(source);
        }

        @Override
        public AlertDialogConfig[] newArray(int size) {
            return new AlertDialogConfig[size];
        }
    };
}
