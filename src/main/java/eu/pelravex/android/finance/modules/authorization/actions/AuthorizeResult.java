/*
 * Models an authorization outcome as a status plus optional extras, carried as a Parcelable. Four
 * shared singletons from subclasses stand for success, timeout, cancel and error. fromResultCode
 * maps an Activity result code to one of them, and unknownResult builds a fresh UNKNOWN result.
 * CANCEL and ERROR share NOT_AUTHORIZED and equals is not overridden, so callers tell the
 * singletons apart by identity. Identity survives parceling because each subclass reads back its
 * own instance.
 */
package eu.pelravex.android.finance.modules.authorization.actions;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.JvmStatic;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public class AuthorizeResult implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final Status status;

    @Nullable
    public final Bundle extras;

    public AuthorizeResult(@NotNull Status myStatus) {
        this(myStatus, null);
    }

    public AuthorizeResult(@NotNull Status myStatus,
                           @Nullable Bundle extras) {

        this.status = myStatus;
        this.extras = extras;
    }

    @Nullable
    public Bundle getExtras() {
        return this.extras;
    }

    /**
     * True only for AUTHORIZED. Among the singletons only SUCCESS qualifies, since TIMEOUT carries
     * UNKNOWN.
     */
    public boolean isAuthorized() {
        return this.status == Status.AUTHORIZED;
    }

    @NotNull
    public Status getStatus() {
        return this.status;
    }

    @JvmStatic
    @NotNull
    public static AuthorizeResult unknownResult() {
        // The static entry points forward to the Companion instance, so both call styles give the
        // same result.
        return Companion.unknownResult();
    }

    @JvmStatic
    @NotNull
    public static AuthorizeResult fromResultCode(int resultCode) {
        return Companion.fromResultCode(resultCode);
    }

    public enum Status {
        AUTHORIZED,
        NOT_AUTHORIZED,
        UNKNOWN
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        @NotNull
        public final AuthorizeResult unknownResult() {
            // Each call allocates a new result with the same status as TIMEOUT, but it is never
            // that instance.
            return new AuthorizeResult(AuthorizeResult.Status.UNKNOWN, null);
        }

        @JvmStatic
        @NotNull
        public final AuthorizeResult fromResultCode(int resultCode) {
            // RESULT_OK maps to SUCCESS. RESULT_CANCELED and -13 both map to CANCEL. Any other
            // code throws.
            switch(resultCode) {
                case -13:
                case Activity.RESULT_CANCELED:
                    return AuthorizeResult.CANCEL;
                case Activity.RESULT_OK:
                    return AuthorizeResult.SUCCESS;
                default:
                    // For resultCode 5 the message reads "no mapping for resultCode 5".
                    String message = String.format("no mapping for resultCode %s", Arrays.copyOf(new Object[]{resultCode}, 1));
                    throw (new IllegalStateException(message));
            }
        }
    }

    @NotNull
    public static final Creator<AuthorizeResult> CREATOR = new AuthorizeResult.ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Status is written by name, so renaming a Status constant breaks reading parcels written
        // earlier. ParcelCreator reads the name and then the bundle, in this order.
        out.writeString(this.status.name());
        out.writeBundle(this.extras);
    }

    @NotNull
    public static final AuthorizeResult SUCCESS = SuccessAuthorizeResult.INSTANCE;

    @NotNull
    public static final AuthorizeResult TIMEOUT = TimeoutAuthorizeResult.INSTANCE;

    @NotNull
    public static final AuthorizeResult CANCEL = CancelAuthorizeResult.INSTANCE;

    @NotNull
    public static final AuthorizeResult ERROR = ErrorAuthorizeResult.INSTANCE;

    /**
     * The result when the authorization screen gives none back, taken as a cancelled screen, as
     * fromResultCode does for RESULT_CANCELED.
     */
    @NotNull
    public static final AuthorizeResult NONE = CANCEL;

    public static final class ParcelCreator implements Creator {
        @Override
        @NotNull
        public AuthorizeResult createFromParcel(@NotNull Parcel parcel) {
            // Builds a new instance rather than a singleton. valueOf throws on a name that is not
            // a Status constant.
            return new AuthorizeResult(AuthorizeResult.Status.valueOf(parcel.readString()), parcel.readBundle(AuthorizeResult.class.getClassLoader()));
        }

        @Override
        @NotNull
        public AuthorizeResult[] newArray(int size) {
            return new AuthorizeResult[size];
        }
    }
}
