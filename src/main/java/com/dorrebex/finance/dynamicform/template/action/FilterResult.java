/*
 * Carries the outcome of a filter screen back to its caller: whether the user applied or
 * cancelled, a Dictionary, and a nested map of filter values keyed by strings. It can travel in an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order: state,
 * then dictionary, then filters.
 */
package com.dorrebex.finance.dynamicform.template.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

import java.io.Serializable;
import java.util.HashMap;

public class FilterResult implements Serializable, Parcelable
{
	public FilterResult.State state;
	public Dictionary dictionary;
	public HashMap<String, HashMap<String, Object>> filters;

	public FilterResult(FilterResult.State state, Dictionary dictionary, HashMap<String, HashMap<String, Object>> filters)
	{
		this.state = state;
		this.dictionary = dictionary;
		this.filters = filters;
	}

	public HashMap<String, HashMap<String, Object>> getFilters()
	{
		return filters;
	}

	public State getState()
	{
		return state;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public Dictionary getDictionary()
	{
		return dictionary;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag)
	{
		// A null state is written as -1 so the reader can tell it apart from ordinal 0, which is
		// APPLY.
		parcel.writeInt(state == null ? -1 : state.ordinal());
		parcel.writeParcelable(dictionary, flag);
		parcel.writeSerializable(filters);
	}

	public FilterResult(Parcel in)
	{
		int tmpState = in.readInt();
		// Any value other than -1 indexes State.values(), so reordering the enum constants changes
		// how parcelled states decode; today 1 decodes to CANCEL.
		this.state = tmpState == -1 ? null : State.values()[tmpState];
		// Uses Dictionary's class loader so the parcelled Dictionary can be instantiated on the
		// reading side.
		this.dictionary = in.readParcelable(Dictionary.class.getClassLoader());
		// Unchecked cast of the map that writeToParcel serialized.
		this.filters = (HashMap<String, HashMap<String, Object>>) in.readSerializable();
	}

	public static final Parcelable.Creator<FilterResult> CREATOR = new Parcelable.Creator<FilterResult>()
	{
		@Override
		public FilterResult createFromParcel(Parcel source)
		{
			return new FilterResult(source);
		}

		@Override
		public FilterResult[] newArray(int size)
		{
			return new FilterResult[size];
		}
	};

	public enum State
	{
		APPLY,
		CANCEL;
	}
}
