/*
 * Wraps a ShowCommunicationError as an Action2 whose result is a ShowCommunicationErrorResult and
 * whose default resolver is ShowCommunicationErrorAction. It is Parcelable so the action can be
 * passed through a Parcel. writeToParcel stores the single wrapped value, and ParcelCreator
 * rebuilds the wrapper from it, so both sides must handle the same field in the same order.
 */
package eu.pelravex.android.finance.restadapters;

import app.action.Action2;
import app.error.communication.ShowCommunicationErrorAction;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
@DefaultResolver(ShowCommunicationErrorAction.class)
public final class RestShowCommunicationError implements Action2<ShowCommunicationErrorResult>, Parcelable {

    @NotNull
    public static final Parcelable.Creator<RestShowCommunicationError> CREATOR = new ParcelCreator();

    @NotNull
    public final ShowCommunicationError showCommunicationError;

    public RestShowCommunicationError(@NotNull ShowCommunicationError showCommunicationError) {
        this.showCommunicationError = showCommunicationError;
    }

    @NotNull
    public final ShowCommunicationError getShowCommunicationError() {
        return showCommunicationError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Writes the wrapped error as a nested Parcelable, which requires ShowCommunicationError
        // to be Parcelable; it is the only data written.
        out.writeParcelable(showCommunicationError, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public RestShowCommunicationError createFromParcel(@NotNull Parcel parcel) {
            // Reads back the one nested Parcelable using this class's class loader, and casts it
            // on the assumption that writeToParcel wrote a ShowCommunicationError.
            return new RestShowCommunicationError((ShowCommunicationError) parcel.readParcelable(RestShowCommunicationError.class.getClassLoader()));
        }

        @NotNull
        public RestShowCommunicationError[] newTypedArray(int size) {
            return new RestShowCommunicationError[size];
        }

        @Override
        public Object[] newArray(int size) {
            return new RestShowCommunicationError[size];
        }
    }
}
