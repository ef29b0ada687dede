/*
 * Models one VAD row linking an action id to a window; Simple XML fills it from C0 to C2, and it
 * is copied across components with a Parcel. The private constructor reads back what writeToParcel
 * writes, base entity first. equals and hashCode use the same three fields on top of the base
 * entity's.
 */
package com.dorrebex.android.modules.additionalaction;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Binds an additional action to a window (table VAD): the action with id actionID is offered on the
 * window viewID, and only for the index viewIndex when one is given.
 */
@Root(strict = false)
public class AdditionalActionDefinition extends BaseEntity implements Parcelable {

    public static final Creator<AdditionalActionDefinition> CREATOR = new Creator<AdditionalActionDefinition>() {

        @Override
        public AdditionalActionDefinition createFromParcel(Parcel source) {
            return new AdditionalActionDefinition(source);
        }

        @Override
        public AdditionalActionDefinition[] newArray(int size) {
            return new AdditionalActionDefinition[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String actionID;
    /**
     * viewID is a boxed Integer, so an absent C1 element leaves it null rather than 0.
     */
    @Element(name = "C1", required = false)
    protected Integer viewID;
    @Element(name = "C2", required = false)
    protected String viewIndex;

    public AdditionalActionDefinition() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private AdditionalActionDefinition(Parcel in) {
        super(in);
        actionID = in.readString();
        // readValue matches the writeValue in writeToParcel. It reads a type tag stored with the
        // value, so a null viewID comes back as null instead of failing an unboxing.
        viewID = (Integer) in.readValue(ValueHelpers.classLoader);
        viewIndex = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdditionalActionDefinition that = (AdditionalActionDefinition) o;

        if (actionID != null ? !actionID.equals(that.actionID) : that.actionID != null) return false;
        // Integer.equals compares values, so two separately parsed viewIDs of 5 are equal even
        // when they are different objects.
        if (viewID != null ? !viewID.equals(that.viewID) : that.viewID != null) return false;
        if (viewIndex != null ? !viewIndex.equals(that.viewIndex) : that.viewIndex != null) return false;

        return super.equals(o);
    }

    public String getActionID() {
        return actionID;
    }

    public Integer getViewID() {
        return viewID;
    }

    public String getViewIndex() {
        return viewIndex;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (actionID != null ? actionID.hashCode() : 0);
        // Integer.hashCode is the value itself, so a viewID of 12 adds exactly 12 at this step.
        result = 31 * result + (viewID != null ? viewID.hashCode() : 0);
        result = 31 * result + (viewIndex != null ? viewIndex.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(actionID);
        dest.writeValue(viewID);
        dest.writeString(viewIndex);
    }
}
