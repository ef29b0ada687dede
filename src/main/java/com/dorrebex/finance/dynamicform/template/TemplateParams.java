/*
 * Holds the values that describe a template slot (an index, an object ID, a parameter, context and
 * destination object types, a destination ID and an optional Dictionary of extras) and lets them
 * travel through Java serialization or an Android Parcel. Fields are public and mutable, and the
 * setters return the concrete subtype so chained calls keep it. Equality and hashing use all seven
 * fields, and the parcel format writes them in a fixed order that the Parcel constructor reads
 * back.
 */
package com.dorrebex.finance.dynamicform.template;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.datatypes.Dictionary;

import java.io.Serializable;

/**
 * V stands for the concrete subclass; the setters cast this to V without a check, so a mismatched
 * V shows up only as a ClassCastException where the returned value is used.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class TemplateParams<V extends TemplateParams> implements Serializable, Parcelable {
    public String index;
    public String objectId;
    public String parameter;
    public ObjectType contextObjectType;
    public String destinationObjectId;
    public ObjectType destinationObjectType;

    // Optional extras; they take part in equals and hashCode and are parceled as a nested
    // Parcelable.
    public Dictionary additionalParameter;

    // Leaves every field null, for building through the setters.
    public TemplateParams() {
    }

    public TemplateParams(String index, String objectId, String parameter) {
        this.index = index;
        this.objectId = objectId;
        this.parameter = parameter;
    }

    public TemplateParams(String index, String objectId, String parameter, Dictionary additionalParameter) {
        this.index = index;
        this.objectId = objectId;
        this.parameter = parameter;
        this.additionalParameter = additionalParameter;
    }

    public TemplateParams(String index,
                          String objectId,
                          String parameter,
                          ObjectType contextObjectType,
                          String destinationObjectId,
                          ObjectType destinationObjectType) {
        this.index = index;
        this.objectId = objectId;
        this.parameter = parameter;
        this.contextObjectType = contextObjectType;
        this.destinationObjectId = destinationObjectId;
        this.destinationObjectType = destinationObjectType;
    }

    public TemplateParams(String index,
                          String objectId,
                          String parameter,
                          ObjectType contextObjectType,
                          String destinationObjectId,
                          ObjectType destinationObjectType,
                          Dictionary additionalParameter) {
        this.index = index;
        this.objectId = objectId;
        this.parameter = parameter;
        this.contextObjectType = contextObjectType;
        this.destinationObjectId = destinationObjectId;
        this.destinationObjectType = destinationObjectType;
        this.additionalParameter = additionalParameter;
    }

    // Each setter changes this instance and returns it as V, so calls chain, e.g.
    // params.setIndex("a").setObjectId("1").
    public V setIndex(String index) {
        this.index = index;
        return (V) this;
    }

    public V setObjectId(String objectId) {
        this.objectId = objectId;
        return (V) this;
    }

    public V setParameter(String parameter) {
        this.parameter = parameter;
        return (V) this;
    }

    public V setContextObjectType(ObjectType contextObjectType) {
        this.contextObjectType = contextObjectType;
        return (V) this;
    }

    public V setDestinationObjectId(String destinationObjectId) {
        this.destinationObjectId = destinationObjectId;
        return (V) this;
    }

    public V setDestinationObjectType(ObjectType destinationObjectType) {
        this.destinationObjectType = destinationObjectType;
        return (V) this;
    }

    public V setAdditionalParameter(Dictionary additionalParameter) {
        this.additionalParameter = additionalParameter;
        return (V) this;
    }

    public String getIndex() {
        return index;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getParameter() {
        return parameter;
    }

    public ObjectType getContextObjectType() {
        return contextObjectType;
    }

    public String getDestinationObjectId() {
        return destinationObjectId;
    }

    public ObjectType getDestinationObjectType() {
        return destinationObjectType;
    }

    public Dictionary getAdditionalParameter() {
        return additionalParameter;
    }

    /**
     * Builds qualified index, appending objectId to index when requested and objectId is set
     *
     * @param withObjectId flag indicating if objectId is needed
     * @return qualified index for current params
     */
    public String getQualifiedIndex(boolean withObjectId) {
        // With index "amount" and objectId "7", true gives "amount_7"; false, a null objectId or
        // an empty one gives "amount" unchanged.
        String qualifiedIndex = index;
        if (withObjectId && !TextUtils.isEmpty(objectId)) {
            qualifiedIndex = new StringBuilder(index).append("_").append(objectId).toString();
        }
        return qualifiedIndex;
    }

    @NonNull
    public String describeFields() {
        // Null fields appear as the text null, since string concatenation converts them.
        return "index='" + index + '\'' +
                ", objectId='" + objectId + '\'' +
                ", parameter='" + parameter + '\'' +
                ", contextObjectType=" + contextObjectType +
                ", destinationObjectId='" + destinationObjectId + '\'' +
                ", destinationObjectType=" + destinationObjectType + '\'' +
                ", additionalParameter=" + additionalParameter;
    }

    @NonNull
    @Override
    public String toString() {
        return "TemplateParams{" + describeFields() + '}';
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain TemplateParams,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        TemplateParams that = (TemplateParams) o;

        if (index != null ? !index.equals(that.index) : that.index != null) return false;
        if (objectId != null ? !objectId.equals(that.objectId) : that.objectId != null) return false;
        if (parameter != null ? !parameter.equals(that.parameter) : that.parameter != null) return false;
        // Enums are compared by identity, which also treats two nulls as equal.
        if (contextObjectType != that.contextObjectType) return false;
        if (destinationObjectId != null ? !destinationObjectId.equals(that.destinationObjectId) : that.destinationObjectId != null)
            return false;
        if (additionalParameter != null ? !additionalParameter.equals(that.additionalParameter) : that.additionalParameter != null)
            return false;
        return destinationObjectType == that.destinationObjectType;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals, using 31 as the multiplier and 0 for null, so
        // equal objects hash alike.
        int result = index != null ? index.hashCode() : 0;
        result = 31 * result + (objectId != null ? objectId.hashCode() : 0);
        result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
        result = 31 * result + (contextObjectType != null ? contextObjectType.hashCode() : 0);
        result = 31 * result + (destinationObjectId != null ? destinationObjectId.hashCode() : 0);
        result = 31 * result + (destinationObjectType != null ? destinationObjectType.hashCode() : 0);
        result = 31 * result + (additionalParameter != null ? additionalParameter.hashCode() : 0);
        return result;
    }

    /***** Parcelable implementation ***/

    public static final Parcelable.Creator<TemplateParams> CREATOR = new Parcelable.Creator<TemplateParams>() {
        @Override
        public TemplateParams createFromParcel(Parcel in) {
            // Always builds a plain TemplateParams, whatever subclass was written.
            return new TemplateParams(in);
        }

        @Override
        public TemplateParams[] newArray(int size) {
            return new TemplateParams[size];
        }
    };

    // Reads the fields in exactly the order writeToParcel writes them; changing either side alone
    // would misread every later field.
    public TemplateParams(Parcel in) {
        index = in.readString();
        objectId = in.readString();
        parameter = in.readString();
        int contextObjectPosition = in.readInt();
        // -1 marks null; any other value is an ObjectType ordinal, so reordering or inserting
        // ObjectType constants changes what stored parcels decode to, and an out-of-range value
        // throws ArrayIndexOutOfBoundsException.
        contextObjectType = contextObjectPosition == -1 ? null : ObjectType.values()[contextObjectPosition];
        destinationObjectId = in.readString();
        int destinationObjectTypePosition = in.readInt();
        destinationObjectType = destinationObjectTypePosition != -1 ? ObjectType.values()[destinationObjectTypePosition] : null;
        // Dictionary's class loader lets the parcel find the Dictionary class while unmarshalling.
        additionalParameter = in.readParcelable(Dictionary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(index);
        dest.writeString(objectId);
        dest.writeString(parameter);
        // Enums are written as ordinals, with -1 for null, to match the decoding in the Parcel
        // constructor.
        dest.writeInt(contextObjectType == null ? -1 : contextObjectType.ordinal());
        dest.writeString(destinationObjectId);
        dest.writeInt(destinationObjectType == null ? -1 : destinationObjectType.ordinal());
        // flags are passed on to the nested Dictionary.
        dest.writeParcelable(additionalParameter, flags);
    }
}
