/*
 * Provides the single CANCEL result with status NOT_AUTHORIZED and keeps it a single instance
 * across parcels.
 */
package eu.pelravex.android.finance.modules.authorization.actions;

import android.os.Parcel;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
final class CancelAuthorizeResult extends BaseSingletonResult {
    @NotNull
    public static final CancelAuthorizeResult INSTANCE = new CancelAuthorizeResult();

    private CancelAuthorizeResult() {
        // Same status as ErrorAuthorizeResult, so only identity tells the two apart.
        super(AuthorizeResult.Status.NOT_AUTHORIZED);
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
        public CancelAuthorizeResult createFromParcel(@NotNull Parcel parcel) {
            // The marker int is consumed so the parcel's read position matches what writeToParcel
            // wrote. Its value is ignored.
            parcel.readInt();
            return CancelAuthorizeResult.INSTANCE;
        }

        @Override
        @NotNull
        public CancelAuthorizeResult[] newArray(int size) {
            return new CancelAuthorizeResult[size];
        }
    }

    /**
     * Parcel looks up CREATOR on the concrete class it wrote, so this field, not
     * AuthorizeResult's, restores the instance.
     */
    @NotNull
    public static final Creator<CancelAuthorizeResult> CREATOR = new CancelAuthorizeResult.ParcelCreator();
}
