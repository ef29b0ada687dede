/*
 * Holds one row of the MOD table: extra details for a map object, read from XML elements C0 and C2
 * to C9. These are a service bitmap, a round-the-clock flag, a name, an address, contact data and
 * notes. equals and hashCode cover all nine fields plus the base class result. writeToParcel and
 * the private Parcel constructor move the base part first, then the nine fields in one fixed
 * order, with the bitmap as a nested Parcelable and the flag as a tagged value; CREATOR lets
 * Android rebuild instances from that stream.
 */
package com.dorrebex.android.modules.mapdetails;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.datatypes.Hex;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip XML content that has no matching field, such as any element
 * other than C0 and C2 to C9.
 */
@Root(strict = false)
public class MapObjectAdditionalDetails extends BaseEntity implements Parcelable
{

	/*
	 * Constraint : required=false
	 * Pole opcjonalne. Mapa bitowa dostępnych usług zapisana szesnastkowo.
	 */
	@Element(name = "C0", required = false)
	protected Hex providedServicesBitmap;

	/*
	 * Constraint : required=false
	 * Określa czy lokalizacja jest czynna 24h na dobę czy nie.
	 */
	@Element(name = "C2", required = false)
	protected Boolean isTwentyFourSeven;

	/*
	 * Constraint : required=false
	 * Nazwa obiektu
	 */
	@Element(name = "C3", required = false)
	protected String objectName;

	/*
	 * Constraint : required=false
	 */
	@Element(name = "C4", required = false)
	protected String address;

	/*
	 * Constraint : required=false
	 * Dodatkowe informacje na temat godzin
	 */
	@Element(name = "C5", required = false)
	protected String openHoursAdnotation;

	/*
	 * Constraint : required=false
	 * Numer telefonu obiektu
	 */
	@Element(name = "C6", required = false)
	protected String phoneNumber;

	/*
	 * Constraint : required=false
	 * Adres email
	 */
	@Element(name = "C7", required = false)
	protected String email;

	/*
	 * Constraint : required=false
	 * Informacje dodatkowe
	 */
	@Element(name = "C8", required = false)
	protected String otherInformations;

	/*
	 * Constraint : required=false
	 * Informacja o rabatach
	 */
	@Element(name = "C9", required = false)
	protected String disscountInformation;

	// Constructors
	public MapObjectAdditionalDetails()
	{
		super();
	}


	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// getClass equality keeps subclasses from comparing equal to this type.
		if (o == null || getClass() != o.getClass()) return false;

		MapObjectAdditionalDetails that = (MapObjectAdditionalDetails) o;

