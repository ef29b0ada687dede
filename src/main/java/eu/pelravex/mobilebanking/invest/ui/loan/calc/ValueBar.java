/*
 * A compound control made of a seek bar, plus and minus buttons and value, min and max labels,
 * configured from XML attributes. readAttributes must run before init because init sizes the seek
 * bar from min, max and step. The value lives on a grid: progress k stands for min + k * step.
 * Both the buttons and the seek bar funnel through onProgressChanged, which recomputes the value,
 * refreshes the labels and buttons, and notifies the single listener. Only the value is saved
 * across state changes, and the seek bar position is rebuilt from it.
 */
package eu.pelravex.mobilebanking.invest.ui.loan.calc;

import app.loan.LongPressRepeater;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import eu.pelravex.mobilebanking.invest.R;

public class ValueBar extends LinearLayout {

    public static interface ValueChangedListener {
        void onValueChanged();
    }

    public int min, max, step, value;

    public ValueChangedListener valueChangedListener;

    public Button plusButton, minusButton;
    public SeekBar seekBar;
    public TextView valueView, labelView, minLabel, maxLabel;
    public String unit, label;

    public ValueBar(Context context) {
        super(context);
        readAttributes(context, null);
        init(context);
    }

    public ValueBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
        init(context);
    }

    public ValueBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(context, attributeSet);
        init(context);
    }

    public int getValue(){
        return value;
    }

    public final void init(Context context) {
        inflate(context, R.layout.value_bar_layout, this);
        // The seek bar's own saving is turned off so that progress is restored only from this
        // view's saved value, via onRestoreInstanceState.
        setSaveEnabled(true);

        seekBar = findViewById(R.id.seek_bar);
        seekBar.setSaveEnabled(false);
        minusButton = findViewById(R.id.minus_btn);
        plusButton = findViewById(R.id.plus_btn);
        labelView = findViewById(R.id.label);
        valueView = findViewById(R.id.value);
        maxLabel = findViewById(R.id.max);
        minLabel = findViewById(R.id.min);

        // The tick count is truncated. With min 0, max 10 and step 3, the maximum progress is 3,
        // so the highest reachable value is 9. A step of 0 throws ArithmeticException here.
        seekBar.setMax((max - min) / step);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With min 100 and step 50, progress 3 gives 100 + 3 * 50 = 250.
                value = getMin() + (progress * getStep());
                updateDisplay(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                increaseValue(getStep());
                // setProgress fires onProgressChanged only when progress actually changes; that
                // handler re-derives value from progress, snapping it back onto the grid and
                // within the seek bar's clamped range.
                getSeekBar().setProgress((value - min) / step);
            }
        });

        plusButton.setOnTouchListener(new LongPressRepeater());

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decreaseValue(getStep());
                getSeekBar().setProgress((value - min) / step);
            }
        });


        minusButton.setOnTouchListener(new LongPressRepeater());

        labelView.setText(label);

        // This may fire onProgressChanged, but no listener is attached yet, so only the labels
        // update.
        seekBar.setProgress((value - min) / step);

        // Needed when the start progress is 0, because then setProgress fires no callback and the
        // display would stay empty.
        updateDisplay(value);
        showValue(minLabel, min);
        showValue(maxLabel, max);
    }

    public final void updateDisplay(int value) {
        showValue(valueView, value);
        // The buttons are enabled only strictly inside the range, so the user cannot step past min
        // or max.
        plusButton.setEnabled(value < max);
        minusButton.setEnabled(value > min);

        if (valueChangedListener != null)
            valueChangedListener.onValueChanged();
    }

    // Read the attributes that were declared in the xml for this element
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        // With a null attribute set, as from the one-argument constructor, every lookup below
        // falls back to its default: min 0, max 10000, step 1.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.ValueBar,
                0, 0);

        // Retrieve the values and always recycle the array
        try {
            min = attributeArray.getInteger(R.styleable.ValueBar_min, 0);
            max = attributeArray.getInteger(R.styleable.ValueBar_max, 10000);
            step = attributeArray.getInteger(R.styleable.ValueBar_step, 1);

            unit = attributeArray.getString(R.styleable.ValueBar_unit);

            // With no defaultValue given, the bar starts at min.
            value = attributeArray.getInteger(R.styleable.ValueBar_defaultValue, min);

            label = attributeArray.getString(R.styleable.ValueBar_label);
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            attributeArray.recycle();
        }
    }

    public final void showValue(TextView view, int value) {
        view.setText(Integer.toString(value) + " " + unit);
    }

    // Parcelable save state

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state was produced by onSaveInstanceState below; any other Parcelable throws
        // ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        this.value = ss.valueToRestore;

        // If the progress changes, this notifies the listener through onProgressChanged, which
        // lets owners refresh dependent values after a restore.
        seekBar.setProgress((value - min) / step);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.valueToRestore = this.value;
        return ss;
    }

    /**
     * Parcels the superclass state followed by one int, and the Parcel constructor reads them back
     * in that same order.
     */
    public static class SavedState extends BaseSavedState {

        public int valueToRestore;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.valueToRestore);
        }

        private SavedState(Parcel in) {
            super(in);
            this.valueToRestore = in.readInt();
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Holds one listener, so a second call replaces the first.
     */
    public void setOnUpdateListener(ValueChangedListener updateListener) {
        this.valueChangedListener = updateListener;
    }

    private int getMin() {
        return min;
    }

    private int getStep() {
        return step;
    }

    /**
     * There is no bounds check here; the buttons being disabled at the limits and the seek bar
     * clamping its progress keep the value in range.
     */
    private int increaseValue(int step) {
        return value += step;
    }

    private int decreaseValue(int step) {
        return value -= step;
    }

    private SeekBar getSeekBar() {
        return seekBar;
    }

}
