/*
 * Wraps one EditText, a label and an optional leading image as a form field whose text is checked
 * by at most one validator. Text set in code goes through setValue, which detaches the registered
 * watchers so they stay quiet. User edits reach a built-in watcher that shows help on a real
 * change, runs the validator to show or clear an error, and notifies the text-changed listener
 * only when the text passes. Input filters are kept in a list and pushed to the EditText as a
 * whole after each change.
 */
package app.to;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.dynamicmenu.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;

/*
 * Pole formularza reprezentowane przez EditText poprzedzony
 * opcjonalnie obrazem.
 */
public class SecureTextFormItem extends FormItem implements ItemActionHandler {
    public EditText editText;
    /**
     * Source of truth for the EditText's filters; every change rebuilds the full array, since
     * setFilters replaces whatever was set before.
     */
    public ArrayList<InputFilter> filters = new ArrayList<InputFilter>();
    /**
     * Still null when the constructor builds the views, so the image view starts hidden; only
     * setImage shows it.
     */
    public Drawable image = null;
    public ImageView secureImageView;
    /**
     * Last text the item recorded; the built-in watcher compares against it to tell a real change
     * from a repeat of the same text.
     */
    public String value;
    /**
     * Stays null until the first addTextWatcher call; setValue uses this list to know which
     * listeners to detach.
     */
    public ArrayList<TextWatcher> watchers = null;
    public int maxLength = -1;
    public int minLength = -1;
    public TextChangedListener textChangedListener;
    /**
     * Optional; when null the watcher neither shows nor clears errors and always notifies the
     * listener.
     */
    public Validator validator;

    public SecureTextFormItem(ActivityController aContext, String aLabelText, String aText, int aItemId) {
        this(aContext, aLabelText, aText, aItemId, R.layout.pelravex_item_text_with_image_without_style);
    }

    public SecureTextFormItem(ActivityController aContext, String aLabelText, String aText, int aItemId, int aLayoutId) {
        super(aContext, aLabelText, aItemId, aLayoutId);
        // Null label and text become empty strings, so value is a string when the views are set up
        // and the watcher compares against it.
        label = aLabelText == null ? "" : aLabelText;
        value = aText == null ? "" : aText;
        // Reads label, value and hint, so it must run after the assignments above; it also relies
        // on view being set by the superclass constructor.
        initViews();
    }

