/*
 * Extends the maximum decimal check with a currency so the limit can be reported as a Money value.
 * The constructors pass a string, BigDecimal or supplier limit on to MaxDecimalValidator, and take
 * either a RepositoryHolder or a CurrencyCode wrapped in a ContextHolder. Constructors without
 * allowEmpty set it to false.
 */
package app.validation3;

import com.dorrebex.datatypes.Money;

import app.form.validation.ContextHolder;
import app.parcel.CurrencyCode;
import app.ui.forms.InputViewHolder;
import app.ui.forms.RepositoryHolder;
import app.ui.forms.ValueSupplier;

import java.math.BigDecimal;

public class MaxMoneyValidator extends MaxDecimalValidator implements MoneyHolder {

	public final RepositoryHolder currency;
	/**
	 * Only reported through isAllowEmpty; validation itself uses isEmptyAllowed, which
	 * MaxDecimalValidator fixes at true, so null input passes regardless of this flag.
	 */
	public final boolean allowEmpty;

	public MaxMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, String limit, RepositoryHolder repositoryHolder, boolean allowEmpty) {
		super(viewHolder, limit);
		this.currency = repositoryHolder;
		this.allowEmpty = allowEmpty;
	}

	public MaxMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, String limit, CurrencyCode currency, boolean allowEmpty) {
		this(viewHolder, limit, new ContextHolder(currency), allowEmpty);
	}

	public MaxMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, RepositoryHolder repositoryHolder, boolean allowEmpty) {
		// Wraps the constant in a ConstantAmount so the supplier constructor does the rest.
		this(viewHolder, new ConstantAmount(limit), repositoryHolder, allowEmpty);
	}

	public MaxMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, CurrencyCode currency, boolean allowEmpty) {
		this(viewHolder, limit, new ContextHolder(currency), allowEmpty);
	}

	public MaxMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, ValueSupplier<BigDecimal> limit, RepositoryHolder repositoryHolder, boolean allowEmpty) {
		super(viewHolder, limit);
		this.currency = repositoryHolder;
		this.allowEmpty = allowEmpty;
	}

	public MaxMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, RepositoryHolder repositoryHolder) {
		this(viewHolder, limit, repositoryHolder, false);
	}

	public MaxMoneyValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, CurrencyCode currency) {
		this(viewHolder, limit, new ContextHolder(currency));
	}

	/**
	 * Returns the argument unchanged, as do the three helpers below.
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
		// Reads the limit and the repository again at each call, so the Money follows a supplier
		// whose value changes.
		return new Money(getLimit(), currency.getRepository());
	}
}
