/*
 * Shows a labelled dropdown form field whose option labels are rendered as HTML, and validates the
 * chosen position. The constructor builds an HtmlSpinnerAdapter over ChoiceOption entries, then
 * initViews finds the label and eSpinner in the inflated layout and attaches the adapter and a
 * selection listener. Each selection goes through that listener: help may show, the caller's
 * listener runs, and validate walks the validator list and applies the result. The adapter's
 * unselected flag is shared state: while it is set, the closed view shows unselectedText,
 * getSelectedPosition returns -1, and the required validator reports an error.
 */
package app.to;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import app.spinner.SpinnerConfig;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.base.mobilebanking.ui.base.widget.eSpinner;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * E is the value type carried by each ChoiceOption in the adapter.
 */
public class HtmlSpinnerItem<E> extends FormItem{

    /**
     * Implementations receive the selected position and the item id, and return null when there is
     * no error.
     */
    public interface HtmlSpinnerValidator {
        public eValidationError validate(int aNewValue, int formItemId);
    }

    /**
     * Being an inner class, it reads isMandatory and the label of its enclosing item. It ignores
     * the position and returns an error built from FORM_ITEM_EMPTY_ERROR and the label when
     * isMandatory is false, which happens only while the adapter's unselected flag is set.
     */
    public class HtmlRequiredValidator implements HtmlSpinnerValidator {

