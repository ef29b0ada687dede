/*
 * Search variant of the filter template action. It inherits the filter map, the FilterResult it
 * reports and the form fields unchanged, and it adds no state. Its parcel layout matches
 * ShowFilterTemplate's, but its own CREATOR rebuilds a ShowSearchTemplate, so the subtype survives
 * a round trip through a Parcel.
 */
package com.dorrebex.finance.dynamicform.template.action;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ShowSearchTemplate extends ShowFilterTemplate implements Parcelable
{
	public ShowSearchTemplate(String objectId, HashMap<String, HashMap<String, Object>> filters)
	{
		super(objectId, filters);
	}

	public ShowSearchTemplate(String objectId, String destinationObjectId, String destinationAccountNo, HashMap<String, HashMap<String, Object>> filters)
	{
		super(objectId, destinationObjectId, destinationAccountNo, filters);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag)
	{
		// Nothing extra is written, which keeps the layout that super(in) reads valid.
		super.writeToParcel(parcel, flag);
	}

	public ShowSearchTemplate(Parcel in)
	{
		super(in);
	}

	public static final Parcelable.Creator<ShowSearchTemplate> CREATOR = new Parcelable.Creator<ShowSearchTemplate>()
	{
		@Override
		public ShowSearchTemplate createFromParcel(Parcel source)
		{
			return new ShowSearchTemplate(source);
		}

		@Override
		public ShowSearchTemplate[] newArray(int size)
		{
			return new ShowSearchTemplate[size];
		}
	};

}
