/*
 * Describes one action attached to an entity: its type and category as enums, an action string
 * with a parameter, and a label, each mapped from an optional XML element C1 to C5. To pass
 * through an Android Parcel, both enums are written as text with ValueHelpers.nameOf and read back
 * with ValueHelpers.enumValueOrNull, while the strings go across unchanged. The private Parcel
 * constructor and writeToParcel must keep the same field order, base part first, for CREATOR to
 * rebuild a matching copy.
 */
package com.dorrebex.android.modules.common;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.ActionCategory;
import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Actions extends BaseEntity implements Parcelable {

    @Element(name = "C1", required = false)
    protected ActionType actionType;
    @Element(name = "C2", required = false)
    protected String action;
    @Element(name = "C3", required = false)
    protected String actionParameter;
    @Element(name = "C4", required = false)
    protected ActionCategory category;
    @Element(name = "C5", required = false)
    protected String label;
    public Actions() {

    }

    private Actions(Parcel in) {
        super(in);
        // Field order here mirrors writeToParcel: type, action, parameter, category, label.
        // Reading one string out of turn shifts every later field.
        actionType = ValueHelpers.enumValueOrNull(ActionType.class, in.readString());
        action = in.readString();
        actionParameter = in.readString();
        category = ValueHelpers.enumValueOrNull(ActionCategory.class, in.readString());
        label = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Actions actions = (Actions) o;

        // Each field is compared null-safely: both null counts as a match, one null does not. The
        // base comparison runs only after all five fields agree.
        if (actionType != null ? !actionType.equals(actions.actionType) : actions.actionType != null)
            return false;
        if (action != null ? !action.equals(actions.action) : actions.action != null) return false;
        if (actionParameter != null ? !actionParameter.equals(actions.actionParameter) : actions.actionParameter != null)
            return false;
        if (category != null ? !category.equals(actions.category) : actions.category != null)
            return false;
        if (label != null ? !label.equals(actions.label) : actions.label != null) return false;

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with multiplier 31, with a null field
        // adding 0. For example, a base hash of 1 with all fields null gives 31^5 = 28629151.
        int result = super.hashCode();
        result = 31 * result + (actionType != null ? actionType.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (actionParameter != null ? actionParameter.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    public String getAction() {
        return action;
    }

    public String getActionParameter() {
        return actionParameter;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public ActionCategory getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ValueHelpers.nameOf(actionType));
        dest.writeString(action);
        dest.writeString(actionParameter);
        dest.writeString(ValueHelpers.nameOf(category));
        dest.writeString(label);
    }

    public static final Creator<Actions> CREATOR = new Creator<Actions>() {
        @Override
        public Actions createFromParcel(Parcel source) {
            return new Actions(source);
        }

        @Override
        public Actions[] newArray(int size) {
            return new Actions[size];
        }
    };
}
