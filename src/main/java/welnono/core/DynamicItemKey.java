/*
 * Value key for finding item definitions by control type and control id. Equality and hashing
 * compare both fields and treat null safely, so a key with a null id can match a type-wide
 * registration.
 */
package welnono.core;

import java.io.Serializable;

public class DynamicItemKey implements Serializable {
	public String controlId;
	public String controlType;

	/**
	 * The parameter order is type first, then id, the opposite of the field order.
	 */
	public DynamicItemKey(String controlType, String controlId) {
		this.controlId = controlId;
		this.controlType = controlType;
	}

	public String getControlId() {
		return controlId;
	}

	public String getControlType() {
		return controlType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DynamicItemKey)) return false;

		DynamicItemKey that = (DynamicItemKey) o;

		if (controlId != null ? !controlId.equals(that.controlId) : that.controlId != null) return false;
		if (controlType != null ? !controlType.equals(that.controlType) : that.controlType != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Example: with a null id the result starts at 0, so the hash equals
		// controlType.hashCode().
		int result = controlId != null ? controlId.hashCode() : 0;
		result = 31 * result + (controlType != null ? controlType.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "DynamicItemFilter{" +
				"controlId='" + controlId + '\'' +
				", controlType='" + controlType + '\'' +
				'}';
	}
}
