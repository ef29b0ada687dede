package eu.pelravex.mobilebanking.data;

import android.os.Parcelable;

/**
 * An object that can be put in a Parcel and is identified by a string id.
 */
public interface BaseObject extends Parcelable {
	/**
	 * Returns the object id.
	 * 
	 * @return object id
	 */
	public String getObjID();

}
