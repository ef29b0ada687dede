/*
 * Password input field that hands text protection to a SecureEditTextDelegate: input filters, the
 * text transformation, password visibility, the secure text copy and saved state all go through
 * it. The delegate is created on demand and calls back into this view's superclass for filters and
 * for restoring state. The input type switches between the numeric and text password classes.
 */
package eu.pelravex.android.finance.view;

import app.password.SecureEditTextDelegate;
import kotlin.Unit;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

public class PasswordView extends AppCompatEditText {
    public SecureEditTextDelegate secureHelper;

    public PasswordView(Context context) {
        super(context);
        initialize();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        ensureHelper();
        setPasswordType(PasswordType.TEXT);
        secureHelper.attachTo();
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        ensureHelper();
        secureHelper.setFilters(filters);
    }

    public final void ensureHelper() {
        if (secureHelper == null) {
            secureHelper = new SecureEditTextDelegate(this, false, filters -> {
                super.setFilters(filters);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // TextView's constructor can call setText before the delegate exists, hence the null
        // check; after that, each new text gets the transformation applied again.
        if (secureHelper != null) {
            secureHelper.applyTransformation();
        }
    }

    public void setPasswordType(PasswordType passwordType) {
        // A type not matched here leaves the input type as it is; the delegate's transformation is
        // applied again afterwards in every case.
        switch (passwordType) {
            case NUMBER:
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case TEXT:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
        secureHelper.applyTransformation();
    }

    public PasswordType getPasswordType() {
        // Only the class bits are compared, so any class other than number reads as TEXT.
        if ((getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
            return PasswordType.NUMBER;
        } else {
            return PasswordType.TEXT;
        }
    }

    public void setSecure(boolean secure) {
        // Secure means hidden, which is the inverse of the delegate's visibility flag.
        secureHelper.setPasswordVisible(!secure);
    }

    public boolean isSecure() {
        return !secureHelper.isPasswordVisible();
    }

    public SecureCharSequence getSecureText() {
        return secureHelper.getSecureText();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The delegate takes the state that saveState produced and passes the superclass part back
        // through the callback.
        secureHelper.restoreState(state, parcelable -> {
            PasswordView.super.onRestoreInstanceState(parcelable);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return secureHelper.saveState(superState);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Suggestions are never offered for password input.
        return false;
    }
}
