/*
 * Parcelable action that carries one optional Bundle, written to and read from a Parcel so it can
 * be passed between components.
 */
package eu.pelravex.android.finance.base.window.actions.relogin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.ParcelableActionCaller;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ReLoginAction implements ParcelableActionCaller<Boolean> {

    @Nullable
    public final Bundle bundle;

    /**
     * The no-argument form leaves bundle null.
     */
    public ReLoginAction() {
        this(null);
    }

    public ReLoginAction(@Nullable Bundle bundle) {
        this.bundle = bundle;
    }

    // Kotlin default-argument constructor: bit 0 of the mask means "bundle not given"
    public ReLoginAction(Bundle bundle, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : bundle);
    }

    @Nullable
    public final Bundle getBundle() {
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the bundle, and createFromParcel reads it back with this class's loader, so both
     * sides must keep this single-bundle layout. A null bundle is written as a null marker and
     * read back as null.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeBundle(bundle);
    }

    @NotNull
    public static final Parcelable.Creator<ReLoginAction> CREATOR = new ReLoginActionCreator();
    public static final class ReLoginActionCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final ReLoginAction createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Passing ReLoginAction's class loader lets Parcelables stored inside the bundle be
            // resolved when it is unpacked.
            return new ReLoginAction(parcel.readBundle(ReLoginAction.class.getClassLoader()));
        }

        /**
         * Typed twin of newArray; both return an array of nulls of the given size.
         */
        @NotNull
        public final ReLoginAction[] newTypedArray(int size) {
            return new ReLoginAction[size];
        }

        @Override
        public Object[] newArray(int size) {
            return new ReLoginAction[size];
        }
    }
}
