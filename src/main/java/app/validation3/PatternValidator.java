/*
 * Accepts text that the whole pattern matches; null input passes without reaching the pattern.
 */
package app.validation3;

import androidx.annotation.Nullable;

import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;

import java.util.regex.Pattern;

public class PatternValidator extends BaseValidator<CharSequence> {

	public Pattern pattern;

	public PatternValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, @Nullable Named2 context, String pattern) {
		// Compiling here means an invalid expression throws PatternSyntaxException at construction
		// rather than during validation.
		this(viewHolder, context, Pattern.compile(pattern));
	}

	public PatternValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, String pattern) {
		this(viewHolder, Pattern.compile(pattern));
	}

	public PatternValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, @Nullable Named2 context, Pattern pattern) {
		super(viewHolder, context);
		this.pattern = pattern;
	}

	public PatternValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, Pattern pattern) {
		super(viewHolder);
		this.pattern = pattern;
	}


	@Override
	public boolean isEmptyAllowed() {
		return true;
	}

	@Override
	public boolean checkValue(CharSequence value) {
		// matches requires the entire text to match, so with "\\d+" the text "12a" fails even
		// though it starts with digits; no anchors are needed.
		return pattern.matcher(value).matches();
	}

	public String getPatternString() {
		return pattern.pattern();
	}
}
