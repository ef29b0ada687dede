/*
 * Carries a profile identifier and an optional default flag for a profile choice post, which
 * Simple XML writes as p0 and p1 after id. The constructor passes the fixed NAME to the
 * superclass, chaining setters fill the fields, and equals and hashCode cover both along with the
 * superclass state.
 */
package com.dorrebex.android.posts.chooseprofile;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Post for changing profile.
 */
@Order(elements = { "id", "p0", "p1" })
public class ChooseProfilePost extends PostInfoImpl {

	public static final String NAME = "PROFILE";

	/** Identifier of profile. */
	@Element(name = "p0", required = false)
	private String profileID;

	/** Czy profil ma być ustawiony jako domyślny */
	@Element(name = "p1", required = false)
	private Boolean isDefault;

	public ChooseProfilePost() {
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

		ChooseProfilePost postInfo = (ChooseProfilePost) o;

		String profileID = this.profileID;
		String postInfoProfileID = postInfo.profileID;
		Boolean isDefault = this.isDefault;
		Boolean postInfoIsDefault = postInfo.isDefault;

		// Each negated ternary holds only when the field values match, two nulls included, and
		// both must hold along with super.equals.
		return !(profileID != null ? !profileID.equals(postInfoProfileID) : postInfoProfileID != null)
			&& !(isDefault != null ? !isDefault.equals(postInfoIsDefault) : postInfoIsDefault != null)
			&& super.equals(o);

	}

	@Override
	public int hashCode() {
		// With super hash 0, profileID null and isDefault true, this gives Boolean's hash of 1231,
		// while false would give 1237.
		return (super.hashCode() * 31 + (profileID != null ? profileID.hashCode() : 0)) * 31
			+ (isDefault != null ? isDefault.hashCode() : 0);
	}

	public ChooseProfilePost setProfileID(String profileID) {
		this.profileID = profileID;
		return this;
	}

	public ChooseProfilePost setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
		return this;
	}
}
