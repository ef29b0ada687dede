/*
 * Provides the single SUCCESS result, the only singleton with status AUTHORIZED, and keeps it one
 * object across parcels.
 */
package eu.pelravex.android.finance.modules.authorization.actions;

import android.os.Parcel;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
final class SuccessAuthorizeResult extends BaseSingletonResult {
    @NotNull
    public static final SuccessAuthorizeResult INSTANCE = new SuccessAuthorizeResult();

    private SuccessAuthorizeResult() {
        // AUTHORIZED makes isAuthorized return true for this instance.
        super(AuthorizeResult.Status.AUTHORIZED);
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
        public SuccessAuthorizeResult createFromParcel(@NotNull Parcel parcel) {
            // Skips the marker written by writeToParcel so the parcel's position stays aligned for
            // any later fields.
            parcel.readInt();
            return SuccessAuthorizeResult.INSTANCE;
        }

        @Override
        @NotNull
        public SuccessAuthorizeResult[] newArray(int size) {
            return new SuccessAuthorizeResult[size];
        }
    }

    /**
     * Parcel finds this CREATOR through the concrete class name it wrote, so a round trip returns
     * INSTANCE and reference checks against SUCCESS keep working.
     */
    @NotNull
    public static final Creator<SuccessAuthorizeResult> CREATOR = new SuccessAuthorizeResult.ParcelCreator();
}
