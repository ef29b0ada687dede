/*
 * Labeled form item that wraps an AmountView and yields a BigDecimal. The shorter constructors
 * chain to the three-argument one, which defaults the style to labeledAmountStyle. Value reads,
 * state saving and state restoring all go to the AmountView.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LabeledInput;
import android.view.View;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.AmountView;

import java.math.BigDecimal;

public class LabeledAmount extends LabeledInput<AmountView, BigDecimal> {

    public LabeledAmount(Context context) {
        this(context, null);
    }

    public LabeledAmount(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.labeledAmountStyle);
    }

    public LabeledAmount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void restoreCustomState(Parcelable state) {
        getInputView().onRestoreInstanceState(state);
    }

    @Override
    public Parcelable saveCustomState() {
        return getInputView().onSaveInstanceState();
    }

    @Override
    public View getContainerView() {
        // Exposes the inner amount input field, read through the inherited inputView field, rather
        // than the whole AmountView.
        return inputView.getAmountInput();
    }

    @Override
    public BigDecimal getValue() {
        return getInputView().getAmount();
    }

    @Override
    public int getInputResourceId() {
        return R.layout.input_amount;
    }
}
