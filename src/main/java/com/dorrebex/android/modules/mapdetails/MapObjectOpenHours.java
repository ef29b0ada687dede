package com.dorrebex.android.modules.mapdetails;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class MapObjectOpenHours extends BaseEntity implements Parcelable
{

	/*
	 * Constraint : required=false
	 * Dzień tygodnia ( THURSDAY, FRIDAY )
	 */
	@Element(name = "C0", required = false)
	protected DayOfTheWeek dayOfTheWeek;

	/*
	 * Constraint : required=false
	 * Ilość minut od północy w ciągu dnia kiedy lokalizacja jest otwierana ( 3hours = 180minut )
	 */
	@Element(name = "C1", required = false)
	protected Integer minutesDayBeginToOpen;

	/*
	 * Constraint : required=false
	 * Ilość minut od północy w ciągu dnia kiedy lokalizacja jest zamykana ( 3hours = 180minut )
	 */
	@Element(name = "C2", required = false)
	protected Integer minutesDayBeginToClose;

	/*
	 * Constraint : required=false
	 * Pole opcjonalne z dodatkowymi informacjami na temat godzin
	 */
	@Element(name = "C3", required = false)
	protected String descriptiveInformation;

	// Constructors
	public MapObjectOpenHours()
	{
		super();
	}


	@Override
	public boolean equals(Object o)
	{
		// Instances of different classes are never equal.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		MapObjectOpenHours that = (MapObjectOpenHours) o;

		// Null-safe comparison: two nulls are equal, null and a value are not.
		if (dayOfTheWeek != null ? !dayOfTheWeek.equals(that.dayOfTheWeek) : that.dayOfTheWeek != null) return false;
		if (minutesDayBeginToOpen != null ? !minutesDayBeginToOpen.equals(that.minutesDayBeginToOpen)
				: that.minutesDayBeginToOpen != null)
			return false;
		if (minutesDayBeginToClose != null ? !minutesDayBeginToClose.equals(that.minutesDayBeginToClose)
				: that.minutesDayBeginToClose != null)
			return false;
		if (descriptiveInformation != null ? !descriptiveInformation.equals(that.descriptiveInformation)
				: that.descriptiveInformation != null)
			return false;

		return super.equals(o);
	}


	@Override
	public int describeContents()
	{
		return 0;
	}


	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		// Mixes in the same fields equals compares, each null counting as 0.
		result = 31 * result + (dayOfTheWeek != null ? dayOfTheWeek.hashCode() : 0);
		result = 31 * result + (minutesDayBeginToOpen != null ? minutesDayBeginToOpen.hashCode() : 0);
		result = 31 * result + (minutesDayBeginToClose != null ? minutesDayBeginToClose.hashCode() : 0);
		result = 31 * result + (descriptiveInformation != null ? descriptiveInformation.hashCode() : 0);
		return result;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// The day is written by name rather than ordinal, so reordering DayOfTheWeek leaves
		// parcels readable.
		dest.writeString(ValueHelpers.nameOf(dayOfTheWeek));
		// writeValue keeps a missing time as null instead of 0.
		dest.writeValue(minutesDayBeginToOpen);
		dest.writeValue(minutesDayBeginToClose);
		dest.writeString(descriptiveInformation);
	}

	/**
	 * Dzień tygodnia ( THURSDAY, FRIDAY )
	 */
	public DayOfTheWeek getDayOfTheWeek()
	{
		return this.dayOfTheWeek;
	}

	/**
	 * Ilość minut od północy w ciągu dnia kiedy lokalizacja jest otwierana ( 3hours = 180minut )
	 */
	public Integer getMinutesDayBeginToOpen()
	{
		// Minutes since midnight; for example 8:30 is 8*60+30 = 510.
		return this.minutesDayBeginToOpen;
	}

	/**
	 * Ilość minut od północy w ciągu dnia kiedy lokalizacja jest zamykana ( 3hours = 180minut )
	 */
	public Integer getMinutesDayBeginToClose()
	{
		return this.minutesDayBeginToClose;
	}

	/**
	 * Pole opcjonalne z dodatkowymi informacjami na temat godzin
	 */
	public String getDescriptiveInformation()
	{
		return this.descriptiveInformation;
	}


	/**
	 * Reads in the order writeToParcel writes: superclass, day name, open, close, description.
	 */
	private MapObjectOpenHours(Parcel source)
	{
		super(source);
		// The day is looked up by the name written in writeToParcel.
		dayOfTheWeek = ValueHelpers.enumValueOrNull(DayOfTheWeek.class, source.readString());
		ClassLoader classLoader = ValueHelpers.classLoader;
		// The casts match the Integer values written with writeValue; a null written comes back
		// null.
		minutesDayBeginToOpen = (Integer) source.readValue(classLoader);
		minutesDayBeginToClose = (Integer) source.readValue(classLoader);
		descriptiveInformation = source.readString();
	}

	public static final Creator<MapObjectOpenHours> CREATOR = new Creator<MapObjectOpenHours>() {

		@Override
		public MapObjectOpenHours createFromParcel(Parcel source)
		{
			return new MapObjectOpenHours(source);
		}


		@Override
		public MapObjectOpenHours[] newArray(int size)
		{
			return new MapObjectOpenHours[size];
		}
	};

}
