/*
 * Wraps one OperationResult as a parcelable action caller whose parcel form is just that nested
 * result. writeToParcel writes the event with writeParcelable, and Creator reads it back with this
 * class's loader and rebuilds the wrapper through the checking constructor.
 */
package com.dorrebex.android.restcommunication.results;

import android.os.Parcel;
import android.os.Parcelable;

import app.delegate.ResultActionResolver;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.actions.ParcelableActionCaller;
import com.dorrebex.android.restcommunication.OperationActionResult;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(ResultActionResolver.class)
@Parcelize
public final class OperationResultAction<T> implements ParcelableActionCaller<OperationActionResult> {


    @NotNull
    public static final Parcelable.Creator<OperationResultAction<?>> CREATOR = new Creator();
    @NotNull
    public final OperationResult<T> event;


    /**
     * The event must be non-null; a null argument fails checkNotNullParameter before the field is
     * set.
     */
    public OperationResultAction(@NotNull OperationResult<T> event) {
        Intrinsics.checkNotNullParameter(event, "event");

        this.event = event;
    }


    @NotNull
    public final OperationResult<T> getEvent() {
        return this.event;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Only the event is written, with the caller's flags passed on, so the event's own
        // writeToParcel decides the layout.
        out.writeParcelable(event, flags);
    }

    public static final class Creator implements Parcelable.Creator<OperationResultAction<?>> {

        @NotNull
        @Override
        public OperationResultAction<?> createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The raw cast drops the type argument, so the rebuilt wrapper is
            // OperationResultAction<?>; a null read from the parcel fails the constructor's null
            // check.
            return new OperationResultAction<>((OperationResult) parcel.readParcelable(OperationResultAction.class.getClassLoader()));
        }

        @NotNull
        @Override
        public OperationResultAction<?>[] newArray(int size) {
            return new OperationResultAction[size];
        }
    }
}
