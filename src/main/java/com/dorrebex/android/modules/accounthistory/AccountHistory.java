/*
 * Models one account-history entry read from the optional XML children C2 to C12, so any field may
 * be null. For Android it round-trips through a Parcel: writeToParcel appends the fields after the
 * superclass part, and the private constructor reads them back in the same order. equals and
 * hashCode cover every field plus the superclass state, null-safely. isPermitted tests a
 * capability bit from the inherited state.
 */
package com.dorrebex.android.modules.accounthistory;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AccountHistory extends BaseEntity implements Parcelable
{

	/**
	 * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
	 * public static final.
	 */
	public static final Parcelable.Creator<AccountHistory> CREATOR = new Parcelable.Creator<AccountHistory>()
	{
		public AccountHistory createFromParcel(Parcel in)
		{
			return new AccountHistory(in);
		}

		public AccountHistory[] newArray(int size)
		{
			return new AccountHistory[size];
		}
	};

	@Element(name = "C2", required = false)
	protected String type;

	@Element(name = "C3", required = false)
	protected BigDecimal amount;

	@Element(name = "C4", required = false)
	protected CurrencyCode currency;

	@Element(name = "C5", required = false)
	protected Date bookDate;

	@Element(name = "C6", required = false)
	protected Date executionDate;

	@Element(name = "C7", required = false)
	protected String details;

	@Element(name = "C8", required = false)
	protected String party;

	@Element(name = "C9", required = false)
	protected BigDecimal balance;

	@Element(name = "C10", required = false)
	protected Integer typeID;

	@Element(name = "C11", required = false)
	protected String fullDetails;
	
	@Element(name = "C12", required = false)
	protected String description;

	public AccountHistory()
	{
	}

	private AccountHistory(Parcel in)
	{
		super(in);
		// Parcel reads are positional. This sequence must match writeToParcel exactly, and moving
		// one read shifts every field after it.
		type = in.readString();
		// BigDecimal, Date and Integer go through writeValue/readValue with the ValueHelpers class
		// loader, and a null field comes back as null.
		amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
		// Currency travels as a code string from ValueHelpers.codeOf and is turned back by
		// codeFromString, unlike the other non-string fields.
		currency = ValueHelpers.codeFromString(in.readString());
		bookDate = (Date) in.readValue(ValueHelpers.classLoader);
		executionDate = (Date) in.readValue(ValueHelpers.classLoader);
		details = in.readString();
		party = in.readString();
		balance = (BigDecimal) in.readValue(ValueHelpers.classLoader);
		typeID = (Integer) in.readValue(ValueHelpers.classLoader);
		fullDetails = in.readString();
		description = in.readString();
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		AccountHistory that = (AccountHistory) o;

		// Each field is compared null-safely, so two nulls count as equal and null against a value
		// does not.
		if (type != null ? !type.equals(that.type) : that.type != null)
		{
			return false;
		}
		// BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two entries unequal.
		if (amount != null ? !amount.equals(that.amount) : that.amount != null)
		{
			return false;
		}
		if (currency != null ? !currency.equals(that.currency) : that.currency != null)
		{
			return false;
		}
		if (bookDate != null ? !bookDate.equals(that.bookDate) : that.bookDate != null)
		{
			return false;
		}
		if (executionDate != null ? !executionDate.equals(that.executionDate) : that.executionDate != null)
		{
			return false;
		}
		if (details != null ? !details.equals(that.details) : that.details != null)
		{
			return false;
		}
		if (party != null ? !party.equals(that.party) : that.party != null)
		{
			return false;
		}
		if (balance != null ? !balance.equals(that.balance) : that.balance != null)
		{
			return false;
		}
		if (typeID != null ? !typeID.equals(that.typeID) : that.typeID != null)
		{
			return false;
		}
		if (fullDetails != null ? !fullDetails.equals(that.fullDetails) : that.fullDetails != null)
		{
			return false;
		}
		if (description != null ? !description.equals(that.description) : that.description != null)
		{
			return false;
		}

		// The superclass state is checked only after every local field matches.
		return super.equals(o);
	}

	@Override
	public int hashCode()
	{
		// Starts from the superclass hash and folds in each field used by equals, multiplying by
		// 31 each step, with 0 for a null field, so equal entries hash alike. BigDecimal.hashCode
		// also depends on scale, which agrees with equals.
		int result = super.hashCode();
		result = 31 * result + (type != null ? type.hashCode() : 0);
		result = 31 * result + (amount != null ? amount.hashCode() : 0);
		result = 31 * result + (currency != null ? currency.hashCode() : 0);
		result = 31 * result + (bookDate != null ? bookDate.hashCode() : 0);
		result = 31 * result + (executionDate != null ? executionDate.hashCode() : 0);
		result = 31 * result + (details != null ? details.hashCode() : 0);
		result = 31 * result + (party != null ? party.hashCode() : 0);
		result = 31 * result + (balance != null ? balance.hashCode() : 0);
		result = 31 * result + (typeID != null ? typeID.hashCode() : 0);
		result = 31 * result + (fullDetails != null ? fullDetails.hashCode() : 0);
		result = 31 * result + (description != null ? description.hashCode() : 0);
		return result;
	}

	/**
	 * Sprawdza czy moze sluzyc do wskazanej operacji
	 * 
	 * @param capability
	 *            typ operacji do sprawdzenia
	 * @return true - moze, false - nie moze
	 */
	public boolean isPermitted(Capability capability)
	{
		// The capability's enum ordinal is the bit index, so reordering Capability's constants
		// changes which bit each one tests. A null capability throws on ordinal().
		return capabilities.isBitSet(capability.ordinal());
	}

	public String getType()
	{
		return type;
	}

	public BigDecimal getAmount()
	{
		return amount;
	}

	public CurrencyCode getCurrency()
	{
		return currency;
	}

	public Date getBookDate()
	{
		return bookDate;
	}

	public Date getExecutionDate()
	{
		return executionDate;
	}

	public String getDetails()
	{
		return details;
	}

	public String getParty()
	{
		return party;
	}

	public BigDecimal getBalance()
	{
		return balance;
	}

	public Integer getTypeID()
	{
		return typeID;
	}

	public String getFullDetails()
	{
		return fullDetails;
	}

	public String getDescription()
	{
		return description;
	}

	@Override
	public int describeContents()
	{
		// No file descriptors are written, hence 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Superclass state goes first, matching super(in) in the reading constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(type);
		dest.writeValue(amount);
		dest.writeString(ValueHelpers.codeOf(currency));
		dest.writeValue(bookDate);
		dest.writeValue(executionDate);
		dest.writeString(details);
		dest.writeString(party);
		dest.writeValue(balance);
		dest.writeValue(typeID);
		dest.writeString(fullDetails);
		dest.writeString(description);
	}

}
