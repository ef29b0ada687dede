/*
 * Holds one row of the III table: five optional text and date columns read from XML elements C2 to
 * C6, added to whatever BaseEntity carries. The same fields also travel through an Android Parcel.
 * writeToParcel and the private Parcel constructor must handle them in one fixed order, after the
 * base class part, and CREATOR is how Android rebuilds instances. equals and hashCode use the same
 * five fields plus the base class result, so equal objects hash alike.
 */
package com.dorrebex.android.modules.invoiceproposal;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Struktura tabeli <b>III</b>.
 */
@Root(strict = false)
public class InvoiceProposal extends BaseEntity implements Parcelable
{

	/*
	 * Constraint : required=false
	 * Informacja na temat sprzedawcy
	 */
	@Element(name = "C2", required = false)
	protected String provider;

	/*
	 * Constraint : required=false
	 * Data ważności żądań płatności.
	 */
	@Element(name = "C3", required = false)
	protected Date expiryDate;

	/*
	 * Constraint : required=false
	 * Informacja na temat celu płatności.
	 */
	@Element(name = "C4", required = false)
	protected String paymentTitle;

	/*
	 * Constraint : required=false
	 */
	@Element(name = "C5", required = false)
	protected String status;

	/*
	 * Constraint : required=false
	 */
	@Element(name = "C6", required = false)
	protected String name;

	// Constructors
	public InvoiceProposal()
	{
		super();
	}


	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a subclass instance is never equal
		// to an InvoiceProposal, even when every field matches.
		if (o == null || getClass() != o.getClass()) return false;

		InvoiceProposal invoiceProposal = (InvoiceProposal) o;

		// Each check treats two nulls as equal and a null against a value as different.
		if (provider != null ? !provider.equals(invoiceProposal.provider) : invoiceProposal.provider != null)
			return false;
		if (expiryDate != null ? !expiryDate.equals(invoiceProposal.expiryDate) : invoiceProposal.expiryDate != null)
			return false;
		if (paymentTitle != null ? !paymentTitle.equals(invoiceProposal.paymentTitle)
				: invoiceProposal.paymentTitle != null)
			return false;
		if (status != null ? !status.equals(invoiceProposal.status) : invoiceProposal.status != null) return false;
		if (name != null ? !name.equals(invoiceProposal.name) : invoiceProposal.name != null) return false;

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
		// Starts from the base hash and folds in each field with factor 31, where a null field
		// adds 0; with a base hash of 1 and a null provider, the result after the next line is 31.
		int result = super.hashCode();
		result = 31 * result + (provider != null ? provider.hashCode() : 0);
		result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
		result = 31 * result + (paymentTitle != null ? paymentTitle.hashCode() : 0);
		result = 31 * result + (status != null ? status.hashCode() : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		return result;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The base class part goes first, matching super(source) in the Parcel constructor; every
		// field below must be read back in exactly this order.
		super.writeToParcel(dest, flags);
		dest.writeString(provider);
		// writeValue writes a type tag first, so a null expiry date survives the trip and comes
		// back as null from readValue.
		dest.writeValue(expiryDate);
		dest.writeString(paymentTitle);
		dest.writeString(status);
		dest.writeString(name);
	}

	/**
	 * Informacja na temat sprzedawcy
	 */
	public String getProvider()
	{
		return this.provider;
	}

	/**
	 * Data ważności żądań płatności.
	 */
	public Date getExpiryDate()
	{
		return this.expiryDate;
	}

	/**
	 * Informacja na temat celu płatności.
	 */
	public String getPaymentTitle()
	{
		return this.paymentTitle;
	}

	public String getStatus()
	{
		return this.status;
	}

	public String getName()
	{
		return this.name;
	}

	public boolean isPermitted(Capability capability)
	{
		// Tests the bit at the capability's ordinal, so reordering the Capability constants
		// changes which bit each one checks.
		return capabilities.isBitSet(capability.ordinal());
	}


	private InvoiceProposal(Parcel source)
	{
		super(source);
		provider = source.readString();
		expiryDate = (Date) source.readValue(ValueHelpers.classLoader);
		paymentTitle = source.readString();
		status = source.readString();
		name = source.readString();
	}

	public static final Creator<InvoiceProposal> CREATOR = new Creator<InvoiceProposal>() {

		@Override
		public InvoiceProposal createFromParcel(Parcel source)
		{
			return new InvoiceProposal(source);
		}


		@Override
		public InvoiceProposal[] newArray(int size)
		{
			return new InvoiceProposal[size];
		}
	};

}
