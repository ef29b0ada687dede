/*
 * Builds a labelled text form field around an EditText with an optional leading icon that can take
 * a click listener. Text set in code updates value and the EditText together; the single built-in
 * watcher only shows help while the field is enabled and its text differs from value, and never
 * updates value itself. There is no validation or change listener; watchers callers add are not
 * tracked, so there is no way to detach them here. Input filters are kept in a list and pushed to
 * the EditText as a whole.
 */
package app.to;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;

/*
 * Pole formularza reprezentowane przez EditText poprzedzony
 * opcjonalnie ikoną.
 */
public class TextWithIconFormItem extends FormItem implements EditTextAccess {
    public EditText editText;
    public ArrayList<InputFilter> filters = new ArrayList<InputFilter>();
    /**
     * May be null; the icon view is made visible only when a drawable is given.
     */
    public Drawable icon;
    /**
     * Text last set through the constructor or setText; typing does not change it, so after a user
     * edit it can differ from getText.
     */
    public String value;
    public ImageView iconView;

    public TextWithIconFormItem(ActivityController aContext, String aLabelText, String aText, Drawable aIcon, int aItemId) {
        this(aContext, aLabelText, aText, aIcon, aItemId, getDefaultLayoutId());
    }

    public TextWithIconFormItem(ActivityController aContext, String aLabelText, String aText, Drawable aIcon, int aItemId, int aLayoutId) {
        super(aContext, aLabelText, aItemId, aLayoutId);
        label = aLabelText == null ? "" : aLabelText;
        icon = aIcon;
        value = aText == null ? "" : aText;
        initViews();
    }

    private static int getDefaultLayoutId() {
        TextSettings config = ConfigAccess.getConfigByClass(TextSettings.class);
        return R.layout.pelravex_item_text_icon_without_style;
    }

    public void initViews() {
        labelView = (TextView) view.findViewById(R.id.item_text_text_view);
        setLabel(label);
        iconView = (ImageView) view.findViewById(R.id.item_text_icon);
        if (icon != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(View.VISIBLE);
        }
        editText = (EditText) view.findViewById(R.id.item_text_edit_text);
        if (activity.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (hint != null) {
                editText.setHint(hint);
            } else {
                editText.setHint(label);
            }
        }
        // Written directly before the watcher is attached, so the starting text shows no help.
        editText.setText(value);
        editText.setId(itemId);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg) {
                if (editText != null) {
                    // Because value is not updated here, help is shown on every edit while the
                    // text differs: after setText(""), typing "a" and then "ab" shows help twice.
                    if ((value != null) && (!value.equals(editText.getText().toString()))) {
                        if (editText.isEnabled()) {
                            showHelp();
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }
        });
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        editText.setHint(hint);
    }

    /**
     * value is written first, so the watcher finds the texts equal and shows no help;
     * postInvalidate then queues a redraw.
     */
    @Override
    public void setText(CharSequence val) {
        value = val.toString();
        editText.setText(val);
        editText.postInvalidate();
    }

    @Override
    public Object getValue() {
        return getText();
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    @Override
    public boolean isEnabled() {
        return editText.isEnabled();
    }

    /**
     * Clears only the EditText, not value, so an enabled field whose value is non-empty shows help
     * and value keeps the old text.
     */
    @Override
    public void reset() {
        editText.setText("");
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        editText.setEnabled(isEnabled);
        editText.setFocusable(isEnabled);
        editText.setFocusableInTouchMode(isEnabled);
    }

    /**
     * Each call adds another LengthFilter and keeps earlier ones, so the smallest limit applies.
     */
    public void setMaxLength(int maxLength) {
        InputFilter filter = new InputFilter.LengthFilter(maxLength);
        filters.add(filter);
        applyFilters();
    }

    public void setRawInputType(int type) {
        editText.setRawInputType(type);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public final void _setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    @Override
    public void addFilter(InputFilter filter) {
        filters.add(filter);
        applyFilters();
    }

    public void clearFilters() {
        filters.clear();
        applyFilters();
    }

    /**
     * Does nothing when the layout gave no icon view.
     */
    public void setIconClickListener(View.OnClickListener aOnClickListener) {
        if (iconView != null) {
            iconView.setOnClickListener(aOnClickListener);
        }
    }

    @Override
    public void refresh() {
        editText.requestFocus();
    }

    public ImageView getIconView() {
        return iconView;
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_TextWithIcon;
    }

    /**
     * Rebuilds the whole array because setFilters replaces the previous set; an empty list removes
     * every filter.
     */
    private void applyFilters() {
        InputFilter[] filtersArray = filters.toArray(new InputFilter[filters.size()]);
        editText.setFilters(filtersArray);
    }
}
