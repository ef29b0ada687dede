package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LabeledInput;
import android.view.View;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.AmountView;

import java.math.BigDecimal;

/**
 * Form item whose value is a BigDecimal amount.
 */
public class LabeledAmount extends LabeledInput<AmountView, BigDecimal> {

    public LabeledAmount(Context context) {
        this(context, null);
    }

    public LabeledAmount(Context context, AttributeSet attrs) {
        // Defaults to the labeledAmountStyle theme attribute, so a theme can style every amount
        // item at once.
        this(context, attrs, R.attr.labeledAmountStyle);
    }

    public LabeledAmount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Restore must receive the state produced by the paired save below; the two calls stay
     * matched.
     */
    @Override
    public void m(Parcelable state) {
        a().onRestoreInstanceState(state);
    }

    @Override
    public Parcelable n() {
        return a().onSaveInstanceState();
    }

    @Override
    public View c() {
        return d.getAmountInput();
    }

    @Override
    public BigDecimal getValue() {
        return a().getAmount();
    }

    @Override
    public int o() {
        return R.layout.input_amount;
    }
}
