/*
 * Applies the standard TextView XML attributes to the input view that LabeledInput supplies: text,
 * hint, max lines, max length, input type, IME options and text appearance. It then registers one
 * shared TextWatcherGroup on that view. Watchers added later through setTextWatcher join the group
 * instead of attaching to the view, so all of them fire through that single listener. Saving and
 * restoring state use the input view's own instance state.
 */
package eu.pelravex.android.finance.forms.items;

import app.numeric.input.TextWatcherGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LabeledInput;
import android.widget.TextView;

import eu.pelravex.android.finance.forms.R;

public abstract class BaseLabeledTextView<INPUT_VIEW extends TextView, VALUE_TYPE> extends LabeledInput<INPUT_VIEW, VALUE_TYPE> {


    public BaseLabeledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Resolves values against the given default style attribute, with no fallback style
        // resource. The -1 defaults below mark an attribute as absent.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BaseLabeledTextView, defStyle, 0);

        CharSequence text = attributes.getText(R.styleable.BaseLabeledTextView_android_text);
        int maxLines = attributes.getInt(R.styleable.BaseLabeledTextView_android_maxLines, -1);
        CharSequence hint = attributes.getText(R.styleable.BaseLabeledTextView_android_hint);
        int maxLength = attributes.getInt(R.styleable.BaseLabeledTextView_android_maxLength, -1);
        int inputTextAppearance = attributes.getResourceId(R.styleable.BaseLabeledTextView_inputTextAppearance, 0);
        int imeOptions = attributes.getInt(R.styleable.BaseLabeledTextView_android_imeOptions, -1);
        int inputType = attributes.getInt(R.styleable.BaseLabeledTextView_android_inputType, -1);

        // Safe to recycle here because every value has already been copied into a local.
        attributes.recycle();

        TextView view = getInputView();

        if (inputType != -1) {
            view.setInputType(inputType);
        }

        if (text != null)
            view.setText(text);

        // Only a positive count is applied, so 0 or an absent attribute leaves the view's own line
        // limit.
        if (maxLines > 0)
            view.setMaxLines(maxLines);

        if (inputTextAppearance != 0) {
            view.setTextAppearance(context, inputTextAppearance);
        }
        // A maxLength of 0 still installs a filter that rejects every character. setFilters
        // replaces any filters the view already had.
        if (maxLength >= 0)
            view.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(maxLength)

            });
        if (hint != null)
            view.setHint(hint);

        if (imeOptions != -1) {
            view.setImeOptions(imeOptions);
        }
        // Field initializers run once super returns, so textWatcher is already set by this point.
        getInputView().addTextChangedListener(textWatcher);

    }

    @Override
    public void restoreCustomState(Parcelable state) {
        getInputView().onRestoreInstanceState(state);
    }

    @Override
    public Parcelable saveCustomState() {
        return getInputView().onSaveInstanceState();
    }

    public void setTextWatcher(String name, TextWatcher watcher) {
        textWatcher.addWatcher(name, watcher);
    }

    /**
     * The single listener registered on the input view. Watchers added to it fire for every text
     * change.
     */
    public TextWatcherGroup textWatcher = new TextWatcherGroup();

}
