/*
 * Holds one password rule, made of a maximum length, a bit mask and a minimum length. The rule is
 * read from XML through Simple XML annotations and passed between Android components as a
 * Parcelable. The parcel constructor reads the three fields in the same order writeToParcel writes
 * them, after the base entity's own part, so the two methods must change together. equals and
 * hashCode cover all three fields together with the base entity's result.
 */
package com.dorrebex.android.modules.maskedpassword;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Hex;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the XML carry elements that are not mapped here without the parse failing.
 */
@Root(strict = false)
public class MaskedPassword extends BaseEntity implements OfflineCapable, Parcelable {

	/**
	 * With required = false, a missing element leaves its field null, so every getter here can
	 * return null.
	 */
	@Element(name = "C0", required = false)
	protected Integer maxLength;

	@Element(name = "C1", required = false)
	protected Hex bitMask;

	@Element(name = "C2", required = false)
	protected Integer minLength;

	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<MaskedPassword> CREATOR = new Parcelable.Creator<MaskedPassword>() {
		@Override
		public MaskedPassword createFromParcel(Parcel in) {
			return new MaskedPassword(in);
		}

		@Override
		public MaskedPassword[] newArray(int size) {
			return new MaskedPassword[size];
		}
	};

	public MaskedPassword() {
		super();
	}

	private MaskedPassword(Parcel in) {
		super(in);

		// readValue brings back a null Integer as null, matching writeValue in writeToParcel.
		this.maxLength = (Integer) in.readValue(ValueHelpers.classLoader);
		this.bitMask = (Hex) in.readParcelable(ValueHelpers.classLoader);
		this.minLength = (Integer) in.readValue(ValueHelpers.classLoader);
	}

	@Override
	public int hashCode() {
		// Each field is mixed in with the multiplier 31 and a null counts as 0; for example, a
		// base hash of 1 with maxLength 8 and the rest null gives (31*1+8)*31*31 = 37479.
		int result = super.hashCode();
		result = 31 * result + (maxLength != null ? maxLength.hashCode() : 0);
		result = 31 * result + (bitMask != null ? bitMask.hashCode() : 0);
		result = 31 * result + (minLength != null ? minLength.hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing classes instead of using instanceof means an instance of a subclass never
		// equals a plain MaskedPassword.
		if (o == null || getClass() != o.getClass())
			return false;

		MaskedPassword password = (MaskedPassword) o;

		if (maxLength != null ? !maxLength.equals(password.maxLength) : password.maxLength != null) {
			return false;
		}
		if (bitMask != null ? !bitMask.equals(password.bitMask) : password.bitMask != null) {
			return false;
		}
		if (minLength != null ? !minLength.equals(password.minLength) : password.minLength != null) {
			return false;
		}

		// The base entity's comparison is reached only after all three fields have matched.
		return super.equals(o);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeValue(this.maxLength);
		// The flags are handed on to Hex's own parceling.
		dest.writeParcelable(this.bitMask, flags);
		dest.writeValue(this.minLength);
	}

	public Hex getBitMask() {
		return bitMask;
	}

	public Integer getMinLength() {
		return minLength;
	}

	public Integer getMaxLength() {
		return maxLength;
	}

}
