/*
 * Parcelable pair of a paging key and a parameter, held in final fields, with value-based equals,
 * hashCode and toString. writeToParcel stores the key and then the param through ParcelEntry, and
 * ParcelCreator reads them back in that same order, so the two must stay matched. The generic
 * types are not stored, so instances come back as PagingParam of unknown types.
 */
package eu.pelravex.android.finance.toolkit.paging;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.parcel.ParcelEntry;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class PagingParam<P, KEY> implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<PagingParam<?, ?>> CREATOR = new ParcelCreator();

    public final KEY key;
    public final P param;

    public PagingParam(KEY key, P param) {
        this.key = key;
        this.param = param;
    }

    public final KEY getKey() {
        return key;
    }

    public final P getParam() {
        return param;
    }

    @NotNull
    public final PagingParam<P, KEY> copy(KEY key, P param) {
        // Returns a new instance built from the given values and leaves this one unchanged.
        return new PagingParam<>(key, param);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagingParam)) {
            return false;
        }
        PagingParam paramValue = (PagingParam) other;
        // Either field may be null; Intrinsics.areEqual treats two nulls as equal and otherwise
        // calls equals on the first value.
        if (!Intrinsics.areEqual(this.key, paramValue.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.param, paramValue.param);
    }

    @Override
    public int hashCode() {
        KEY keyValue = this.key;
        int i = 0;
        // A null field hashes as 0. For example, a key hashing to 2 and a param hashing to 5 give
        // 2*31+5 = 67, matching what equals compares.
        int result = (keyValue == null ? 0 : keyValue.hashCode()) * 31;
        P pValue = this.param;
        if (pValue != null) {
            i = pValue.hashCode();
        }
        return result + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "PagingParam(key=" + this.key + ", param=" + this.param + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        ParcelEntry.writeObject(this.key, out);
        ParcelEntry.writeObject(this.param, out);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public PagingParam<?, ?> createFromParcel(@NotNull Parcel parcel) {
            // The key is read before the param, mirroring the write order in writeToParcel.
            Object key = ParcelEntry.readObject(parcel);
            Object param = ParcelEntry.readObject(parcel);
            return new PagingParam<>(key, param);
        }

        @NotNull
        public PagingParam<?, ?>[] newTypedArray(int size) {
            return new PagingParam[size];
        }

        @Override
        public Object[] newArray(int size) {
            return new PagingParam[size];
        }
    }
}
