/*
 * Serializable holder for a single string, set in the constructor; the field is public, so it can
 * be changed later.
 */
package app.communication4;

import java.io.Serializable;

public class StringHolder implements Serializable {

	public String value;

	public StringHolder(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
