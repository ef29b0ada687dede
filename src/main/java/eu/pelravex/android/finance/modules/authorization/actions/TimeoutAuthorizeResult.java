/*
 * Provides the single TIMEOUT result, whose status is UNKNOWN, and keeps it one object across
 * parcels.
 */
package eu.pelravex.android.finance.modules.authorization.actions;

import android.os.Parcel;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
final class TimeoutAuthorizeResult extends BaseSingletonResult {
    @NotNull
    public static final TimeoutAuthorizeResult INSTANCE = new TimeoutAuthorizeResult();

    private TimeoutAuthorizeResult() {
        // UNKNOWN is also what unknownResult gives, so telling a timeout from an unknown result
        // needs a reference check against TIMEOUT.
        super(AuthorizeResult.Status.UNKNOWN);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only a marker is written; reading always yields the shared instance
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeInt(1);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        @NotNull
        public TimeoutAuthorizeResult createFromParcel(@NotNull Parcel parcel) {
            // Consumes the marker int so the parcel's read position matches what writeToParcel
            // wrote.
            parcel.readInt();
            return TimeoutAuthorizeResult.INSTANCE;
        }

        @Override
        @NotNull
        public TimeoutAuthorizeResult[] newArray(int size) {
            return new TimeoutAuthorizeResult[size];
        }
    }

    /**
     * Parcel resolves this CREATOR from the concrete class it wrote, so reading back yields
     * INSTANCE rather than a base AuthorizeResult.
     */
    @NotNull
    public static final Creator<TimeoutAuthorizeResult> CREATOR = new TimeoutAuthorizeResult.ParcelCreator();
}
