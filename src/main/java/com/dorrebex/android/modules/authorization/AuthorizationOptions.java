/*
 * Models one authorization option as read from XML by Simple XML and moved between Android
 * components as a Parcelable. The root is non-strict and every element is optional, so unknown
 * elements are ignored and absent ones leave their field null. writeToParcel and the private
 * Parcel constructor must use the same order: base entity state, type, label, parameter,
 * description, then the parameters dictionary. equals and hashCode cover the same five fields plus
 * the base state.
 */
package com.dorrebex.android.modules.authorization;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AuthorizationOptions extends BaseEntity implements Parcelable {

	/**
	 * Android calls this to rebuild instances and arrays from a parcel; single instances go
	 * through the private constructor.
	 */
	public static final Parcelable.Creator<AuthorizationOptions> CREATOR = new Parcelable.Creator<AuthorizationOptions>() {

		@Override
		public AuthorizationOptions createFromParcel(Parcel source) {
			return new AuthorizationOptions(source);
		}

		@Override
		public AuthorizationOptions[] newArray(int size) {
			return new AuthorizationOptions[size];
		}

	};

	@Element(name = "C1", required = false)
	protected AuthorizationOptionsType type;

	@Element(name = "C2", required = false)
	protected String label;

	@Element(name = "C3", required = false)
	protected String parameter;

	@Element(name = "C4", required = false)
	protected String description;

	@Element(name = "C5", required = false)
	protected Dictionary parameters;

	public AuthorizationOptions() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AuthorizationOptions that = (AuthorizationOptions) o;

		// Each check is null-safe: a null field matches only a null field on the other object.
		if (type != null ? !type.equals(that.type) : that.type != null) return false;
		if (label != null ? !label.equals(that.label) : that.label != null) return false;
		if (parameter != null ? !parameter.equals(that.parameter) : that.parameter != null) return false;
		if (description != null ? !description.equals(that.description) : that.description != null) return false;
		if (parameters != null ? !parameters.equals(that.parameters) : that.parameters != null) return false;

		// Only when all five fields match does the base entity get the final say.
		return super.equals(o);
	}

	public String getDescription() {
		return description;
	}

	public String getLabel() {
		return label;
	}

	public String getParameter() {
		return parameter;
	}

	public Dictionary getParameters() {
		return parameters;
	}

	public AuthorizationOptionsType getType() {
		return type;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Uses the same fields as equals with the usual 31 multiplier, and null fields add 0, so
		// equal objects hash alike.
		result = 31 * result + (type != null ? type.hashCode() : 0);
		result = 31 * result + (label != null ? label.hashCode() : 0);
		result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The enum goes into the parcel as a string from ValueHelpers.nameOf and comes back
		// through enumValueOrNull, so these two helpers must stay paired.
		dest.writeString(ValueHelpers.nameOf(type));
		dest.writeString(label);
		dest.writeString(parameter);
		dest.writeString(description);
		dest.writeParcelable(parameters, flags);
	}

	private AuthorizationOptions(Parcel source) {
		// Base state is read first because writeToParcel writes it first; every later read follows
		// that same order.
		super(source);
		type = ValueHelpers.enumValueOrNull(AuthorizationOptionsType.class, source.readString());
		label = source.readString();
		parameter = source.readString();
		description = source.readString();
		parameters = (Dictionary) source.readParcelable(ValueHelpers.classLoader);
	}
}
