/*
 * Wraps a PasswordView in a labeled row whose value is read back as a SecureCharSequence from
 * getSecureText. The secure flag and the PasswordType accessors pass straight through to the
 * PasswordView, so the row keeps no state of its own.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.PasswordType;
import eu.pelravex.android.finance.view.PasswordView;

public class LabeledPassword extends BaseLabeledTextView<PasswordView, SecureCharSequence> {

	public LabeledPassword(Context context) {
		this(context, null);
	}

	public LabeledPassword(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.labeledPasswordStyle);
	}

	public LabeledPassword(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public int getInputResourceId() {
		return R.layout.input_password;
	}

	@Override
	public SecureCharSequence getValue() {
		return getInputView().getSecureText();
	}

	/**
	 * Not an override: values go in as a plain CharSequence through setText but come back out as a
	 * SecureCharSequence, so reads and writes use different types.
	 */
	public void setValue(CharSequence value) {
		getInputView().setText(value);
	}

	public boolean isSecure() {
		return getInputView().isSecure();
	}

	public void setSecure(boolean isSecure) {
		getInputView().setSecure(isSecure);
	}

	public PasswordType getPasswordType() {
		return getInputView().getPasswordType();
	}

	public void setPasswordType(PasswordType type) {
		getInputView().setPasswordType(type);
	}

}
