/*
 * Parcelable action with no fields; its parcel form is a single int so that writing and reading
 * stay in step.
 */
package eu.pelravex.android.finance.certificate.rest;

import kotlin.jvm.internal.Intrinsics;
import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public final class ObtainAppCertificate implements Action2<Boolean>, Parcelable {

    public ObtainAppCertificate() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes a fixed int as the whole payload, and createFromParcel reads and drops it. Both
        // methods must keep this one-int layout, or later reads from the same parcel would shift.
        out.writeInt(1);
    }

    @NotNull
    public static final Parcelable.Creator<ObtainAppCertificate> CREATOR = new ObtainAppCertificateCreator();
    public static final class ObtainAppCertificateCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final ObtainAppCertificate createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Every instance is alike, so a new one is built regardless of the value read.
            return new ObtainAppCertificate();
        }

        @NotNull
        public final ObtainAppCertificate[] newTypedArray(int size) {
            return new ObtainAppCertificate[size];
        }

        @Override
        public Object[] newArray(int size) {
            return new ObtainAppCertificate[size];
        }
    }
}
