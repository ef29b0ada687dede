/*
 * Extension helpers for TextView and EditText that set input types, filters, editor-action
 * handlers, text, cursor position and appearance. Input-type changes go through
 * setInputTypeKeepingTypeface, which saves the typeface before setInputType and restores it after.
 * Filter changes go through addFilter, which appends to the view's current filters, or through
 * replaceOrAddFilter, which first tries to swap out a filter of the same class. Editor-action
 * helpers install one listener that runs an action only for a single action id.
 */
package app.text.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.view.bind.ViewsKt;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextViewExtensionsKt {
    public static boolean handleEditorAction(int id, Function0 action, TextView textView, int actionId, KeyEvent keyEvent) {
        return setOnEditorAction$lambda$2(id, action, textView, actionId, keyEvent);
    }

    /**
     * Builds a new array one slot longer, copies the current filters, puts the new filter last and
     * hands the array to setFilters. With no filters the result holds just the new one. Duplicates
     * are not checked, so adding the same filter twice applies it twice.
     */
    public static final void addFilter(@NotNull TextView textView, @NotNull InputFilter inputFilter) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(inputFilter, "filter");
        InputFilter[] filters = textView.getFilters();
        InputFilter[] filterArr = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, filterArr, 0, filters.length);
        filterArr[filters.length] = inputFilter;
        textView.setFilters(filterArr);
    }

    /**
     * Input type TYPE_NULL, no key listener and no focus together stop both typing and focusing by touch.
     */
    public static final void makeReadOnly(@NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Goes through setInputTypeKeepingTypeface so the current typeface survives the type
        // change.
        setInputTypeKeepingTypeface(editText, InputType.TYPE_NULL);
        editText.setKeyListener(null);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Reverses the input type and focus settings of makeReadOnly; it sets no key listener itself.
     */
    public static final void makeEditable(@NotNull EditText editText, int n) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        setInputTypeKeepingTypeface(editText, n);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }

    public static final void enableWhenMinLength(@NotNull TextView textView, @NotNull View view, int minLength) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Sets the starting state before any edit so the view matches text already present; for
        // example, minLength 3 with "ab" disables it.
        view.setEnabled(textView.getText().length() >= minLength);
        textView.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(@Nullable CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                // A null Editable counts as length 0, so the view stays enabled with minLength 0
                // and is disabled under any positive minimum.
                view.setEnabled((editable != null ? editable.length() : 0) >= minLength);
            }
        });
    }

    public static final void setOnEditorAction(@NotNull TextView textView, int id, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Replaces any earlier editor-action listener on the view, so calling onDoneAction and
        // then onSearchAction on one view keeps only the search handler.
        textView.setOnEditorActionListener((v, actionId, event) -> TextViewExtensionsKt.setOnEditorAction$lambda$2(id, action, v, actionId, event));
    }

    public static final boolean setOnEditorAction$lambda$2(int id, Function0 action, TextView v, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(action, "$action");
        // Other ids return false, so the view carries on with its default handling for them. The
        // matched id returns true after the action runs, and the KeyEvent plays no part.
        if (actionId != id) {
            return false;
        }
        action.invoke();
        return true;
    }

    public static final void onDoneAction(@NotNull TextView textView, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        TextViewExtensionsKt.setOnEditorAction(textView, EditorInfo.IME_ACTION_DONE, action);
    }

    public static final void onSearchAction(@NotNull TextView textView, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        TextViewExtensionsKt.setOnEditorAction(textView, EditorInfo.IME_ACTION_SEARCH, action);
    }

    public static final void replaceOrAddFilter(@NotNull TextView textView, @NotNull InputFilter inputFilter) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(inputFilter, "filter");
        InputFilter[] inputFilterArray = textView.getFilters();
        Intrinsics.checkNotNullExpressionValue(inputFilterArray, "getFilters(...)");
        // Replace the first filter of the same class, otherwise append
        for (int i = 0; i < inputFilterArray.length; ++i) {
            // Compares exact runtime classes, so a subclass of the new filter's class counts as
            // different. Only the first match is considered; with no match the filter is appended
            // through addFilter.
            if (!inputFilterArray[i].getClass().equals(inputFilter.getClass())) continue;
            textView.getFilters()[i] = inputFilter;
            textView.setFilters(textView.getFilters());
            return;
        }
        TextViewExtensionsKt.addFilter(textView, inputFilter);
    }

    public static final void setTextSizeCompat(@NotNull TextView textView, int n) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // n is passed to TextViewCompat as the auto-size type, not as a text size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, n);
    }

    public static final void setSelectionClamped(@NotNull EditText editText, int n) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Clamps into 0..length: with text "abc", -2 gives 0 and 10 gives 3.
        if (n < 0) {
            n = 0;
        }
        int n2 = editText.getText().length();
        editText.setSelection(n > n2 ? n2 : n);
    }

    public static final void setDecimalInput(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Combines the numeric class with the decimal flag by bitwise OR.
        TextViewExtensionsKt.setInputTypeKeepingTypeface(textView, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public static final void setInputTypeKeepTypeface(@NotNull TextView textView, int n) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        TextViewExtensionsKt.setInputTypeKeepingTypeface(textView, n);
    }

    public static final void setInputTypeKeepingTypeface(@NotNull TextView textView, int n) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The typeface is read before setInputType and put back after it, since setInputType may
        // change it.
        Typeface typeface = textView.getTypeface();
        textView.setInputType(n);
        textView.setTypeface(typeface);
    }

    public static final void setPasswordInput(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        TextViewExtensionsKt.setInputTypeKeepingTypeface(textView, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public static final void setVisiblePasswordInput(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        TextViewExtensionsKt.setInputTypeKeepingTypeface(textView, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    public static final void setMaxLength(@NotNull TextView textView, int n) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Goes through replaceOrAddFilter, so a second call swaps out the old LengthFilter instead
        // of stacking two limits.
        TextViewExtensionsKt.replaceOrAddFilter(textView, new InputFilter.LengthFilter(n));
    }

    public static final void setTextAppearanceRes(@NotNull TextView textView, @StyleRes int n) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTextAppearance(n);
    }

    public static final void setTextRes(@NotNull TextView textView, @StringRes int n) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The resolved string goes through setTextOrHide, so an empty resource string also hides
        // the view.
        TextViewExtensionsKt.setTextOrHide(textView, textView.getContext().getString(n));
    }

    public static final void setTextOrHide(@NotNull TextView $this$setTextOrHide, @Nullable CharSequence value) {
        Intrinsics.checkNotNullParameter($this$setTextOrHide, "<this>");
        $this$setTextOrHide.setText(value);
        // Passes false to ViewsKt.setVisible for null or empty text, and true for any other text.
        ViewsKt.setVisible($this$setTextOrHide, !(value == null || value.length() == 0));
    }

    /**
     * The size is raw pixels with no sp or density scaling.
     */
    public static final void setTextSizePx(@NotNull TextView textView, @Px float textSize) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public static final void setTextAndMoveCursorToEnd(@NotNull EditText editText, @Nullable CharSequence text) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.setText(text);
        // Reads back the stored text rather than using the argument, so the cursor lands at the
        // end of what the view actually holds, such as text shortened by input filters.
        CharSequence charSequence = editText.getText();
        if (charSequence != null) {
            TextViewExtensionsKt.setSelectionClamped(editText, charSequence.length());
        }
    }

    public static final void setStrikeThrough(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // ORs in the strike-through flag, leaving the other paint flags as they were.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
