/*
 * Carries the fields of a currency conversion post: an amount, its currency, the result amount as
 * text, a date and the rate provider, which Simple XML writes as p0 to p4 after id. The
 * constructor passes the fixed NAME to the superclass, and chaining setters fill the fields, each
 * of which is optional in the mapping. equals and hashCode cover all five fields plus the
 * superclass state.
 */
package com.dorrebex.android.posts.calculatecurrencies;

import app.parcel.CurrencyCode;

import com.dorrebex.android.modules.calculatecurrencies.RateProvider;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Post przeliczania waluty.
 */
@Order(elements = { "id", "p0", "p1", "p2", "p3", "p4" })
public class CalculateCurrenciesPost extends PostInfoImpl {

	public static final String NAME = "CALCULATE_ER";

	/** Kwota waluty. */
	@Element(name = "p0", required = false)
	private BigDecimal amount;

	/** Selected currency. */
	@Element(name = "p1", required = false)
	private CurrencyCode currencyAmount;

	/** Wynikowa kwota. */
	@Element(name = "p2", required = false)
	private String resultAmount;

	/** Data. */
	@Element(name = "p3", required = false)
	private Date date;

	/** Provider. */
	@Element(name = "p4", required = false)
	private RateProvider rateProvider;

	public CalculateCurrenciesPost() {
		super(NAME);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		CalculateCurrenciesPost that = (CalculateCurrenciesPost) o;

		// BigDecimal equals also compares scale, so amounts of 1.0 and 1.00 make two posts
		// unequal.
		if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
			return false;
		}
		if (currencyAmount != null ? !currencyAmount.equals(that.currencyAmount) : that.currencyAmount != null) {
			return false;
		}
		if (resultAmount != null ? !resultAmount.equals(that.resultAmount) : that.resultAmount != null) {
			return false;
		}
		// Date equals compares the exact millisecond instant, so the same day at a different time
		// does not match.
		if (date != null ? !date.equals(that.date) : that.date != null) {
			return false;
		}
		if (rateProvider != null ? !rateProvider.equals(that.rateProvider) : that.rateProvider != null) {
			return false;
		}

		return super.equals(o);
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds a field hash, or 0 for null, and wraps on int
		// overflow. With super hash s and only amount set (hash a), the result is s*31^5 + a*31^4.
		int result = super.hashCode();
		result = 31 * result + (amount != null ? amount.hashCode() : 0);
		result = 31 * result + (currencyAmount != null ? currencyAmount.hashCode() : 0);
		result = 31 * result + (resultAmount != null ? resultAmount.hashCode() : 0);
		result = 31 * result + (date != null ? date.hashCode() : 0);
		result = 31 * result + (rateProvider != null ? rateProvider.hashCode() : 0);
		return result;
	}

	public CalculateCurrenciesPost setAmount(BigDecimal amount) {
		this.amount = amount;
		return this;
	}

	public CalculateCurrenciesPost setCurrencyAmount(CurrencyCode currencyAmount) {
		this.currencyAmount = currencyAmount;
		return this;
	}

	public CalculateCurrenciesPost setResultAmount(String resultAmount) {
		this.resultAmount = resultAmount;
		return this;
	}

	public CalculateCurrenciesPost setDate(Date date) {
		this.date = date;
		return this;
	}

	public CalculateCurrenciesPost setRateProvider(RateProvider rateProvider) {
		this.rateProvider = rateProvider;
		return this;
	}
}
