/*
 * Labeled form item around an AutoCompleteTextView whose value is its current text. It is inflated
 * from input_autocomplete_textview, and BaseLabeledTextView applies the XML text attributes.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import eu.pelravex.android.finance.forms.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LabeledAutoCompleteTextView extends BaseLabeledTextView<AutoCompleteTextView, CharSequence> {

    @JvmOverloads
    public LabeledAutoCompleteTextView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public LabeledAutoCompleteTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as the default style attribute, so unlike the sibling items no theme style is
        // looked up.
        this(context, attrs, 0);
    }

    @JvmOverloads
    public LabeledAutoCompleteTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @Nullable
    public CharSequence getValue() {
        var value = inputView.getText();
        // Null text and empty text both become "", so this never actually returns null despite its
        // Nullable mark. Non-empty text is returned as the view's live Editable, not as a String
        // snapshot.
        return value == null || value.length() == 0 ? "" : value;
    }

    @Override
    public int getInputResourceId() {
        return R.layout.input_autocomplete_textview;
    }

}
