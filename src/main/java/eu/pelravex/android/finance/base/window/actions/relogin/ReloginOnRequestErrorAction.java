/*
 * Parcelable action that pairs a request id with optional extras and is marked with
 * ReloginThrottle as its default resolver. Both fields are final and set once in the constructor.
 * The Kotlin default-argument constructor funnels into that constructor, and the creator rebuilds
 * an equal pair from a Parcel.
 */
package eu.pelravex.android.finance.base.window.actions.relogin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.action.Action2;
import app.relogin.ReloginThrottle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.DefaultResolver;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DefaultResolver(ReloginThrottle.class)
@Parcelize
public final class ReloginOnRequestErrorAction implements Action2<Boolean>, Parcelable {
    @Nullable
    public final Bundle extras;
    /**
     * Written first in the parcel, before extras, as a full 64-bit long.
     */
    public final long requestId;

    public ReloginOnRequestErrorAction(long id, @Nullable Bundle extras) {
        this.requestId = id;
        this.extras = extras;
    }

    // Kotlin default-argument constructor: bit 1 of the mask means "extras not given"
    public ReloginOnRequestErrorAction(long id, Bundle extras, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : extras);
    }

    @Nullable
    public final Bundle getExtras() {
        return this.extras;
    }

    public final long getRequestId() {
        return this.requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order is requestId then extras, and createFromParcel reads in the same order, so
     * reordering either side would make readLong consume bundle bytes. A null extras round-trips
     * as null.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.requestId);
        out.writeBundle(this.extras);
    }

    @NotNull
    public static final Parcelable.Creator<ReloginOnRequestErrorAction> CREATOR = new ReloginOnRequestErrorActionCreator();
    public static final class ReloginOnRequestErrorActionCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final ReloginOnRequestErrorAction createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so readLong runs before readBundle, which
            // matches the write order.
            return new ReloginOnRequestErrorAction(parcel.readLong(), parcel.readBundle(ReloginOnRequestErrorAction.class.getClassLoader()));
        }

        @NotNull
        public final ReloginOnRequestErrorAction[] newTypedArray(int size) {
            return new ReloginOnRequestErrorAction[size];
        }

        /**
         * Untyped Parcelable.Creator entry point; like newTypedArray, it returns an array of nulls
         * of the requested size.
         */
        @Override
        public Object[] newArray(int size) {
            return new ReloginOnRequestErrorAction[size];
        }
    }
}
