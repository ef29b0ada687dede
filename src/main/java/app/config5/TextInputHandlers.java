/*
 * Pairs an InputFilter with a TextWatcher so both can be handed over as one value. It does not
 * attach either handler to a view.
 */
package app.config5;

import android.text.InputFilter;
import android.text.TextWatcher;

public class TextInputHandlers {

    public InputFilter inputFilter;

    public TextWatcher textWatcher;

    /**
     * Either argument may be null; nothing is checked, and the value is stored as given.
     */
    public TextInputHandlers(InputFilter inputFilter, TextWatcher textWatcher) {
        this.inputFilter = inputFilter;
        this.textWatcher = textWatcher;
    }

    public InputFilter getInputFilter() {
        return inputFilter;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    /**
     * Setters replace the stored reference only; a view already using the old handler keeps it
     * until the caller applies the new one.
     */
    public void setInputFilter(InputFilter inputFilter) {
        this.inputFilter = inputFilter;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
