/*
 * Holds authorization tables in the inherited map under the keys AAT and AUT, and rebuilds itself
 * from a Parcel through CREATOR. The getters look a table up by key and cast it to its row type.
 * getAuthorization returns the first row of the AUT table. AuthorizationDataSet.commit is what
 * places both tables under these keys.
 */
package com.dorrebex.android.modules.authorization;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class AuthorizationData extends BaseData {

	public static final String AUTHORIZATION_OPTIONS_TABLE_KEY = "AAT";
	public static final String AUTHORIZATION_TABLE_KEY = "AUT";

	public static final Parcelable.Creator<AuthorizationData> CREATOR = new Parcelable.Creator<AuthorizationData>() {
		@Override
		public AuthorizationData createFromParcel(Parcel source) {
			return new AuthorizationData(source);
		}

		@Override
		public AuthorizationData[] newArray(int size) {
			return new AuthorizationData[size];
		}
	};

	private AuthorizationData(Parcel source) {
		super(source);
	}

	public AuthorizationData() {
	}

	public TableImpl<AuthorizationOptions> getAuthorizationOptionsTable() {
		return (TableImpl<AuthorizationOptions>) getTables().get(AUTHORIZATION_OPTIONS_TABLE_KEY);
	}

	@Deprecated
	public TableImpl<Authorization> getAuthorizationTable() {
		return (TableImpl<Authorization>) getTables().get(AUTHORIZATION_TABLE_KEY);
	}

	/**
	 * If no table was stored under AUT, the map lookup returns null and this call throws
	 * NullPointerException.
	 */
	public Authorization getAuthorization() {
		return getAuthorizationTable().getFirst();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		return super.equals(o);
	}

}
