/*
 * Holds one next-step record, read from XML elements C0 to C2 by the Simple XML framework and
 * passed between Android components as a Parcelable. Its three nullable fields take part in equals
 * and hashCode on top of the inherited entity state. writeToParcel and the private Parcel
 * constructor must each handle the superclass part first and then the three fields in the same
 * order.
 */
package com.dorrebex.android.modules.nextstep;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class NextStep extends BaseEntity implements OfflineCapable, Parcelable {
    /**
     * Android rebuilds instances through this creator, and createFromParcel delegates to the
     * private constructor, so that constructor's read order defines the parcel format.
     */
    public static final Parcelable.Creator<NextStep> CREATOR = new Parcelable.Creator<NextStep>() {
        @Override
        public NextStep createFromParcel(Parcel in) {
            return new NextStep(in);
        }

        @Override
        public NextStep[] newArray(int size) {
            return new NextStep[size];
        }
    };
    /**
     * With required set to false, a missing C0 element leaves actionType null, and the same holds
     * for the other two fields; equals and hashCode accept null as a valid value.
     */
    @Element(name = "C0", required = false)
    protected ActionType actionType;
    @Element(name = "C1", required = false)
    protected String action;
    @Element(name = "C2", required = false)
    protected String actionParameter;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NextStep nextStep = (NextStep) o;
        // Each field is compared null-safely, so two nulls match and one null does not; the
        // inherited state is compared only when all three fields agree.
        if (this.actionType != null ? !this.actionType.equals(nextStep.actionType) : nextStep.actionType != null) {
            return false;
        }
        if (this.action != null ? !this.action.equals(nextStep.action) : nextStep.action != null) {
            return false;
        }
        if (this.actionParameter != null ? !this.actionParameter.equals(nextStep.actionParameter) : nextStep.actionParameter != null) {
            return false;
        }
        return super.equals(o);
    }

    public String getAction() {
        return this.action;
    }

    public String getActionParameter() {
        return this.actionParameter;
    }

    public ActionType getActionType() {
        return this.actionType;
    }

    @Override
    public int hashCode() {
        int result;
        int i = 0;
        // Uses a 31-multiplier fold with null counted as 0. With super hash h and no fields set,
        // the result is h*31*31*31, that is h*29791.
        int result2 = ((super.hashCode() * 31) + (this.actionType != null ? this.actionType.hashCode() : 0)) * 31;
        if (this.action != null) {
            result = this.action.hashCode();
        } else {
            result = 0;
        }
        result2 = (result2 + result) * 31;
        if (this.actionParameter != null) {
            i = this.actionParameter.hashCode();
        }
        return result2 + i;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields are written first; the private constructor calls super(in) before
        // reading, which keeps both sides aligned.
        super.writeToParcel(dest, flags);
        // Enum is written by name so it can be restored with enumValueOrNull
        dest.writeString(ValueHelpers.nameOf(this.actionType));
        dest.writeString(this.action);
        dest.writeString(this.actionParameter);
    }

    public NextStep() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: inherited state, action type name, action,
     * then parameter. Changing one side without the other shifts every later value.
     */
    private NextStep(Parcel in) {
        super(in);
        this.actionType = ValueHelpers.enumValueOrNull(ActionType.class, in.readString());
        this.action = in.readString();
        this.actionParameter = in.readString();
    }
}
