/*
 * Adds a currency to the minimum decimal check so the limit can be reported as Money. String,
 * BigDecimal and OptionalValueSupplier limits all reach MinDecimalValidator, BigDecimal ones
 * through a ConstantDecimal. A CurrencyCode is wrapped in a ContextHolder to act as the
 * RepositoryHolder. Constructors without allowEmpty set it to false.
 */
package app.validation3;

import com.dorrebex.datatypes.Money;

import app.form.validation.ContextHolder;
import app.parcel.CurrencyCode;
import app.ui.forms.InputViewHolder;
import app.ui.forms.OptionalValueSupplier;
import app.ui.forms.RepositoryHolder;

import java.math.BigDecimal;

public class MinMoneyValidator extends MinDecimalValidator implements MoneyHolder {

	/**
	 * Not final, so callers can replace the currency source or the allowEmpty flag after
	 * construction; getMoney reads the holder at call time.
	 */
	public RepositoryHolder currency;
	/**
	 * Reported only through isAllowEmpty; null input still passes because isEmptyAllowed stays
	 * true in MinDecimalValidator.
	 */
	public boolean allowEmpty;


	public MinMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, String limit, CurrencyCode currency, boolean allowEmpty) {
		this(viewHolder, limit, new ContextHolder(currency), allowEmpty);
	}

	public MinMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, String limit, RepositoryHolder repositoryHolder, boolean allowEmpty) {
		// A string limit is parsed by MinDecimalValidator, so an empty string means no minimum.
		super(viewHolder, limit);
		this.currency = repositoryHolder;
		this.allowEmpty = allowEmpty;
	}


	public MinMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, OptionalValueSupplier<BigDecimal> limit, RepositoryHolder repositoryHolder, boolean allowEmpty) {
		super(viewHolder, limit);
		this.currency = repositoryHolder;
		this.allowEmpty = allowEmpty;
	}

	public MinMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, OptionalValueSupplier<BigDecimal> limit, RepositoryHolder repositoryHolder) {
		this(viewHolder, limit, repositoryHolder, false);
	}

	public MinMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, RepositoryHolder repositoryHolder, boolean allowEmpty) {
		this(viewHolder, new ConstantDecimal(limit), repositoryHolder, allowEmpty);
	}

	public MinMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, RepositoryHolder repositoryHolder) {
		this(viewHolder, limit, repositoryHolder, false);
	}

	public MinMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, CurrencyCode currency) {
		this(viewHolder, limit, new ContextHolder(currency));
	}

	public MinMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, CurrencyCode currency, boolean allowEmpty) {
		this(viewHolder, limit, new ContextHolder(currency), allowEmpty);
	}


	/**
	 * Returns its argument unchanged, as do the three helpers that follow.
	 */
	public static CurrencyCode keepCurrency(CurrencyCode currency) {
		return currency;
	}

	public static CurrencyCode passCurrency(CurrencyCode currency) {
		return currency;
	}

	public static BigDecimal keepAmount(BigDecimal amount) {
		return amount;
	}

	public static CurrencyCode returnCurrency(CurrencyCode currency) {
		return currency;
	}

	@Override
	public boolean isAllowEmpty() {
		return allowEmpty;
	}

	@Override
	public Money getMoney() {
		// getLimit is nullable, so with no minimum the Money is built with a null amount.
		return new Money(getLimit(), currency.getRepository());
	}
}