        @Override
        public eValidationError validate(int aPositionID, int aFormItemId) {
            if (!isMandatory()) {
                String errorTemplate = ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel());
                return new eValidationError(errorTemplate, HtmlSpinnerItem.this);
            }
            else
                return null;
        }
    }

    public class HtmlSpinnerAdapter extends ArrayAdapter<ChoiceOption<E>> {
        public LayoutInflater inflater;
        /**
         * While true, the closed view shows unselectedText instead of the option, and
         * getSelectedPosition reports -1.
         */
        public boolean unselected = false;
        public HtmlSpinnerAdapter(Context context) {
            super(context, defaultLabelLayout());
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Returns the unselected text while the flag is set, whatever the position; otherwise it
         * returns the option's toString, which getView then parses as HTML.
         */
        public final String getLabel(int position) {
            ChoiceOption<E> option = getItem(position);
            return unselected ? getUnselectedTextOf(HtmlSpinnerItem.this) : option.toString();
        }

        public final int spannedDropdownLayout() {
            ConfigAccess.getConfigByClass(TextSettings.class);
            return R.layout.simple_spanned_spinner_dropdown_item;
        }

        public final int dropdownLayout() {
            ConfigAccess.getConfigByClass(TextSettings.class);
            return R.layout.simple_spinner_dropdown_item;
        }

        public boolean isUnselected() {
            return unselected;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView tv;
            if (ConfigAccess.getConfigByClass(SpinnerConfig.class).isSpinnerConfig()) {
                tv = (TextView) inflater.inflate(spannedDropdownLayout(), parent, false);
            } else {
                tv = (TextView) inflater.inflate(dropdownLayout(), parent, false);
            }
            ChoiceOption<E> option = getItem(position);
            String label = option.toString();
            // Guards the HTML parse; a null label leaves the row with the layout's default text.
            if (label != null) {
                tv.setText(Html.fromHtml(label));
            }
            // Rows take the spinner's enabled state, so setEnabled also changes how they look.
            tv.setEnabled(HtmlSpinnerItem.this.isEnabled());
            return tv;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv;
            // The closed view tests isSpinner(), which is a different flag from the
            // isSpinnerConfig that the dropdown uses.
            if (ConfigAccess.getConfigByClass(SpinnerConfig.class).isSpinner()) {
                tv = (TextView) inflater.inflate(getSpannedLabelLayoutOf(HtmlSpinnerItem.this), parent, false);
            } else {
                tv = (TextView) inflater.inflate(defaultLabelLayout(), parent, false);
            }
            if (unselected) {
                // The unselected text is set as plain text and is not parsed as HTML.
                tv.setText(getUnselectedTextOf(HtmlSpinnerItem.this));
            } else {
                tv.setText(Html.fromHtml(getLabel(position)));
            }
            tv.setEnabled(HtmlSpinnerItem.this.isEnabled());
            return tv;
        }

        /**
         * notifyDataSetChanged makes the spinner call getView again so the new flag shows.
         * requestLayout and invalidate then redraw the closed spinner.
         */
        public void setUnselected(boolean aUnselected) {
            unselected = aUnselected;
            notifyDataSetChanged();
            spinnerOf(HtmlSpinnerItem.this).requestLayout();
            spinner.invalidate();
        }
    }

    public AdapterView.OnItemSelectedListener onItemSelectedListener;

    public HtmlSpinnerAdapter adapter;

    public TextView rightTextView;

    /**
     * Stays null until one of the setUnselectedText methods runs, so the closed view is blank if
     * the flag is set before then.
     */
    public String unselectedText;

    public eSpinner spinner;

    /**
     * Stays null until the first insertValidator or addValidator call. While it is null, validate
     * skips every check and also skips applyValidationError.
     */
    public List<HtmlSpinnerValidator> validators;
    /**
     * The same instance is used on every call, so the contains check in insertValidator stops it
     * from being added twice.
     */
    public HtmlRequiredValidator requiredValidator = new HtmlRequiredValidator();

    /**
     * Only setSelectedIndex updates it, not user selections. It holds the last position set in
     * code, which is used to decide on help and when revalidating.
     */
    public int selectedIndex;

    public final ChoiceOption<E> placeholderItem = new ChoiceOption<E>("", null);

    public HtmlSpinnerItem(ActivityController aContext, String aLabelText, int aItemID, int aLayout) {
        // The adapter must exist before initViews hands it to the spinner, and label must be set
        // before initViews reads it.
        super(aContext, aLabelText, aItemID, aLayout);
        adapter = new HtmlSpinnerAdapter(aContext.getContext());
        label = aLabelText;
        selectedIndex = 0;
        initViews();
    }

    public HtmlSpinnerAdapter getAdapter() {
        return adapter;
    }

    public void clear() {
        adapter.clear();
    }

    @Override
    public void refresh() {
        spinner.requestFocus();
    }

    public static int labelLayout() {
        ConfigAccess.getConfigByClass(TextSettings.class);
        return R.layout.pelravex_spinner_label;
    }

    public final int spannedLabelLayout() {
        ConfigAccess.getConfigByClass(TextSettings.class);
        return R.layout.pelravex_spanned_spinner_label;
    }

    /**
     * These static accessors let the inner adapter reach fields of its enclosing item.
     */
    public static int getSpannedLabelLayoutOf(HtmlSpinnerItem item) {
        return item.spannedLabelLayout();
    }

    public static int defaultLabelLayout() {
        return labelLayout();
    }

    public static String getUnselectedTextOf(HtmlSpinnerItem item) {
        return item.unselectedText;
    }

    public static eSpinner spinnerOf(HtmlSpinnerItem item) {
        return item.spinner;
    }

    public static int selectedIndexOf(HtmlSpinnerItem item) {
        return item.selectedIndex;
    }

    public static AdapterView.OnItemSelectedListener onItemSelectedListenerOf(HtmlSpinnerItem item) {
        return item.onItemSelectedListener;
    }

    /**
     * It is static so that the delegating constructors can call it inside this(...), before the
     * object exists.
     */
    private static int itemLayout() {
        ConfigAccess.getConfigByClass(TextSettings.class);
        ConfigAccess.getConfigByClass(SpinnerConfig.class);
        return R.layout.pelravex_item_spinner;
    }

    public HtmlSpinnerItem(ActivityController aContext, int aLabelRes, int aItemID) {
        this(aContext, aContext.getContext().getString(aLabelRes), aItemID, itemLayout());
    }

    public HtmlSpinnerItem(ActivityController aContext, String aLabelText, int aItemID) {
        this(aContext, aLabelText, aItemID, itemLayout());
    }

    public int getCount() {
        return adapter.getCount();
    }

    public ChoiceOption<E> getOption(int position) {
        return adapter.getItem(position);
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Spinner;
    }

    public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public E getSelectedItemValue() {
        // Returns null in three cases: while unselected (position -1), when the position is past
        // the end, or when the option is null. For example, with 3 options and the unselected flag
        // set, it returns null without reading the adapter.
        int selectedPosition = getSelectedPosition();
        if (selectedPosition != -1 && selectedPosition < adapter.getCount()) {
            ChoiceOption<E> option = adapter.getItem(selectedPosition);
            if (option != null) {
                return option.getValue();
            }
        }
        return null;
    }

    public int getSelectedPosition() {
        if (adapter.isUnselected()) {
            return -1;
        }
        return spinner.getSelectedItemPosition();
    }

    public eSpinner getSpinner() {
        return spinner;
    }

    @Override
    public String getText() {
        // Parses the selected label as HTML and returns its plain text, so "<b>Card</b>" gives
        // "Card". It reads the spinner's selection directly, without checking the unselected flag.
        Object item = spinner.getSelectedItem();
        if (item != null) {
            return Html.fromHtml(((ChoiceOption<E>) item).getLabel()).toString();
        }
        return null;
    }

    @Override
    public Object getValue() {
        // Returns the selected ChoiceOption object itself, not its value.
        return spinner.getSelectedItem();
    }

    private void initViews() {
        // Depends on view and dynamicFormConfig set up by the FormItem constructor. The spinner
        // takes itemId as its view id, and the prompt is set only for a non-empty label.
        labelView = (TextView) view.findViewById(R.id.item_spinner_text_view);
        dynamicFormConfig.setHintText(labelView);
        setLabel(label);
        spinner = (eSpinner) view.findViewById(R.id.item_spinner_spinner);
        spinner.setId(itemId);
        if (label != null && label.length() > 0)
            spinner.setPrompt(label);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> aAdapterView, View aView, int aPosition, long aID) {
                // Help shows only when the position differs from the last one set in code and the
                // adapter is not in unselected state.
                if (aPosition != selectedIndexOf(HtmlSpinnerItem.this) && !getAdapter().isUnselected())
                    showHelp();
                // The caller's listener runs before validation, so during the callback
                // validationError still holds the previous result.
                if (onItemSelectedListener != null)
                    onItemSelectedListener.onItemSelected(aAdapterView, aView, aPosition, aID);
                validationError = validate(aPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> aAdapterView) {
                if (onItemSelectedListenerOf(HtmlSpinnerItem.this) != null)
                    onItemSelectedListener.onNothingSelected(aAdapterView);
            }
        });
    }

    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public boolean isMandatory() {
        // Returns the negation of the adapter's unselected flag, and the required validator reads
        // this value.
        return !getAdapter().isUnselected();
    }

    @Override
    public boolean isEnabled() {
        return spinner.isEnabled();
    }

    @Override
    public void removeMandatoryValidator() {
        removeValidator(requiredValidator);
        // Revalidates at the stored selectedIndex, not at the spinner's current position.
        validationError = validate(selectedIndex);
    }

    public void removeValidatorAt(int aIndex) {
        if (validators == null)
            return;
        // List.remove(int) removes by position and throws IndexOutOfBoundsException when the index
        // is out of range.
        validators.remove(aIndex);
    }

    public boolean removeValidator(HtmlSpinnerValidator aValidator) {
        if (validators == null)
            return false;
        // Removes the first validator equal to the argument, and returns false if the list was
        // never created.
        return validators.remove(aValidator);
    }

    public void setOnItemClickAction(final Runnable aRun) {
        spinner.setAcionOnItemClick(aRun);
    }

    @Override
    public void setEnabled(boolean aEnable) {
        spinner.setEnabled(aEnable);
    }

    @Override
    public void addMandatoryValidator() {
        // Index 0 makes the required check run first. If the validator is already present, nothing
        // is inserted, but revalidation still runs.
        insertValidator(0, requiredValidator);
        validationError = validate(selectedIndex);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener aOnItemSelectedListener) {
        onItemSelectedListener = aOnItemSelectedListener;
    }

    public void setRightText(String aText) {
        // The view is looked up again on every call, and the text is parsed as HTML.
        rightTextView = (TextView) view.findViewById(R.id.item_spinner_right_text_view);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(Html.fromHtml(aText));
    }

    public void addOption(int aLabelRes, E aValue) {
        adapter.add(new ChoiceOption<E>(activity.getContext().getString(aLabelRes), aValue));
    }

    public void addOptionItem(ChoiceOption<E> anItem) {
        adapter.add(anItem);
    }

    public void addValueOption(String aLabel, E aValue) {
        adapter.add(new ChoiceOption<E>(aLabel, aValue));
    }

    /**
     * The spinner moves first, then the stored index is updated to match.
     */
    public void setSelectedIndex(int aPosition) {
        spinner.setSelection(aPosition);
        selectedIndex = aPosition;
    }

    public void setSingleOption(String aText) {
        // Replaces all options with a single one whose value is null, so getSelectedItemValue
        // returns null for it.
        adapter.clear();
        adapter.add(new ChoiceOption<E>(aText, null));
    }

    public void setUnselectedTextRes(int aText) {
        unselectedText = activity.getContext().getString(aText);
    }

    public void setUnselectedText(String aUnselectedText) {
        this.unselectedText = aUnselectedText;
    }

    @Override
    public void reset() {
    }

    /**
     * Does nothing if the validator is already present. aIndex must lie between 0 and the current
     * size.
     */
    public void insertValidator(int aIndex, HtmlSpinnerValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<HtmlSpinnerValidator>();
        }
        if (validators.contains(aValidator))
            return;
        validators.add(aIndex, aValidator);
    }

    /**
     * Returns true when the validator is already present, without adding it again.
     */
    public boolean addValidator(HtmlSpinnerValidator aValidator) {
        if (validators == null)
            validators = new ArrayList<HtmlSpinnerValidator>();
        if (validators.contains(aValidator))
            return true;
        return validators.add(aValidator);
    }

    // A priority 0 error ends the check at once; otherwise the first priority 1 error is kept.
    public eValidationError validate(int aOption) {
        // For example, with validators returning a priority 1 error e1, a priority 1 error e2, a
        // priority 0 error e3, and then a fourth: e1 is kept, e2 is ignored, e3 replaces it, and
        // the loop stops before the fourth. Errors of any other priority are ignored.
        eValidationError validationError = null;
        if (validators != null) {
            for (HtmlSpinnerValidator ValidatorIt : validators) {
                eValidationError candidate = ValidatorIt.validate(aOption, itemId);
                if (candidate != null) {

                    switch (candidate.priority) {
                        case 0:
                            validationError = candidate;
                            break;
                        case 1:
                            if (validationError == null) {
                                validationError = candidate;
                            }
                            break;
                    }
                }
                if (validationError != null && validationError.priority == 0)
                    break;
            }

            // Runs only when the list exists, so an item with no validators never has its shown
            // error changed here.
            applyValidationError(validationError);
        }
        return validationError;
    }
}
