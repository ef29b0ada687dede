/*
 * Value key made of a package name and an optional index, usable as a hash key and passed between
 * Android components as a Parcelable. The fields are public and mutable, so a key changed after it
 * is put into a hash-based collection is no longer found there.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class PackageKey implements Serializable, Parcelable {

	public String index;
	public String name;

	public static final Parcelable.Creator<PackageKey> CREATOR = new Parcelable.Creator<PackageKey>() {
		@Override
		public PackageKey createFromParcel(Parcel source) {
			return new PackageKey(source);
		}

		@Override
		public PackageKey[] newArray(int size) {
			return new PackageKey[size];
		}
	};

	public PackageKey(String inputName) {
		this(inputName, null);
	}

	public PackageKey(String inputName, String inputIndex) {
		name = inputName;
		index = inputIndex;
	}

	public void setIndex(String index) {
		this.index = index;
	}
	public void setName(String name) {
		this.name = name;
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// name must be non-null, because both this method and hashCode call methods on it. A null
		// index equals only another null index.
		if (!(o instanceof PackageKey)) return false;

		PackageKey that = (PackageKey) o;

		if (index != null ? !index.equals(that.index) : that.index != null) return false;
		return name.equals(that.name);
	}

	public String getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		int result = name.hashCode();
		result = 31 * result + (index != null ? index.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Drops the separator when the index is null or empty. Name "acct" with index "2" gives
		// "acct:2"; with index "" it gives "acct".
		return TextUtils.isEmpty(index) ? name : String.format("%s:%s", name, index);
	}

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Name is written before index, and the Parcel constructor reads them in the same order;
		// changing the order on only one side swaps the two values.
		dest.writeString(name);
		dest.writeString(index);
	}

	public PackageKey(Parcel in) {
		name = in.readString();
		index = in.readString();
	}
}
