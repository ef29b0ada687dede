/*
 * Collects the AAT and AUT lists from XML into two tables and, on commit, hands them to its
 * AuthorizationData. The public constructor names the set "AT" and creates an empty data object,
 * while the Parcel constructor restores through the superclass only. Once committed, the tables
 * are reached through getTables, which delegates to the data object.
 */
package com.dorrebex.android.modules.authorization;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AuthorizationDataSet extends DataSet<AuthorizationData> {

	public static final String NAME = "AT";

	public static final Parcelable.Creator<AuthorizationDataSet> CREATOR = new Parcelable.Creator<AuthorizationDataSet>() {

		@Override
		public AuthorizationDataSet createFromParcel(Parcel source) {
			return new AuthorizationDataSet(source);
		}

		@Override
		public AuthorizationDataSet[] newArray(int size) {
			return new AuthorizationDataSet[size];
		}
	};

	/**
	 * Because required is false, a missing list leaves this pre-built empty table keyed AAT, so
	 * commit still registers a table under each key.
	 */
	@ElementList(entry = "R", name = AuthorizationData.AUTHORIZATION_OPTIONS_TABLE_KEY, required = false)
	private TableImpl<AuthorizationOptions> authorizationOptionsTable = new TableImpl<AuthorizationOptions>(AuthorizationData.AUTHORIZATION_OPTIONS_TABLE_KEY);
	@ElementList(entry = "R", name = AuthorizationData.AUTHORIZATION_TABLE_KEY, required = false)
	private TableImpl<Authorization> authorizationTable = new TableImpl<Authorization>(AuthorizationData.AUTHORIZATION_TABLE_KEY);

	public AuthorizationDataSet() {
		super(NAME);
		setData(new AuthorizationData());
	}
	private AuthorizationDataSet(Parcel source) {
		super(source);
	}

	@Override
	public void commit() {
		// The superclass commit runs before the tables are added. Each field is cleared after the
		// hand-off, so the data object is the sole holder of the table.
		super.commit();

		getData().addTable(authorizationOptionsTable);
		authorizationOptionsTable = null;

		getData().addTable(authorizationTable);
		authorizationTable = null;
	}

	@Override
	public HashMap<String, ? extends PackageList> getTables() {
		return getData().getTables();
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
