/*
 * Rejects decimals smaller than a limit read from an OptionalValueSupplier on each check, so the
 * limit may change or be absent after construction. A null limit disables the check, null input
 * passes, and scale is stored only to be exposed through ScaledValue. The text variant of validate
 * parses the text before passing it to the inherited flow.
 */
package app.validation3;

import android.text.TextUtils;

import app.ui.forms.InputViewHolder;
import app.ui.forms.OptionalValueSupplier;
import app.validation2.ValidationResult;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public class MinDecimalValidator extends BaseValidator<BigDecimal> implements ScaledValue {

	public OptionalValueSupplier<BigDecimal> limit;
	public int scale;

	/**
	 * Creates an instance of a MinDecimalValidator
	 *
	 * @param viewHolder   A valueSource InputViewHolder
	 */
	public MinDecimalValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, String limit) {
		// Empty text gives a null limit; text that BigDecimal cannot parse throws
		// NumberFormatException during construction.
		this(viewHolder, TextUtils.isEmpty(limit) ? null : new BigDecimal(limit));
	}

	public static BigDecimal keepDecimal(BigDecimal limit) {
		return limit;
	}

	public MinDecimalValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit) {
		this(viewHolder, limit, 0);
	}

	public MinDecimalValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, OptionalValueSupplier<BigDecimal> limit) {
		this(viewHolder, limit, 0);
	}

	public MinDecimalValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal limit, Integer scale) {
		// ConstantDecimal keeps a null limit, which belowLimit treats as no minimum.
		this(viewHolder, new ConstantDecimal(limit), scale);
	}

	public MinDecimalValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, OptionalValueSupplier<BigDecimal> limit, Integer scale) {
		super(viewHolder);
		this.limit = limit;
		this.scale = scale;
	}

	@Override
	public boolean isEmptyAllowed() {
		return true;
	}

	@Override
	public boolean checkValue(BigDecimal value) {
		return !belowLimit(value);
	}

	public ValidationResult validate(CharSequence text) {
		BigDecimal value = null;
		if (!TextUtils.isEmpty(text)) {
			try {
				value = new BigDecimal(text.toString());
			} catch (Exception e) {
				// Parse failures propagate as IllegalStateException; empty text is passed on as
				// null and accepted.
				throw new IllegalStateException(e);
			}
		}
		return validate(value);

	}

	@Override
	public int getScale() {
		return scale;
	}

	@Nullable
	public BigDecimal getLimit() {
		return limit.getOptionalValue();
	}

	@Override
	public BigDecimal getValue() {
		return getLimit();
	}

	public boolean belowLimit(BigDecimal value) {
		BigDecimal limitToCompareTo = limit.getOptionalValue();
		// compareTo ignores scale: with a limit of 0, the value 0.00 passes and -0.01 fails.
		return limitToCompareTo != null && value.compareTo(limitToCompareTo) < 0;
	}

}
