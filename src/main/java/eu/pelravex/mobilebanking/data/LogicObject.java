/*
 * Base for data objects that carry an optional id and an optional permission mask, read from XML
 * elements A and B and copyable through a Parcel. Permission checks test one bit of the mask, and
 * equality needs both fields to match.
 */
package eu.pelravex.mobilebanking.data;

import app.util5.PermissionChecker;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Hex;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public abstract class LogicObject implements BaseObject, Serializable, PermissionChecker, Parcelable {

	/**
	 * Object Id
	 */
	@Element(name = "A", required = false)
	protected String id;

	// Mask of the object permissions
	@Element(name = "B", required = false)
	protected Hex capabilities;

	@Override
	public int describeContents() {
		return 0;
	}

	public LogicObject() {
		super();
	}



	public LogicObject(String id, Hex capabilities) {
		super();
		this.id = id;
		this.capabilities = capabilities;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof LogicObject))
			return false;
		LogicObject other = (LogicObject) o;
		if (id != null ? !id.equals(other.id) : other.id != null)
			return false;
		return (capabilities != null) ? capabilities.equals(other.capabilities) : other.capabilities == null;
	}

	@Override
	public String getObjID() {
		return id;
	}

	

	@Override
	public int hashCode() {
		// Only the id feeds the hash: objects equal under equals share an id, so they still hash
		// alike.
		return 31 + ((getObjID() == null) ? 0 : getObjID().hashCode());
	}

	@Override
	public Boolean isPermitted(int objectPermission) {
		// An absent permission mask grants no permissions.
		if (capabilities == null)
			return false;
		return capabilities.isBitSet(objectPermission);
	}

	@Override
	public String toString() {
     return String.format("%s (ObjID = %s)", getClass().getSimpleName(), getObjID());
    }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the Parcel constructor below: the id string first, then the
		// mask as a parcelable.
		dest.writeString(id);
		dest.writeParcelable(capabilities, flags);
	}

	public LogicObject(Parcel in) {
		this.id = in.readString();
		// Hex's class loader lets readParcelable rebuild the mask, and a mask written as null
		// reads back as null.
		this.capabilities = in.readParcelable(Hex.class.getClassLoader());
	}

}
