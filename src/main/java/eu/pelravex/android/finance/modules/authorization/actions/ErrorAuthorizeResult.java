/*
 * Provides the single ERROR result with status NOT_AUTHORIZED and keeps that one object across
 * parcels.
 */
package eu.pelravex.android.finance.modules.authorization.actions;

import android.os.Parcel;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
final class ErrorAuthorizeResult extends BaseSingletonResult {
    @NotNull
    public static final ErrorAuthorizeResult INSTANCE = new ErrorAuthorizeResult();

    private ErrorAuthorizeResult() {
        // Shares NOT_AUTHORIZED with CancelAuthorizeResult, so callers compare against ERROR by
        // reference.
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
        public ErrorAuthorizeResult createFromParcel(@NotNull Parcel parcel) {
            // Reads and discards the marker so that later reads from the same parcel start after
            // it.
            parcel.readInt();
            return ErrorAuthorizeResult.INSTANCE;
        }

        @Override
        @NotNull
        public ErrorAuthorizeResult[] newArray(int size) {
            return new ErrorAuthorizeResult[size];
        }
    }

    /**
     * Reading a parceled instance resolves this class's CREATOR, which hands back INSTANCE instead
     * of building a new result.
     */
    @NotNull
    public static final Creator<ErrorAuthorizeResult> CREATOR = new ErrorAuthorizeResult.ParcelCreator();
}
