/*
 * Parcelable action that carries a result code and an optional Intent, resolved by default through
 * CloseWindowHandler.
 */
package eu.pelravex.android.finance.base.window;

import app.action.Action2;
import app.window.CloseWindowHandler;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.DefaultResolver;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
@DefaultResolver(CloseWindowHandler.class)
public final class CloseWindowAction implements Action2<Void>, Parcelable {
    public final int resultCode;
    @Nullable
    public final Intent intent;

    public final int getResultCode() {
        return this.resultCode;
    }

    @Nullable
    public final Intent getIntent() {
        return this.intent;
    }

    @NotNull
    public static final Parcelable.Creator<CloseWindowAction> CREATOR = new CloseWindowCreator();

    /**
     * Both values are stored as given; intent may be null when no result data is attached.
     */
    public CloseWindowAction(int resultCode, @Nullable Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Writes the int before the Intent; createFromParcel reads in the same order, and swapping
        // either side would corrupt the read.
        out.writeInt(this.resultCode);
        out.writeParcelable(this.intent, flags);
    }

    public static final class CloseWindowCreator implements Parcelable.Creator<CloseWindowAction> {
        @Override
        @NotNull
        public CloseWindowAction createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so readInt runs before readParcelable,
            // matching the write order; a null Intent written with writeParcelable comes back as
            // null.
            return new CloseWindowAction(
                    parcel.readInt(),
                    (Intent) parcel.readParcelable(CloseWindowAction.class.getClassLoader())
            );
        }

        @Override
        @NotNull
        public CloseWindowAction[] newArray(int size) {
            return new CloseWindowAction[size];
        }
    }
}
