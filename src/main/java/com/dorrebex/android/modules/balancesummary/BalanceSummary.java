/*
 * Holds one balance row: a currency code and four BigDecimal amounts, read from XML by Simple XML
 * and moved between Android components as a Parcelable. All elements are optional, so any amount
 * may be null. writeToParcel and the private Parcel constructor must keep one order: base state,
 * currency, balance, bookBalance, savings, credits.
 */
package com.dorrebex.android.modules.balancesummary;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class BalanceSummary extends BaseEntity implements Parcelable {

	public static final Parcelable.Creator<BalanceSummary> CREATOR = new Parcelable.Creator<BalanceSummary>() {

		@Override
		public BalanceSummary createFromParcel(Parcel source) {
			return new BalanceSummary(source);
		}

		@Override
		public BalanceSummary[] newArray(int size) {
			return new BalanceSummary[size];
		}
	};

	/**
	 * Currency travels through parcels as a code string, going out via ValueHelpers.codeOf and
	 * coming back via codeFromString.
	 */
	@Element(name = "C0", required = false)
	protected CurrencyCode currency;

	@Element(name = "C1", required = false)
	protected BigDecimal balance;

	@Element(name = "C2", required = false)
	protected BigDecimal bookBalance;

	@Element(name = "C3", required = false)
	protected BigDecimal savings;

	@Element(name = "C4", required = false)
	protected BigDecimal credits;

	public BalanceSummary() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BalanceSummary that = (BalanceSummary) o;

		if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;
		// BigDecimal.equals also compares scale, so a balance of 1.0 and one of 1.00 make two
		// summaries unequal.
		if (balance != null ? !balance.equals(that.balance) : that.balance != null) return false;
		if (bookBalance != null ? !bookBalance.equals(that.bookBalance) : that.bookBalance != null) return false;
		if (savings != null ? !savings.equals(that.savings) : that.savings != null) return false;
		if (credits != null ? !credits.equals(that.credits) : that.credits != null) return false;

		return super.equals(o);
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public BigDecimal getBookBalance() {
		return bookBalance;
	}

	public BigDecimal getCredits() {
		return credits;
	}

	public CurrencyCode getCurrency() {
		return currency;
	}

	public BigDecimal getSavings() {
		return savings;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Matches equals field for field with the 31 multiplier; BigDecimal.hashCode also depends
		// on scale, which keeps the two consistent.
		result = 31 * result + (currency != null ? currency.hashCode() : 0);
		result = 31 * result + (balance != null ? balance.hashCode() : 0);
		result = 31 * result + (bookBalance != null ? bookBalance.hashCode() : 0);
		result = 31 * result + (savings != null ? savings.hashCode() : 0);
		result = 31 * result + (credits != null ? credits.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(ValueHelpers.codeOf(currency));
		// Parcel.writeValue tags each amount with its type, sending BigDecimal as Serializable,
		// and accepts null, so missing amounts survive the round trip.
		dest.writeValue(balance);
		dest.writeValue(bookBalance);
		dest.writeValue(savings);
		dest.writeValue(credits);
	}

	private BalanceSummary(Parcel source) {
		super(source);
		currency = ValueHelpers.codeFromString(source.readString());
		// One class loader serves all four readValue calls; the casts hold because writeToParcel
		// put only BigDecimal or null in these slots.
		ClassLoader classLoader = ValueHelpers.classLoader;
		balance = (BigDecimal) source.readValue(classLoader);
		bookBalance = (BigDecimal) source.readValue(classLoader);
		savings = (BigDecimal) source.readValue(classLoader);
		credits = (BigDecimal) source.readValue(classLoader);
	}
}