    public void initViews() {
        labelView = (TextView) view.findViewById(R.id.item_text_text_view);
        labelView.setText(label);
        secureImageView = (ImageView) view.findViewById(R.id.item_secure_image);
        if (image != null) {
            secureImageView.setImageDrawable(image);
        } else {
            secureImageView.setVisibility(View.GONE);
        }
        editText = (EditText) view.findViewById(R.id.item_text_edit_text);
        // Only in landscape does the field get a hint here: the explicit hint if one was set,
        // otherwise the label text.
        if (activity.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (hint != null) {
                editText.setHint(hint);
            } else {
                editText.setHint(label);
            }
        }
        // Runs before the built-in watcher is added, so filling in the starting text triggers no
        // help, validation or listener call.
        setValue(value);
        editText.setId(itemId);
        addTextWatcher(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg) {
                if (editText != null) {
                    String aNewValue = getText();
                    // Help is shown and value updated once per real change; when the text equals
                    // value the help step is skipped.
                    if (SecureTextFormItem.this.value != null) {
                        if (!SecureTextFormItem.this.value.equals(aNewValue)) {
                            showHelp();
                            SecureTextFormItem.this.value = aNewValue;
                        }
                    } else {
                        showHelp();
                        SecureTextFormItem.this.value = aNewValue;
                    }
                    // Validation runs on every text event, changed or not; the listener is
                    // notified only when there is no validator or it returned no error.
                    eValidationError error = null;
                    if (validator != null) {
                        error = validator.validate(aNewValue, itemId);
                        if (error != null) {
                            showError(error.getFormattedMessage());
                        } else {
                            clearError();
                        }
                    }
                    if (error == null) {
                        if (textChangedListener != null) {
                            textChangedListener.onTextChanged(aNewValue, itemId);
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
     * Writes value before the EditText so an attached watcher finds the texts equal; the cursor
     * then moves to the end of the new text. val must not be null.
     */
    public void setText(CharSequence val) {
        value = val.toString();
        editText.setText(val);
        editText.setSelection(editText.getText().length());
    }

    /**
     * Detaches each registered watcher around setText so the change skips help, validation and
     * listener, then reattaches them in the same order. Watchers added to editText directly, not
     * through addTextWatcher, stay attached and do fire.
     */
    public void setValue(CharSequence val) {
        if (watchers != null) {
            for (TextWatcher watcher : watchers) {
                editText.removeTextChangedListener(watcher);
            }
            setText(val);
            for (TextWatcher watcher : watchers) {
                editText.addTextChangedListener(watcher);
            }
        } else {
            setText(val);
        }
    }

    @Override
    public Object getValue() {
        return getText();
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Keeps the watcher in the list as well as on the EditText so setValue can detach it; the list
     * keeps duplicates.
     */
    public void addTextWatcher(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<TextWatcher>();
        }
        watchers.add(watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Removes only the first matching list entry, then detaches the watcher from the EditText even
     * if it was never in the list.
     */
    public void removeTextWatcher(TextWatcher watcher) {
        if (watchers != null) {
            int index = watchers.indexOf(watcher);
            if (index >= 0) {
                watchers.remove(index);
            }
        }
        editText.removeTextChangedListener(watcher);
    }

    public void setOnTextChangedListener(TextChangedListener aOnTextChanged) {
        textChangedListener = aOnTextChanged;
    }

    @Override
    public boolean isEnabled() {
        return editText.isEnabled();
    }

    public Drawable getImage() {
        return image;
    }

    /**
     * A null drawable changes nothing, so the view keeps whatever image and visibility it had.
     */
    public void setImage(Drawable aImage) {
        image = aImage;
        if (image != null) {
            secureImageView.setImageDrawable(image);
            secureImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call adds another LengthFilter and keeps earlier ones, so all of them apply and the
     * smallest limit wins: setMaxLength(10) then setMaxLength(20) still stops input at 10
     * characters.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        addFilter(new InputFilter.LengthFilter(this.maxLength));
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setValidator(Validator aValidator) {
        validator = aValidator;
    }

    @Override
    public void reset() {
        // setText keeps watchers attached but updates value first. The watcher therefore sees no
        // change and shows no help, while the validator still runs on the empty text.
        setText("");
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Focusability follows the enabled flag so a disabled field can't be focused by touch or
        // keys.
        editText.setEnabled(isEnabled);
        editText.setFocusable(isEnabled);
        editText.setFocusableInTouchMode(isEnabled);
    }

    public void setRawInputType(int type) {
        editText.setRawInputType(type);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setKeyListener(KeyListener listener) {
        editText.setKeyListener(listener);
    }

    public void setSelectAllOnFocus(boolean selectAllOnFocus) {
        editText.setSelectAllOnFocus(selectAllOnFocus);
    }

    public final void _setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they must be set beforehand. With a
     * listener, a touch released within iconWidth pixels of the right edge counts as a click: for
     * a 400 px wide field and iconWidth 48, x from 352 up. Such touches are consumed; others
     * return false so normal editing goes on. This replaces any touch listener on the EditText.
     */
    public void setEndImage(Drawable aImage, final View.OnClickListener onClickListener, final int iconWidth) {
        editText.setCompoundDrawables(null, null, aImage, null);
        if (onClickListener != null) {
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= (editText.getWidth() - iconWidth)) {
                            onClickListener.onClick(editText);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void setContextMenuListener(View.OnCreateContextMenuListener aListener) {
        editText.setOnCreateContextMenuListener(aListener);
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    @Override
    public void refresh() {
        editText.requestFocus();
    }

    /**
     * A View holds one focus listener, so this select-all listener replaces one set through
     * setOnFocusChangeListener, and a later call to that method replaces this one.
     */
    @Override
    public void onValidate() {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditText t = (EditText) v;
                    t.setSelection(0, t.getText().length());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onReset() {
    }

    public void clearFilters() {
        filters.clear();
        applyFilters();
    }

    /**
     * Rebuilds the whole array because setFilters replaces the previous set; an empty list removes
     * every filter.
     */
    private void applyFilters() {
        InputFilter[] filtersArray = filters.toArray(new InputFilter[filters.size()]);
        editText.setFilters(filtersArray);
    }

    public void addFilter(InputFilter filter) {
        filters.add(filter);
        applyFilters();
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Text;
    }

    public static interface TextChangedListener {
        public void onTextChanged(String text, int itemId);
    }

    /**
     * Returns null for acceptable text; a non-null error is shown by the watcher and blocks the
     * text-changed notification.
     */
    public static interface Validator {
        public eValidationError validate(String text, int itemId);
    }
}
