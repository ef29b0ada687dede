/*
 * Describes one post request as an endpoint, an operation and a Dictionary of data, and lets it
 * travel between Android components through a Parcel or Java serialization. Equality and hashing
 * are value-based over all three fields, so two definitions with the same contents count as the
 * same request.
 */
package com.dorrebex.welnono.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

import java.io.Serializable;

public class PostDefinition implements Serializable, Parcelable {

    public String endpoint;
    public String operation;
    public Dictionary data;

    public static final Creator<PostDefinition> CREATOR = new Creator<PostDefinition>() {
        @Override
        public PostDefinition createFromParcel(Parcel source) {
            return new PostDefinition(source);
        }

        @Override
        public PostDefinition[] newArray(int size) {
            return new PostDefinition[size];
        }
    };

    public PostDefinition(String aEndpoint, String aOperation, Dictionary aData) {
        super();
        endpoint = aEndpoint;
        operation = aOperation;
        data = aData;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getOperation() {
        return operation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the order writeToParcel writes them; reordering either side shifts every
     * later value.
     */
    public PostDefinition(Parcel in) {
        this.endpoint = in.readString();
        this.operation = in.readString();
        // Dictionary's own class loader is used so the unmarshaller can find the parcelled class.
        this.data = in.readParcelable(Dictionary.class.getClassLoader());
    }

    public Dictionary getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PostDefinition that = (PostDefinition) o;

        // A null field only matches a null field, so two definitions missing the same parts are
        // still equal.
        if (endpoint != null ? !endpoint.equals(that.endpoint) : that.endpoint != null)
            return false;
        if (operation != null ? !operation.equals(that.operation) : that.operation != null)
            return false;
        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so with all three null the hash is 0; each later step
        // multiplies the running result by 31 before adding the next field's hash.
        int result = endpoint != null ? endpoint.hashCode() : 0;
        result = 31 * result + (operation != null ? operation.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endpoint);
        dest.writeString(this.operation);
        dest.writeParcelable(this.data, flags);
    }
}
