/*
 * Action that opens a filter screen built from a nested map of filters and reports a FilterResult.
 * The same map serves as the form field definition through getFormFields, so a call to setFilters
 * also changes what the form shows. In the parcel, the TemplateParams fields come first and the
 * filters last, and the Parcel constructor reads them in that order.
 */
package com.dorrebex.finance.dynamicform.template.action;

import app.action.Action2;
import app.dynamicform3.FormFieldsProvider;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.finance.dynamicform.template.TemplateParams;

import java.util.HashMap;

public class ShowFilterTemplate extends TemplateParams<ShowFilterTemplate> implements Action2<FilterResult>, FormFieldsProvider, Parcelable
{
	/**
	 * getFilters and getFormFields both return this same map object.
	 */
	public HashMap<String, HashMap<String, Object>> filters;

	public ShowFilterTemplate(String objectId, HashMap<String, HashMap<String, Object>> filters)
	{
		// The short form leaves the destination object id and account number null.
		this(objectId, null, null, filters);
	}

	public ShowFilterTemplate(String objectId, String destinationObjectId, String destinationAccountNo, HashMap<String, HashMap<String, Object>> filters)
	{
		super(objectId, destinationObjectId, destinationAccountNo);
		this.filters = filters;
	}

	public HashMap<String, HashMap<String, Object>> getFilters()
	{
		return filters;
	}

	public ShowFilterTemplate setFilters(HashMap<String, HashMap<String, Object>> filters)
	{
		this.filters = filters;
		// Returns this so that calls can be chained.
		return this;
	}

	@Override
	public HashMap<String, HashMap<String, Object>> getFormFields()
	{
		return filters;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag)
	{
		super.writeToParcel(parcel, flag);
		// Written after the superclass fields, so the Parcel constructor must also read it last.
		parcel.writeSerializable(filters);
	}

	public ShowFilterTemplate(Parcel in)
	{
		super(in);
		// Unchecked cast of the map that writeToParcel serialized.
		this.filters = (HashMap<String, HashMap<String, Object>>) in.readSerializable();
	}

	public static final Parcelable.Creator<ShowFilterTemplate> CREATOR = new Parcelable.Creator<ShowFilterTemplate>()
	{
		@Override
		public ShowFilterTemplate createFromParcel(Parcel source)
		{
			return new ShowFilterTemplate(source);
		}

		@Override
		public ShowFilterTemplate[] newArray(int size)
		{
			return new ShowFilterTemplate[size];
		}
	};

}
