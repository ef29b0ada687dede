/*
 * Horizontal row with an editable text field and a delete icon, built from a `Dictionary` whose
 * `LABEL` entry becomes the field text. Every constructor funnels into the five-argument one,
 * which inflates the layout, stores the data and binds the child views, in that order. A click on
 * the delete icon hands the row itself to the `onDeleteViewAction` callback, if one is set, so the
 * owner can remove it. `setData` replaces the dictionary and refreshes the text, while `setValue`
 * only replaces the dictionary.
 */
package com.dorrebex.welnono.items;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrebex.android.welnono.R;
import com.dorrebex.datatypes.Dictionary;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextBoxGroupEditTextItem extends LinearLayout {

    @NotNull
    public static final String LABEL_KEY = "LABEL";
    @NotNull
    public static final String VALUE_KEY = "VALUE";

    @Nullable
    public Dictionary data;
    @Nullable
    public ImageView deleteView;
    @Nullable
    public EditText editText;
    @Nullable
    public Function1<? super TextBoxGroupEditTextItem, Unit> onDeleteViewAction;

    public TextBoxGroupEditTextItem(@NotNull Context context) {
        this(context, null);
    }

    public TextBoxGroupEditTextItem(@NotNull Context context, @Nullable Dictionary data) {
        this(context, null, data);
    }

    public TextBoxGroupEditTextItem(@NotNull Context context, @Nullable AttributeSet attrs, @Nullable Dictionary data) {
        // The default style comes from the `textboxGroupEditTextStyle` theme attribute.
        this(context, attrs, R.attr.textboxGroupEditTextStyle, data);
    }

    public TextBoxGroupEditTextItem(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable Dictionary data) {
        this(context, attrs, defStyleAttr, 0, data);
    }

    public TextBoxGroupEditTextItem(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, @Nullable Dictionary data) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, data);
    }

    public void bindViews() {
        // Both lookups depend on the layout having been inflated into this view. Otherwise they
        // return null and the null checks below skip their work.
        deleteView = findViewById(R.id.delete);
        editText = findViewById(R.id.input);

        String label = null;
        Dictionary data = this.data;
        Object value = null;

        if (data != null) {
            value = data.get(TextBoxGroupEditTextItem.LABEL_KEY);
        }

        // A missing entry, a null dictionary or a non-`String` value all leave `label` null, which
        // clears the text.
        if (value instanceof String) {
            label = (String) value;
        }

        if (editText != null) {
            editText.setText(label);
        }

        if (deleteView != null) {
            // The listener reads the callback at click time, so an action set after binding still
            // takes effect.
            deleteView.setOnClickListener((v) -> onDeleteClicked(this, v));
        }
    }

    public int getLayoutId() {
        return R.layout.textbox_group_edit_text;
    }

    public final void init(@NotNull Context context, @Nullable Dictionary data) {
        // Inflation comes first because `bindViews` looks up children that exist only after it.
        inflate(context, getLayoutId(), this);
        this.data = data;
        bindViews();
    }

    public static final void onDeleteClicked(TextBoxGroupEditTextItem item, View v) {
        Function1 action = item.onDeleteViewAction;
        // With no action set, a delete click does nothing.
        if (action != null) {
            action.invoke(item);
        }

    }

    /**
     * Unlike `bindViews`, this does not look up views again or attach a listener. It only rewrites
     * the text from the new `LABEL`, or clears it when the label is missing.
     */
    public final void setData(@Nullable Dictionary data) {
        this.data = data;
        String label = null;
        data = this.data;
        Object value = null;

        if (data != null) {
            value = data.get(TextBoxGroupEditTextItem.LABEL_KEY);
        }

        if (value instanceof String) {
            label = (String) value;
        }

        if (editText != null) {
            editText.setText(label);
        }
    }

    @Nullable
    public final Function1<TextBoxGroupEditTextItem, Unit> getOnDeleteViewAction() {
        return (Function1<TextBoxGroupEditTextItem, Unit>) onDeleteViewAction;
    }

    public final void setOnDeleteViewAction(@Nullable Function1<? super TextBoxGroupEditTextItem, Unit> onDeleteViewAction) {
        this.onDeleteViewAction = onDeleteViewAction;
    }

    @Nullable
    public final ImageView getDeleteView() {
        return deleteView;
    }

    public final void setDeleteView(@Nullable ImageView deleteView) {
        this.deleteView = deleteView;
    }

    public final void setDeleteViewAction(@Nullable Function1<? super TextBoxGroupEditTextItem, Unit> onDeleteViewAction) {
        // Same effect as `setOnDeleteViewAction`.
        this.onDeleteViewAction = onDeleteViewAction;
    }

    @Nullable
    public final EditText getEditText() {
        return editText;
    }

    public final void setEditText(@Nullable EditText editText) {
        this.editText = editText;
    }

    public final void setValue(@Nullable Dictionary value) {
        // Only the stored dictionary changes. The visible text keeps its old value until `setData`
        // or `bindViews` runs.
        data = value;
    }

    @Nullable
    public final Dictionary getData() {
        return data;
    }

}
