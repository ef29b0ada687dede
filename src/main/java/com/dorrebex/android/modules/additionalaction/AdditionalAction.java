/*
 * Models one VAA row. Simple XML fills the seven fields from the row's C0 to C6 elements, and the
 * Parcelable methods copy the row between Android components. writeToParcel and the private
 * constructor are a matched pair: each handles the BaseEntity part first, then the fields in the
 * same order, with both enums carried as name strings through ValueHelpers. equals and hashCode
 * cover the same seven fields on top of the base entity's, and the class exposes only getters.
 */
package com.dorrebex.android.modules.additionalaction;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One additional action of the VA package (table VAA). The row id (A) is the action id that the
 * definitions refer to; actionType, action and parameter make up the DynamicAction it runs.
 */
@Root(strict = false)
public class AdditionalAction extends BaseEntity implements Parcelable {

    /**
     * Android uses this to rebuild rows from a Parcel: createFromParcel delegates to the private
     * constructor, and newArray only sizes an empty array.
     */
    public static final Creator<AdditionalAction> CREATOR = new Creator<AdditionalAction>() {

        @Override
        public AdditionalAction createFromParcel(Parcel source) {
            return new AdditionalAction(source);
        }

        @Override
        public AdditionalAction[] newArray(int size) {
            return new AdditionalAction[size];
        }
    };

    /**
     * Every column is optional (required = false), so any field may stay null when its element is
     * absent from the row.
     */
    @Element(name = "C0", required = false)
    protected AdditionalActionType operationType;
    @Element(name = "C1", required = false)
    protected String actionLabel;
    @Element(name = "C2", required = false)
    protected String description;
    @Element(name = "C3", required = false)
    protected String iconID;
    @Element(name = "C4", required = false)
    protected ActionType actionType;
    @Element(name = "C5", required = false)
    protected String action;
    @Element(name = "C6", required = false)
    protected String parameter;

    public AdditionalAction() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private AdditionalAction(Parcel in) {
        super(in);
        operationType = ValueHelpers.enumValueOrNull(AdditionalActionType.class, in.readString());
        actionLabel = in.readString();
        description = in.readString();
        iconID = in.readString();
        actionType = ValueHelpers.enumValueOrNull(ActionType.class, in.readString());
        action = in.readString();
        parameter = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdditionalAction that = (AdditionalAction) o;

        // Each null-aware check treats two nulls as equal and a null against a value as different;
        // the first mismatch returns false before super.equals is reached.
        if (operationType != null ? !operationType.equals(that.operationType) : that.operationType != null) return false;
        if (actionLabel != null ? !actionLabel.equals(that.actionLabel) : that.actionLabel != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (iconID != null ? !iconID.equals(that.iconID) : that.iconID != null) return false;
        if (actionType != null ? !actionType.equals(that.actionType) : that.actionType != null) return false;
        if (action != null ? !action.equals(that.action) : that.action != null) return false;
        if (parameter != null ? !parameter.equals(that.parameter) : that.parameter != null) return false;

        return super.equals(o);
    }

    public String getAction() {
        return action;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getDescription() {
        return description;
    }

    public String getIconID() {
        return iconID;
    }

    public AdditionalActionType getOperationType() {
        return operationType;
    }

    public String getParameter() {
        return parameter;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds each field in with the multiplier 31, counting null as 0. For example, a super
        // hash of 7 and an operationType hash of 3 give 31 * 7 + 3 = 220 before actionLabel is
        // added. The int arithmetic wraps silently on overflow.
        result = 31 * result + (operationType != null ? operationType.hashCode() : 0);
        result = 31 * result + (actionLabel != null ? actionLabel.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (iconID != null ? iconID.hashCode() : 0);
        result = 31 * result + (actionType != null ? actionType.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base entity data goes first because the constructor calls super(in) before reading any
        // field. A new field must be appended at the same position here and in the constructor, or
        // every later read shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(ValueHelpers.nameOf(operationType));
        dest.writeString(actionLabel);
        dest.writeString(description);
        dest.writeString(iconID);
        dest.writeString(ValueHelpers.nameOf(actionType));
        dest.writeString(action);
        dest.writeString(parameter);
    }
}
