/*
 * Combines a minimum and a maximum decimal check into one inclusive range test by delegating to a
 * MinDecimalValidator and a MaxDecimalValidator, of which only the limit comparisons are used.
 * Null input counts as zero, and a null or empty limit leaves that side unchecked.
 */
package app.validation3;

import android.text.TextUtils;

import app.ui.forms.InputViewHolder;
import app.validation2.ValidationResult;

import java.math.BigDecimal;

/**
 * Checks whether the owner's input, expressed as a BigDecimal, falls between minimal and maximal value limitations, inclusive.
 */
@Deprecated
public class DecimalRangeValidator extends Validator<BigDecimal> {


	public MinDecimalValidator minValidator;
	public MaxDecimalValidator maxValidator;

	/**
	 * Creates an instance of a DecimalRangeValidator
	 *
	 * @param viewHolder   A valueSource InputViewHolder
	 */
	public DecimalRangeValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, String min, String max) {
		super(viewHolder);
		minValidator = new MinDecimalValidator(viewHolder, min);
		maxValidator = new MaxDecimalValidator(viewHolder, max);
	}

	public DecimalRangeValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder) {
		// Empty strings become null limits, so every value passes until setRange is called.
		this(viewHolder, "", "");
	}

	public DecimalRangeValidator(InputViewHolder<?, ? extends BigDecimal> viewHolder, BigDecimal min, BigDecimal max) {
		super(viewHolder);
		minValidator = new MinDecimalValidator(viewHolder, min);
		maxValidator = new MaxDecimalValidator(viewHolder, max);
	}


	@Override
	public boolean isValid(BigDecimal value) {
		if (null == value) {
			// Null is compared as zero, so with a minimum of 1 an empty field fails, while with no
			// minimum it passes.
			value = BigDecimal.ZERO;
		}
		if (minValidator.belowLimit(value)) {
			return false;
		}
		if (maxValidator.exceedsLimit(value)) {
			return false;
		}
		return true;
	}

	/**
	 * Builds fresh delegates on each call; a null argument removes that bound.
	 */
	public void setRange(BigDecimal min, BigDecimal max) {
		minValidator = new MinDecimalValidator(getValueSource(), min);
		maxValidator = new MaxDecimalValidator(getValueSource(), max);
	}

	public ValidationResult validate(CharSequence text) {
		BigDecimal value = null;
		if (!TextUtils.isEmpty(text)) {
			try {
				value = new BigDecimal(text.toString());
			} catch (Exception e) {
				// Text that BigDecimal cannot parse, such as "1,5", surfaces as an
				// IllegalStateException rather than as an invalid result.
				throw new IllegalStateException(e);
			}
		}
		// Empty text reaches validate as null, which isValid then treats as zero.
		return validate(value);
	}


}
