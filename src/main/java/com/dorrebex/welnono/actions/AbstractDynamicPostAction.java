package com.dorrebex.welnono.actions;

import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the dynamic form actions that send a post (next, submit, save). The post is described by
 * its PostDefinition; the handler registered for the concrete action sends it and answers with a
 * DynamicPostResult.
 */
public abstract class AbstractDynamicPostAction implements Action2<DynamicPostResult>, Serializable, Parcelable {

    public PostDefinition postDefinition;

    public AbstractDynamicPostAction(PostDefinition aDefinition) {
        super();
        postDefinition = aDefinition;
    }

    /**
     * Reads the definition written by writeToParcel.
     */
    public AbstractDynamicPostAction(Parcel in) {
        this.postDefinition = in.readParcelable(PostDefinition.class.getClassLoader());
    }

    public PostDefinition getPostDefinition() {
        return postDefinition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractDynamicPostAction that = (AbstractDynamicPostAction) o;

        return postDefinition != null ? postDefinition.equals(that.postDefinition) : that.postDefinition == null;
    }

    @Override
    public int hashCode() {
        return postDefinition != null ? postDefinition.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.postDefinition, flags);
    }
}
