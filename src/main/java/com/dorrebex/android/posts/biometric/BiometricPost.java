/*
 * Carries the fields of a biometric settings post, which Simple XML writes as elements p0 to p2
 * after id, in the order @Order fixes. The constructor hands the fixed NAME to the superclass, and
 * the setters return this so calls can be chained to fill the optional fields. equals and hashCode
 * both cover type, token and clear plus the superclass state, so posts with the same values match
 * and hash alike.
 */
package com.dorrebex.android.posts.biometric;

import com.dorrebex.android.datatypes.BiometricType;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Post for biometric settings.
 */
@Order(elements = { "id", "p0", "p1", "p2" })
public class BiometricPost extends PostInfoImpl {

	public static final String NAME = "BIOMETRIC";

	/** Type. */
	@Element(name = "p0", required = false)
	private BiometricType type;

	/** Token. */
	@Element(name = "p1", required = false)
	private String token;

	// Being a Boolean, this flag may stay null, and equals and hashCode treat null as a value of
	// its own.
	@Element(name = "p2", required = false)
	private Boolean clear;

	public BiometricPost() {
		super(NAME);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		BiometricPost that = (BiometricPost) o;

		if (type != null ? !type.equals(that.type) : that.type != null) {
			return false;
		}
		if (token != null ? !token.equals(that.token) : that.token != null) {
			return false;
		}
		if (clear != null ? !clear.equals(that.clear) : that.clear != null) {
			return false;
		}

		return super.equals(o);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (type != null ? type.hashCode() : 0);
		result = 31 * result + (token != null ? token.hashCode() : 0);
		result = 31 * result + (clear != null ? clear.hashCode() : 0);
		return result;
	}

	public BiometricPost setType(BiometricType type) {
		this.type = type;
		return this;
	}

	public BiometricPost setToken(String token) {
		this.token = token;
		return this;
	}

	public BiometricPost setClear(Boolean clear) {
		this.clear = clear;
		return this;
	}
}
