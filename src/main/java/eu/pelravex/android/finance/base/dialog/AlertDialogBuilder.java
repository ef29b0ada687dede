/*
 * Fluent builder over AlertDialogConfig that fills dialog texts either from CharSequence values or
 * from string resource ids, which ResourceUtils resolves at call time, and turns the finished
 * config into an AlertDialogFragment. Each setter writes one inherited field and returns this, so
 * calls chain in any order and a later call for the same field overwrites an earlier one. The
 * config is Parcelable, so CREATOR can rebuild it from the parcel constructor.
 */
package eu.pelravex.android.finance.base.dialog;

import app.dialog6.AlertDialogFragment;
import app.util2.ResourceUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

public class AlertDialogBuilder extends AlertDialogConfig {
    /**
     * Rebuilds the builder through the Parcel constructor, which leaves all reading to
     * AlertDialogConfig.
     */
    public static final Parcelable.Creator<AlertDialogBuilder> CREATOR = new Parcelable.Creator<AlertDialogBuilder>() {
        @Override
        public AlertDialogBuilder createFromParcel(Parcel source) {
            return new AlertDialogBuilder(source);
        }

        @Override
        public AlertDialogBuilder[] newArray(int size) {
            return new AlertDialogBuilder[size];
        }
    };

    /**
     * Both ids are resolved to text at once, so the strings come from the resources in effect when
     * the builder is constructed, not when the dialog is shown.
     */
    public AlertDialogBuilder(int captionResId, int subTitleResId) {
        super(ResourceUtils.getString(captionResId), ResourceUtils.getString(subTitleResId));
    }

    @Override
    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public AlertDialogBuilder setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
        return this;
    }

    public AlertDialogBuilder setTitleRes(int titleRes) {
        return setNegativeButtonLabel(ResourceUtils.getString(titleRes));
    }

    @Override
    public AlertDialogBuilder setNegativeButtonLabel(CharSequence negativeButtonLabel) {
        this.negativeButtonLabel = negativeButtonLabel;
        return this;
    }

    public AlertDialogBuilder setMessageRes(int messageRes) {
        return setNeutralButtonLabel(ResourceUtils.getString(messageRes));
    }

    @Override
    public AlertDialogBuilder setNeutralButtonLabel(CharSequence neutralButtonLabel) {
        this.neutralButtonLabel = neutralButtonLabel;
        return this;
    }

    public AlertDialogBuilder setSubtitleRes(int titleRes) {
        return setPositiveButtonLabel(ResourceUtils.getString(titleRes));
    }

    @Override
    public AlertDialogBuilder setPositiveButtonLabel(CharSequence positiveButtonLabel) {
        this.positiveButtonLabel = positiveButtonLabel;
        return this;
    }

    /**
     * The same as setSubtitleRes: the text of the resource becomes the positive button label.
     */
    public AlertDialogBuilder setPositiveButton(int labelRes) {
        return setPositiveButtonLabel(ResourceUtils.getString(labelRes));
    }

    /**
     * The same as setTitleRes: the text of the resource becomes the negative button label.
     */
    public AlertDialogBuilder setNegativeButton(int labelRes) {
        return setNegativeButtonLabel(ResourceUtils.getString(labelRes));
    }

    /**
     * The same as setMessageRes: the text of the resource becomes the neutral button label.
     */
    public AlertDialogBuilder setNeutralButton(int labelRes) {
        return setNeutralButtonLabel(ResourceUtils.getString(labelRes));
    }

    /**
     * Resolves the resource now and stores the text in the inherited title field, which
     * setDescription and setTitle also write.
     */
    public AlertDialogBuilder setDescriptionRes(int descriptionRes) {
        this.title = ResourceUtils.getString(descriptionRes);
        return this;
    }

    public final AlertDialogBuilder setDescription(CharSequence description) {
        this.title = description;
        return this;
    }

    /**
     * Resolves the resource and stores the text in the inherited message field, which setCaption
     * and setMessage also write.
     */
    public AlertDialogBuilder setCaptionRes(int captionRes) {
        this.message = ResourceUtils.getString(captionRes);
        return this;
    }

    public final AlertDialogBuilder setCaption(CharSequence caption) {
        this.message = caption;
        return this;
    }

    /**
     * Each call makes a new fragment from this config through AlertDialogFragment.newInstance.
     */
    public AlertDialogFragment build() {
        return AlertDialogFragment.newInstance(this);
    }

    /**
     * Returns the base type AlertDialogConfig, so a chain that continues after setTitle or
     * setMessage loses this class's own setters unless the result is cast.
     */
    @Override
    public AlertDialogConfig setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public AlertDialogConfig setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder() {
    }

    public AlertDialogBuilder(CharSequence description, CharSequence caption) {
        super(description, caption);
    }

    public AlertDialogBuilder(Parcel in) {
        super(in);
    }
}
