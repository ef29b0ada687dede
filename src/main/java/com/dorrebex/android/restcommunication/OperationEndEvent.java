/*
 * Parcelable action caller with no payload and a Void result; the annotation names
 * DefaultResultResolver as its default resolver. Its parcel form is a single int that the creator
 * reads and ignores. Unlike the singleton outcomes, every read builds a fresh OperationEndEvent,
 * and since equals is not overridden, two events compare by identity.
 */
package com.dorrebex.android.restcommunication;

import app.action.dispatch.DefaultResultResolver;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.actions.ParcelableActionCaller;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(DefaultResultResolver.class)
@Parcelize
public final class OperationEndEvent implements ParcelableActionCaller<Void> {
    @NotNull
    public static final Parcelable.Creator<OperationEndEvent> CREATOR = new OperationEndEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeInt(1);
    }

    public static final class OperationEndEventCreator implements Parcelable.Creator<OperationEndEvent> {
        @Override
        @NotNull
        public final OperationEndEvent createFromParcel(@NotNull Parcel parcel) {
            // Reads the int so that the parcel position matches what writeToParcel wrote.
            parcel.readInt();
            return new OperationEndEvent();
        }

        @NotNull
        public final OperationEndEvent[] newTypedArray(int size) {
            return new OperationEndEvent[size];
        }

        @Override
        public OperationEndEvent[] newArray(int size) {
            return new OperationEndEvent[size];
        }
    }
}
