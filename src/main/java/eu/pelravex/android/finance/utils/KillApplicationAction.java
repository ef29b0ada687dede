/*
 * Action2 with a Void result and KillApplicationResolver as the default resolver. It has no
 * fields, so every parcelled instance carries the same data.
 */
package eu.pelravex.android.finance.utils;

import app.action.Action2;
import app.format.KillApplicationResolver;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.DefaultResolver;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
@DefaultResolver(KillApplicationResolver.class)
public final class KillApplicationAction implements Action2<Void>, Parcelable {

    @NotNull
    public static final Parcelable.Creator<KillApplicationAction> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Writes the int 1 as the only payload. createFromParcel reads it and discards it, so the
        // two must stay paired to keep the parcel position aligned.
        out.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public KillApplicationAction createFromParcel(@NotNull Parcel parcel) {
            // Consumes the int written by writeToParcel; its value is ignored.
            parcel.readInt();
            return new KillApplicationAction();
        }

        @NotNull
        public KillApplicationAction[] newTypedArray(int size) {
            return new KillApplicationAction[size];
        }

        @Override
        public Object[] newArray(int size) {
            return new KillApplicationAction[size];
        }
    }
}