		// The bitmap is compared through Hex's own equals, so bitmap equality depends on how that
		// class defines it.
		if (providedServicesBitmap != null ? !providedServicesBitmap.equals(that.providedServicesBitmap)
				: that.providedServicesBitmap != null)
			return false;
		// Boolean.equals keeps null, true and false as three distinct states.
		if (isTwentyFourSeven != null ? !isTwentyFourSeven.equals(that.isTwentyFourSeven)
				: that.isTwentyFourSeven != null)
			return false;
		if (objectName != null ? !objectName.equals(that.objectName) : that.objectName != null) return false;
		if (address != null ? !address.equals(that.address) : that.address != null) return false;
		if (openHoursAdnotation != null ? !openHoursAdnotation.equals(that.openHoursAdnotation)
				: that.openHoursAdnotation != null)
			return false;
		if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) return false;
		if (email != null ? !email.equals(that.email) : that.email != null) return false;
		if (otherInformations != null ? !otherInformations.equals(that.otherInformations)
				: that.otherInformations != null)
			return false;
		if (disscountInformation != null ? !disscountInformation.equals(that.disscountInformation)
				: that.disscountInformation != null)
			return false;

		// Reached only when all nine fields match; the base class then decides on the inherited
		// state.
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
		// Fields are mixed in the same order as equals checks them; with a base hash of 0 and a
		// null bitmap, this step leaves 0, so leading null fields add nothing until the first
		// non-null one.
		result = 31 * result + (providedServicesBitmap != null ? providedServicesBitmap.hashCode() : 0);
		result = 31 * result + (isTwentyFourSeven != null ? isTwentyFourSeven.hashCode() : 0);
		result = 31 * result + (objectName != null ? objectName.hashCode() : 0);
		result = 31 * result + (address != null ? address.hashCode() : 0);
		result = 31 * result + (openHoursAdnotation != null ? openHoursAdnotation.hashCode() : 0);
		result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
		result = 31 * result + (email != null ? email.hashCode() : 0);
		result = 31 * result + (otherInformations != null ? otherInformations.hashCode() : 0);
		result = 31 * result + (disscountInformation != null ? disscountInformation.hashCode() : 0);
		return result;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// writeParcelable records the Hex class name along with its data, which readParcelable
		// resolves through the class loader; a null bitmap is written as a null marker.
		dest.writeParcelable(providedServicesBitmap, flags);
		// writeValue keeps a null flag distinct from false.
		dest.writeValue(isTwentyFourSeven);
		// The strings follow in the exact order the Parcel constructor reads them; swapping two
		// lines here without also changing the reader would shift every later value into the wrong
		// field.
		dest.writeString(objectName);
		dest.writeString(address);
		dest.writeString(openHoursAdnotation);
		dest.writeString(phoneNumber);
		dest.writeString(email);
		dest.writeString(otherInformations);
		dest.writeString(disscountInformation);
	}

	/**
	 * Pole opcjonalne. Mapa bitowa dostępnych usług zapisana szesnastkowo.
	 */
	public Hex getProvidedServicesBitmap()
	{
		return this.providedServicesBitmap;
	}

	/**
	 * Określa czy lokalizacja jest czynna 24h na dobę czy nie.
	 */
	public Boolean getIsTwentyFourSeven()
	{
		return this.isTwentyFourSeven;
	}

	/**
	 * Nazwa obiektu
	 */
	public String getObjectName()
	{
		return this.objectName;
	}


	public String getAddress()
	{
		return this.address;
	}

	/**
	 * Dodatkowe informacje na temat godzin
	 */
	public String getOpenHoursAdnotation()
	{
		return this.openHoursAdnotation;
	}

	/**
	 * Numer telefonu obiektu
	 */
	public String getPhoneNumber()
	{
		return this.phoneNumber;
	}

	/**
	 * Adres email
	 */
	public String getEmail()
	{
		return this.email;
	}

	/**
	 * Informacje dodatkowe
	 */
	public String getOtherInformations()
	{
		return this.otherInformations;
	}

	/**
	 * Informacja o rabatach
	 */
	public String getDisscountInformation()
	{
		return this.disscountInformation;
	}

	public boolean isPermitted(Capability capability)
	{
		// Tests the bit at the capability's ordinal, so the bit that is read depends on the order
		// of the Capability constants.
		return capabilities.isBitSet(capability.ordinal());
	}


	private MapObjectAdditionalDetails(Parcel source)
	{
		super(source);
		// One class loader, held in a local, serves both the Parcelable read and the tagged-value
		// read.
		ClassLoader classLoader = ValueHelpers.classLoader;
		// The cast assumes the parcel holds a Hex at this position, which holds when the parcel
		// was produced by writeToParcel.
		providedServicesBitmap = (Hex) source.readParcelable(classLoader);
		isTwentyFourSeven = (Boolean) source.readValue(classLoader);
		objectName = source.readString();
		address = source.readString();
		openHoursAdnotation = source.readString();
		phoneNumber = source.readString();
		email = source.readString();
		otherInformations = source.readString();
		disscountInformation = source.readString();
	}

	public static final Creator<MapObjectAdditionalDetails> CREATOR = new Creator<MapObjectAdditionalDetails>() {

		@Override
		public MapObjectAdditionalDetails createFromParcel(Parcel source)
		{
			return new MapObjectAdditionalDetails(source);
		}


		@Override
		public MapObjectAdditionalDetails[] newArray(int size)
		{
			return new MapObjectAdditionalDetails[size];
		}
	};

}
