/*
 * Abstract entity base that adds the Entity interface to LogicObject and passes each constructor's
 * arguments straight to LogicObject.
 */
package eu.pelravex.model.data;

import app.model.Entity;

import android.os.Parcel;

import com.dorrebex.datatypes.Hex;

import eu.pelravex.mobilebanking.data.LogicObject;

public abstract class BaseEntity extends LogicObject implements Entity {

	public BaseEntity() {
		super();
	}

	public BaseEntity(Parcel in) {
		super(in);
	}

	public BaseEntity(String ref, Hex id) {
		super(ref, id);
	}

}
