/*
 * Runs a form field for entering a money amount, pairing an EditText with either a fixed currency
 * label or a currency spinner. Typing does not edit the text directly: AmountTextWatcher keeps the
 * amount as a whole number of minor units, shifts typed digits in from the right and rewrites the
 * field from that number, while the item's double value field mirrors the parsed text.
 * Programmatic setters format the value into the field through updateText, and setValueInternal
 * detaches the tracked watchers while doing so. Changes end in validateValue, which runs the
 * registered validators in list order and applies the winning error.
 */
package eu.pelravex.base.mobilebanking.ui.base.form.items.currency;

import app.config5.MoneyFormatterConfig;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import app.to.ChoiceOption;
import app.to.FormItem;
import app.to.IndexListener;
import app.util3.ResourceUtils;
import form.currency.FormItemCurrencyConfig;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.base.mobilebanking.ui.base.widget.eSpinner;
import eu.pelravex.mobilebanking.R;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A double value of NaN means the field is empty; isMandatory reports true only when a number is
 * present, and both empty validators rely on that.
 */
public class eFormItemCurrency extends FormItem {

	/**
	 * Digit limit for the minor-unit accumulator in AmountTextWatcher; a digit is appended only
	 * while the accumulator, written in decimal, has fewer than this many characters, so it grows
	 * to at most 14 digits.
	 */
	public static final int MAX_DIGITS = 14;

	/**
	 * Range check against minValue and maxValue; a NaN amount passes and a NaN bound counts as
	 * absent. For example, with minValue 10 an amount of 5 yields the minimum message carrying the
	 * formatted 10; the minimum is checked before the maximum.
	 */
	public class MinValueValidator implements Validator {

		@Override
		public eValidationError validate(double aNewCurrencyValue, int aFormItemId) {
			if (!Double.isNaN(aNewCurrencyValue)) {
				if (!Double.isNaN(minValue) && minValue > aNewCurrencyValue) {
					String db = app.util3.AmountFormatter.formatDefault(minValue);
					return new eValidationError(ResourceUtils.getFormattedString(R.string.FORM_ITEM_CURRENCY_MIN, getLabel(), db), eFormItemCurrency.this);
				}
				if (!Double.isNaN(maxValue) && maxValue < aNewCurrencyValue) {
					String dr = app.util3.AmountFormatter.formatDefault(maxValue);
					return new eValidationError(ResourceUtils.getFormattedString(R.string.FORM_ITEM_CURRENCY_MAX, getLabel(), dr), eFormItemCurrency.this);
				}
			}
			return null;
		}
	}

	public class EmptyValidator implements Validator {

		@Override
		public eValidationError validate(double aNewCurrencyValue, int aFormItemId) {
			// isMandatory is true exactly when the stored value is not NaN, so this returns the
			// empty-field error whenever the item holds NaN, whatever amount is passed in.
			if (!isMandatory()) {
				return new eValidationError(ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel()), eFormItemCurrency.this);
			}
			return null;
		}
	}

	/**
	 * Returns null when the amount is acceptable; validateValue reads the priority of any returned
	 * error.
	 */
	public static interface Validator {

		eValidationError validate(double aNewCurrencyValue, int aFormItemId);
	}

	public static interface IndexValidator {

		eValidationError validatePosition(int aPositionID, int aFormItemId);
	}

	/**
	 * Same NaN test as EmptyValidator, for callers that validate a position; the passed position
	 * is not consulted.
	 */
	public class IndexEmptyValidator implements IndexValidator {

		@Override
		public eValidationError validatePosition(int aPositionID, int aFormItemId) {
			if (!isMandatory()) {
				return new eValidationError(ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel()), eFormItemCurrency.this);
			}
			return null;
		}
	}

	/**
	 * Spinner adapter whose collapsed view can show placeholder text instead of the chosen option
	 * while the unselected flag is set.
	 */
	public class CurrencyAdapter extends ArrayAdapter<ChoiceOption<Object>> {

		public boolean unselected = false;

		public boolean isUnselected() {
			return unselected;
		}

		/**
		 * Redraws the spinner so the collapsed view switches between placeholder and current
		 * option at once.
		 */
		public void setUnselected(boolean aUnselected) {
			unselected = aUnselected;
			notifyDataSetChanged();
			currencySpinner.requestLayout();
			currencySpinner.invalidate();
		}

		public LayoutInflater inflater;

		public CurrencyAdapter(Context aContext) {
			// The collapsed view is rebuilt in getView, while dropdown rows use the standard
			// dropdown layout set here.
			super(aContext, R.layout.pelravex_spinner_label);
			setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			inflater = (LayoutInflater) aContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView lab = (TextView) inflater.inflate(R.layout.pelravex_spinner_label, parent, false);
			ChoiceOption<Object> item = this.getItem(position);
			// While unselected every position shows unselectedText; getSelectedPosition reports -1
			// in this state.
			if (unselected) {
				lab.setText(unselectedText);
			} else {
				if (item instanceof CharSequence) {
					lab.setText((CharSequence) item);
				} else {
					lab.setText(item.toString());
				}
			}
			// Follows the edit text's enabled state, which setEnabled changes together with the
			// spinner.
			lab.setEnabled(eFormItemCurrency.this.isEnabled());
			return lab;
		}
	}

	public TextView labelView2;
	public eSpinner currencySpinner;
	public TextView rightTextView;

	// id assigned to the currency spinner
	public int spinnerId;

	/**
	 * Number of decimal places; it sets both the formatted output and the scale of the
	 * accumulator, where precision 2 means 1234 stands for 12.34. AmountTextWatcher may raise it
	 * when pasted text has more decimals.
	 */
	public int precision = 2;

	public AdapterView.OnItemSelectedListener itemSelectedListener;

	public static enum eCurrencyType {
		Label, Spinner
	}

	// default for no currency selection
	public eCurrencyType currencyType = eCurrencyType.Label;

	public CurrencyAdapter adapter;
	public String currencyLabel;
	public String[] currencies;
	public int selectedPosition;
	/**
	 * Placeholder shown by CurrencyAdapter while unselected; it stays null until one of the
	 * setUnselectedText methods is called.
	 */
	public String unselectedText;

	public eFormItemCurrency(ActivityController aContext, String aLabelText, double aValue, int aItemID, int aSpinerId) {
		this(aContext, aLabelText, aValue, aItemID, aSpinerId, R.layout.pelravex_item_currency);
	}

	public EditText editText;
	public AmountFormatter amountFormatter;
	public AmountTextWatcher amountWatcher;

	public MinValueValidator afterTextValidator = new MinValueValidator();
	public EmptyValidator emptyValidator = new EmptyValidator();

	/**
	 * True while changes come from the user; updateText and updateDisplay set it false around
	 * their own setText calls so AmountTextWatcher re-parses that text instead of treating it as a
	 * keystroke.
	 */
	public boolean updatingText = true;

	public List<Validator> validators;

	/**
	 * Current amount, kept in step with the edit text; NaN stands for an empty field.
	 * AmountTextWatcher has its own long field of the same name, hence the qualified outer
	 * references there.
	 */
	public double value = Double.NaN;

	/**
	 * NaN means no upper bound; the same holds for minValue. See setRange.
	 */
	public double maxValue = Double.NaN;
	public double minValue = Double.NaN;

	/**
	 * Both flags are checked by setCheckedValue, setValueAndValidate and
	 * setValueWithoutValidation, which throw IllegalArgumentException on a NaN or negative value
	 * that is not allowed.
	 */
	public boolean nanAllowed = true;
	public boolean negativeAllowed = true;

	/**
	 * Watchers added through addTextWatcher, tracked so setValueInternal can detach and reattach
	 * them; null until the first watcher is added.
	 */
	public ArrayList<TextWatcher> textWatchers = null;

	public IndexListener itemChangeListener;
	public OnCurrencyChangedListener currencyChangedListener;

	public eFormItemCurrency(ActivityController aContext, String aLabelText, double aValue, int aItemID, int aSpinerId, int aLayoutId) {
		super(aContext, aLabelText, aItemID, aLayoutId);
		spinnerId = aSpinerId;
		// Stored before initViews, which formats this value into the edit text.
		value = aValue;
		label = aLabelText;
		initViews();
	}

	public eFormItemCurrency(ActivityController aContext, String aLabelText, double aValue, int aItemID, int aSpinerId, eCurrencyType aCurrencyType) {
		super(aContext, aLabelText, aItemID, R.layout.pelravex_item_currency);
		currencyType = aCurrencyType;
		spinnerId = aSpinerId;
		value = aValue;
		label = aLabelText;
		initViews();
	}

	/**
	 * Binds the views in a fixed order: the initial value is written while no watcher is attached,
	 * so setValueInternal takes its branch without watchers and validators are still null; only
	 * then is AmountTextWatcher added, so later text changes go through it.
	 */
	private void initViews() {
		labelView = (TextView) view.findViewById(R.id.item_currency_text_view);
		setLabel(label);
		editText = (EditText) view.findViewById(R.id.item_currency_edit_text);

		// setValueAndValidate checks nanAllowed and negativeAllowed, which already hold their
		// default true here because field initializers run before the constructor body.
		setValueAndValidate(value);
		editText.setId(itemId);
		updateInputType();

		amountWatcher = new AmountTextWatcher(editText);
		addTextWatcher(amountWatcher);

		labelView2 = (TextView) view.findViewById(R.id.item_currency_currency_view);
		currencySpinner = (eSpinner) view.findViewById(R.id.item_currency_currency_spinner);
		adapter = new CurrencyAdapter(activity.getContext());
		selectedPosition = 0;
		currencySpinner.setId(spinnerId);
		currencySpinner.setAdapter(adapter);
		if (label != null && label.length() > 0) {
			currencySpinner.setPrompt(label);
		}

		currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> aAdapterView, View aView, int aPosition, long aId) {
				// Help is shown only when the new position differs from selectedPosition, which
				// starts at 0 and is changed only by setSelectedPosition.
				if (aPosition != selectedPosition) {
					showHelp();
				}
				if (itemSelectedListener != null) {
					itemSelectedListener.onItemSelected(aAdapterView, aView, aPosition, aId);
				}
				// Revalidates the current amount after every selection and stores the result.
				validationError = validateValue(value);
			}

			@Override
			public void onNothingSelected(AdapterView<?> aAdapterView) {
				if (itemSelectedListener != null) {
					itemSelectedListener.onNothingSelected(aAdapterView);
				}
			}
		});
		switch (currencyType) {
		case Label:
			labelView2.setVisibility(View.VISIBLE);
			currencySpinner.setVisibility(View.GONE);
			// currencyLabel is still null at this point, so setCurrencyLabel hides the label view
			// again until a non-empty label is set.
			setCurrencyLabel(currencyLabel);
			break;
		case Spinner:
			currencySpinner.setVisibility(View.VISIBLE);
			labelView2.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Returns the unformatted text from edittext
	 *
	 * @return the text
	 */
	@Override
	public String getText() {
		return editText.getText().toString();
	}

	/**
	 * @return the nanAllowed
	 */
	public boolean isNaNAllowed() {
		return nanAllowed;
	}

	/**
	 * @return the negativeAllowed
	 */
	public boolean isNegativeAllowed() {
		return negativeAllowed;
	}

	@Override
	public Object getValue() {
		// Returns the raw edit text, not a number; getAmountValue parses it.
		return getText();
	}

	/**
	 * @return the adapter
	 */
	public CurrencyAdapter getAdapter() {
		return adapter;
	}

	/**
	 * @return the editText
	 */
	public EditText getEditText() {
		return editText;
	}

	/**
	 * @return the itemCount
	 */
	public int getItemCount() {
		return adapter.getCount();
	}

	@Override
	public boolean isMandatory() {
		return !Double.isNaN(value);
	}

	/**
	 * @return the currencyText
	 */
	public String getCurrencyText() {
		return currencyLabel;
	}

	public String getDisplayText() {
		String text = "";
		switch (currencyType) {
		case Label:
			text = "" + labelView2.getText();
			break;
		case Spinner:
			// Null when the spinner is unselected, the adapter has no item at the position, or the
			// option carries a null value as set by setSingleItem; the display text is then null.
			Object value = getSelectedValue();
			if (value != null)
				text = value.toString();
			else
				text = null;
			break;
		}
		return text;
	}

	/**
	 * Returns amount parsed from formatted amount value in edittext without currency code
	 *
	 * @return the amountValue
	 */
	public double getAmountValue() {
		// Parses the current text on every call, so it reflects the field rather than the stored
		// value field.
		return app.util3.AmountFormatter.parseAmount(getText());
	}

	@Override
	public boolean isEnabled() {
		return editText.isEnabled();
	}

	public ChoiceOption<Object> getItem(int aIndex) {
		return adapter.getItem(aIndex);
	}

	/**
	 * @return the onItemSelected
	 */
	public AdapterView.OnItemSelectedListener getOnItemSelected() {
		return itemSelectedListener;
	}

	/**
	 * @return the precision
	 */
	public int getPrecision() {
		return precision;
	}

	/**
	 * @return the selectedValue
	 */
	public Object getSelectedValue() {
		Object res = null;
		int spinnerPosition = getSelectedPosition();
		// -1 means the placeholder is showing.
		if (spinnerPosition != -1) {
			// selected =\= unselected
			ChoiceOption<Object> t = adapter.getItem(spinnerPosition);
			if (t != null) {
				res = t.getValue();
			}
		}
		return res;
	}

	@Override
	public void removeMandatoryValidator() {
		// Revalidates at once so an empty-field error from the removed validator is replaced.
		removeValidator(emptyValidator);
		validationError = this.validateValue(value);
	}

	/**
	 * @return the selectedPosition
	 */
	public int getSelectedPosition() {
		return adapter.isUnselected() ? -1 : currencySpinner.getSelectedItemPosition();
	}

	@Override
	public void setEnabled(boolean aEnabled) {
		editText.setEnabled(aEnabled);
		// Focus is switched off along with the enabled state so a disabled field cannot receive
		// focus by touch or navigation.
		editText.setFocusable(aEnabled);
		editText.setFocusableInTouchMode(aEnabled);
		currencySpinner.setEnabled(aEnabled);
	}

	/**
	 * @return the textEmpty
	 */
	public boolean isTextEmpty() {
		return editText.getText().length() == 0;
	}

	public boolean isAdapterEmpty() {
		return adapter.isEmpty();
	}

	/**
	 * Also drops the watcher from the tracked list, so setValueInternal will not reattach it
	 * later.
	 */
	public void removeTextWatcher(TextWatcher aWatcher) {
		if (textWatchers != null) {
			int index = textWatchers.indexOf(aWatcher);
			if (index >= 0) {
				textWatchers.remove(index);
			}
		}
		editText.removeTextChangedListener(aWatcher);
	}

	/**
	 * @param aIndex
	 *            index of the validator to remove
	 */
	public void removeValidatorAt(int aIndex) {
		if (validators == null) {
			return;
		}
		// Removes by position in the validator list; an index outside the list throws from
		// ArrayList.
		validators.remove(aIndex);
	}

	public boolean removeValidator(Validator aValidator) {
		if (validators == null) { return false; }
		return validators.remove(aValidator);
	}

	public boolean removeIndexValidator(IndexValidator aValidator) {
		if (validators == null) { return false; }
		return validators.remove(aValidator);
	}

	/**
	 * @param aRun
	 *            Runnable object to run on spinner click
	 */
	public void setOnItemClickAction(Runnable aRun) {
		currencySpinner.setAcionOnItemClick(aRun);
	}

	/**
	 * @param aCanBeNaN
	 *            the canBeNaN to set
	 */
	public void setNaNAllowed(boolean aCanBeNaN) {
		nanAllowed = aCanBeNaN;
	}

	/**
	 * @param aCanBeNegative
	 *            the canBeNegative to set
	 */
	public void setNegativeAllowed(boolean aCanBeNegative) {
		// The input type is rebuilt only when the flag actually changes.
		boolean shouldUpdateType = this.negativeAllowed != aCanBeNegative;
		this.negativeAllowed = aCanBeNegative;
		if (shouldUpdateType) {
			updateInputType();
		}
	}

	/**
	 * Each code becomes an option whose label and value are both the code string; the array must
	 * not be null because its length is read.
	 */
	public void setCurrencies(final String[] aCurrencies) {
		this.currencies = aCurrencies;
		adapter.clear();
		for (int i = 0; i < aCurrencies.length; i++) {
			ChoiceOption<Object> choiceOption = new ChoiceOption<Object>(currencies[i], currencies[i]);
			adapter.add(choiceOption);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Only Label mode touches the view; in Spinner mode the text is just stored for
	 * getCurrencyText. An empty or null label hides the label view.
	 */
	public void setCurrencyLabel(String aCurrency) {
		currencyLabel = aCurrency;
		switch (currencyType) {
		case Label:
			if (labelView2 != null) {
				labelView2.setText(aCurrency);
				if (TextUtils.isEmpty(aCurrency)) {
					labelView2.setVisibility(View.GONE);
				} else {
					labelView2.setVisibility(View.VISIBLE);
				}
			}
			break;
		}
	}

	@Override
	public void setContextMenuListener(View.OnCreateContextMenuListener aListener) {
		editText.setOnCreateContextMenuListener(aListener);
	}

	public void setGravity(int aGravity) {
		editText.setGravity(aGravity);
	}

	/**
	 * @param aValue
	 *            -- value of currency
	 */
	public final void setValueInternal(double aValue, boolean aValidateValue) {
		// Watchers are detached first so the formatted text written by updateText is not handled
		// as user input; the accumulator and the value field are then resynced from that text
		// before validation and reattachment.
		if (editText != null && textWatchers != null) {
			for (TextWatcher TW : textWatchers) {
				editText.removeTextChangedListener(TW);
			}
			updateText();
			if (amountWatcher != null) {
				// Rebuilds the minor-unit accumulator and sign from the new text, for example 12.5
				// at precision 2 becomes 1250.
				amountWatcher.updateValueFromText();
			}
			if (amountFormatter != null) {
				amountFormatter.syncAmount();
			}
			if (aValidateValue) {
				// first control have priority
				validationError = validateValue(aValue);
			}
			for (TextWatcher TW : textWatchers) {
				editText.addTextChangedListener(TW);
			}
		} else if (editText != null) {
			updateText();
			if (aValidateValue) {
				// first control have priority
				validationError = validateValue(aValue);
			}
		}
	}

	public void setFocusableState(boolean aFocusable) {
		editText.setFocusable(aFocusable);
		editText.setFocusableInTouchMode(aFocusable);

	}

	/**
	 * Support NaN values
	 *
	 * @param aMinValue
	 * @param aMaxValue
	 *            Must be greater or equal min value.
	 */
	public void setRange(double aMinValue, double aMaxValue) {
		// A NaN on either side leaves that bound open, so a maximum below the minimum is rejected
		// only when both are numbers.
		if (!Double.isNaN(aMinValue) && !Double.isNaN(aMaxValue) && aMaxValue < aMinValue) {
			throw new IllegalArgumentException();
		}
		minValue = aMinValue;
		maxValue = aMaxValue;
		// Depending on configuration this adds the range validator and revalidates; otherwise the
		// maximum is only checked while digits are typed.
		registerValidationTrigger();
	}

	public void clear() {
		adapter.clear();
	}

	public void setOnCurrencyChangedListener(OnCurrencyChangedListener aOnCurrencyChanged) {
		this.currencyChangedListener = aOnCurrencyChanged;
	}

	public void setOnFocusChangeListener(View.OnFocusChangeListener aListener) {
		editText.setOnFocusChangeListener(aListener);
	}

	public void setItemChangeListener(IndexListener aItemChangeListener) {
		this.itemChangeListener = aItemChangeListener;
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener aOnItemSelectedListener) {
		this.itemSelectedListener = aOnItemSelectedListener;
	}

	public void setPrecision(int aPrecision) {
		boolean shouldUpdateType = this.precision != aPrecision;
		this.precision = aPrecision;
		if (shouldUpdateType) {
			updateInputType();
		}
	}

	/**
	 * @param aText
	 *            the text shown in the right text view
	 */
	public void setRightText(String aText) {
		// Looks the view up on each call and makes it visible.
		this.rightTextView = (TextView) view.findViewById(R.id.item_spinner_right_text_view);
		rightTextView.setVisibility(View.VISIBLE);
		rightTextView.setText(aText);
	}

	/**
	 * @param aPosition
	 *            the selectedPosition to set
	 */
	public void setSelectedPosition(int aPosition) {
		currencySpinner.setSelection(aPosition);
		// Recorded for the item-selected listener, which compares against it to decide whether to
		// show help.
		this.selectedPosition = aPosition;
	}

	@Override
	public void refresh() {
		editText.requestFocus();
	}

	public void setSingleItem(String aText) {
		adapter.clear();
		// The option's value is null, so getSelectedValue returns null while this item is
		// selected.
		adapter.add(new ChoiceOption<Object>(aText, null));
	}

	public void setUnselectedTextRes(int aUnselectedTextRes) {
		// Resolved immediately through the activity's context.
		this.unselectedText = activity.getContext().getString(aUnselectedTextRes);
	}

	public void setUnselectedText(String aUnselectedText) {
		this.unselectedText = aUnselectedText;
	}

	/**
	 * Unlike setValueInternal, the watchers stay attached here, so the text written by updateText
	 * goes through AmountTextWatcher, which resyncs its accumulator and, while acceptInput is
	 * true, stores and validates the parsed value in afterTextChanged.
	 */
	public void setCheckedValue(double aValue) {
		if (aValue < 0 && !negativeAllowed) {
			throw new IllegalArgumentException(
					"Value can not be negative. Set none negative value or change control flag.");
		}
		if (Double.isNaN(aValue) && !nanAllowed) {
			throw new IllegalArgumentException("Value can not be NaN. Set not NaN value or change control flag.");
		}
		value = aValue;
		updateText();
	}

	/**
	 * Registers with both the tracked list and the edit text.
	 */
	public void addTextWatcher(TextWatcher aWatcher) {
		if (textWatchers == null) {
			textWatchers = new ArrayList<TextWatcher>();
		}
		textWatchers.add(aWatcher);
		editText.addTextChangedListener(aWatcher);
	}

	/**
	 * Sets value and precision without the NaN and negative checks or validation, and does not
	 * rebuild the input type for the new precision.
	 */
	public void setValueWithPrecision(double aValue, int aPrecision) {
		value = aValue;
		precision = aPrecision;
		updateText();
	}

	@Override
	public void addMandatoryValidator() {
		// Inserted at the head of the list; validateValue still lets a later priority 0 error win
		// over it.
		insertValidator(0, emptyValidator);
		validationError = this.validateValue(value);
	}

	public void setValueAndValidate(double aValue) {
		if (aValue < 0 && !negativeAllowed) {
			throw new IllegalArgumentException(
					"Value can not be negative. Set none negative value or change control flag.");
		}
		if (Double.isNaN(aValue) && !nanAllowed) {
			throw new IllegalArgumentException("Value can not be NaN. Set not NaN value or change control flag.");
		}
		value = aValue;
		setValueInternal(aValue, true);
	}

	public void setValueWithoutValidation(double aValue) {
		if (aValue < 0 && !negativeAllowed) {
			throw new IllegalArgumentException(
					"Value can not be negative. Set none negative value or change control flag.");
		}
		if (Double.isNaN(aValue) && !nanAllowed) {
			throw new IllegalArgumentException("Value can not be NaN. Set not NaN value or change control flag.");
		}
		value = aValue;
		setValueInternal(aValue, false);
	}

	@Override
	public void reset() {
		// Goes through the attached watchers like any other edit.
		this.editText.setText("");
	}

	/**
	 * Precision 0 gives an integer keyboard, a positive precision adds the decimal flag, and
	 * negativeAllowed adds the signed flag.
	 */
	public void updateInputType() {
		if (getPrecision() == 0) {
			if (negativeAllowed) {
				editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			} else {
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			}
		} else if (negativeAllowed) {
			editText.setRawInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		} else {
			editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}

	/**
	 * NaN is written as an empty string; updatingText is false during setText so an attached
	 * AmountTextWatcher re-parses the text instead of treating it as typed input, and the cursor
	 * then moves to the end.
	 */
	public final void updateText() {
		String text = "";
		if (editText != null) {
			if (!Double.isNaN(value)) {
				text = app.util3.AmountFormatter.formatWithDigits(value, precision);
			}
			updatingText = false;
			editText.setText(text);
			editText.setSelection(text.length());
			updatingText = true;
		}
	}

	/**
	 * Only errors with priority 0 or 1 count: the first priority 0 error stops the loop and wins,
	 * otherwise the first priority 1 error is kept. For example, a priority 1 error followed by a
	 * priority 0 error yields the priority 0 one. The result is applied only when a validator list
	 * exists.
	 */
	public eValidationError validateValue(double aNewValue) {
		eValidationError valError = null;
		if (validators != null) {
			for (Validator vl : validators) {
				eValidationError errorFromValidator = vl.validate(aNewValue, itemId);
				// priority 0 wins at once, priority 1 only if nothing was found before
				if (errorFromValidator == null) {
					continue;
				} else if (errorFromValidator.getPriority() == 0) {
					valError = errorFromValidator;
					break;
				} else if (errorFromValidator.getPriority() == 1 && valError == null) {
					valError = errorFromValidator;
				}
			}
			applyValidationError(valError);
		}
		return valError;
	}

	public void addItemWithLabelRes(int aLabelRes, Object aValue) {
		adapter.add(new ChoiceOption<Object>(activity.getContext().getString(aLabelRes), aValue));
	}

	@Override
	public eFormItemType getFormItemType() {
		return eFormItemType.FormItem_Currency;
	}

	public boolean addValidator(Validator aValidator) {
		if (validators == null) {
			validators = new ArrayList<Validator>();
		}
		// A validator already in the list is not added again, yet the call still returns true.
		return validators.contains(aValidator) || validators.add(aValidator);
	}

	public final void registerValidationTrigger() {
		// Under AFTER_TEXT_CHANGE validation the range validator is added once and the current
		// value revalidated; under other types nothing happens.
		if (ConfigAccess
				.getConfigByClass(FormItemCurrencyConfig.class).getValidationType() == FormItemCurrencyValidationType.AFTER_TEXT_CHANGE) {
			addValidator(afterTextValidator);
			validationError = this.validateValue(value);
		}
	}

	public void addAdapterItem(ChoiceOption<Object> item) {
		adapter.add(item);
	}

	public void addItem(final String aLabel, final Object aValue) {
		adapter.add(new ChoiceOption<Object>(aLabel, aValue));
	}

	/**
	 *
	 * @param aIndex
	 *            Index where to add validator
	 * @param aValidator
	 *            Validator to be inserted
	 */
	public void insertValidator(int aIndex, Validator aValidator) {
		if (validators == null) {
			validators = new ArrayList<Validator>();
		}
		// Duplicates are ignored, so the validator keeps its earlier position.
		if (validators.contains(aValidator)) {
			return;
		}
		validators.add(aIndex, aValidator);
	}

	/**
	 * Library amount watcher extended with syncAmount, which copies the parsed edit text into the
	 * item's value; setValueInternal calls it when amountFormatter is set.
	 */
	public class AmountFormatter extends app.money.AmountTextWatcher {

		public AmountFormatter(EditText amount) {
			super(amount);
		}

		/**
		 * Sets value variable to current text value in edittext.
		 */
		public void syncAmount() {
			eFormItemCurrency.this.value = eFormItemCurrency.this.getAmountValue();
		}

		/**
		 * Sets the maximum amount.
		 *
		 * @param aAmount
		 *            the maximum amount
		 */
		public void setMaxAmount(double aAmount) {
			maxValue = new BigDecimal(aAmount);
		}
	}

	/**
	 * Turns keystrokes into cash-register style entry: value holds the amount as a whole number of
	 * minor units and negative holds the sign, each digit is shifted in from the right, backspace
	 * drops the last one, and updateDisplay rewrites the field from these two fields. With
	 * precision 2, typing 1, 2, 3 shows 0.01, 0.12 and 1.23.
	 */
	public class AmountTextWatcher implements TextWatcher {

		// the value accumulates here
		public long value = 0;

		// we need to track, if number is negative
		public boolean negative = false;

		public EditText editText;
		public boolean backspacePressed = false;
		public String previousText = "";
		/**
		 * Turns false when a typed digit is refused for exceeding maxValue, which makes
		 * afterTextChanged skip its update; the next delete key or text change sets it true again.
		 */
		public boolean acceptInput = true;

		public AmountTextWatcher(EditText aValueEditText) {
			editText = aValueEditText;
			// The key listener consumes the delete key so the field's own deletion never runs; the
			// accumulator is shortened and the text rebuilt instead. Other keys set updatingText
			// true and are passed on.
			aValueEditText.setOnKeyListener(new View.OnKeyListener() {

				@Override
				public boolean onKey(View aV, int aKeyCode, KeyEvent aEvent) {
					updatingText = true;
					if ((aEvent.getAction() == KeyEvent.ACTION_DOWN) && (aKeyCode == KeyEvent.KEYCODE_DEL)) {
						backspacePressed = true;
						acceptInput = true;
						handleBackspace();
						updateDisplay();
						return true;
					}
					backspacePressed = false;
					return false;
				}
			});
		}

		/** {@inheritDoc} */
		@Override
		public void afterTextChanged(Editable aE) {
			// Notified with the item id on every text change, even when acceptInput is false.
			if (itemChangeListener != null) {
				itemChangeListener.onPositionSelected(itemId);
			}
			if (acceptInput) {
				double currentValueFromText = getAmountValue();
				// Double.compare treats two NaN values as equal, so clearing an already empty
				// field does not show help again.
				if (Double.compare(currentValueFromText, eFormItemCurrency.this.value) != 0) {
					showHelp();
					eFormItemCurrency.this.value = currentValueFromText;
				}
				// Validation uses the parsed text; currencyChangedListener only hears of values
				// that pass.
				validationError = validateValue(currentValueFromText);
				if (validationError == null && currencyChangedListener != null) {
					currencyChangedListener.onValueChanged(currentValueFromText, itemId);
				}
			}
		}

		/*
		 * Remembers the text before the change.
		 *
		 * @see android.text.TextWatcher#beforeTextChanged(java.lang .CharSequence, int, int, int)
		 */
		@Override
		public void beforeTextChanged(CharSequence aS, int aStart, int aCount, int aAfter) {
			previousText = aS.toString();
			// Once the prior text was a lone minus the flag stays set; only handleBackspace,
			// updateValueFromText and the sign handling in onTextChanged clear it.
			negative = negative || previousText.equals("-");
		}

		/**
		 * At zero, with NaN allowed, backspace empties the field: the value becomes NaN and the
		 * text is cleared. Otherwise integer division drops the last minor-unit digit, so 1234
		 * becomes 123, that is 12.34 becomes 1.23 at precision 2.
		 */
		public void handleBackspace() {
			// Process backspace
			if (value == 0 && nanAllowed) {
				eFormItemCurrency.this.value = Double.NaN;
				// A lone or doubled minus clears the sign together with the text.
				if (editText.getText().toString().equals("-") || editText.getText().toString().equals("--")) {
					negative = false;
				}
				reset();
				updatingText = true;
			} else {
				value /= 10;
				updatingText = true;
			}
		}

		/**
		 * Used after a paste or a programmatic write: the outer value comes from the parsed text,
		 * the sign from that value or a lone minus, and the accumulator is round(abs(value) *
		 * 10^precision).
		 */
		public void updateValueFromText() {
			eFormItemCurrency.this.value = getAmountValue();
			// Unparseable text other than a lone minus resets the accumulator to zero with a
			// positive sign.
			if (!previousText.equals("-") && Double.isNaN(eFormItemCurrency.this.value)) {
				value = 0;
				negative = false;
				return;
			} else if (eFormItemCurrency.this.value < 0 || previousText.equals("-")) {
				negative = true;
			} else {
				negative = false;
			}
			final String text = getText();
			// Text longer than precision + 2 characters may carry more decimals than precision;
			// the decimal separator of the MoneyFormatterConfig locale locates them. At precision
			// 2 the text 1.2345 has four decimals, so the item's precision becomes 4 and the
			// accumulator 12345. Precision is only raised here, never lowered.
			if (text != null && text.length() > precision + 2) {
				Locale locale = ConfigAccess.getConfigByClass(MoneyFormatterConfig.class)
						.getLocale();
				// widen the precision if the text has more decimal places
				int index = text.indexOf(new DecimalFormatSymbols(locale).getDecimalSeparator());
				if (index > -1) {
					int decPlaces = text.length() - (index + 1);
					if (decPlaces > precision) {
						precision = decPlaces;
					}
				}
			}
			int factor = (int) Math.pow(10, precision);
			value = Math.round(Math.abs(eFormItemCurrency.this.value) * factor);

		}

		public void updateDisplay() {
			updatingText = false;
			// An empty amount clears the field and, when the sign is set, leaves a lone minus so
			// the next digit continues a negative amount.
			if (Double.isNaN(eFormItemCurrency.this.value)) {
				// NaN allowed in currency
				eFormItemCurrency.this.reset();
				if (negative) {
					editText.setText("-");
				}
			} else {

				int factor = (int) Math.pow(10, precision);
				double tmpValue = value / (double) factor;
				// The sign is applied only to a non-zero amount, so zero never shows as negative;
				// at precision 2 an accumulator of 1234 with the sign set shows -12.34.
				if (negative && tmpValue != 0) {
					tmpValue *= -1;
				}
				String text = app.util3.AmountFormatter.formatWithDigits(tmpValue, precision);
				editText.setText(text);
			}
			editText.setSelection(editText.getText().length());
			updatingText = true;
		}

		/** {@inheritDoc} */
		@Override
		public void onTextChanged(CharSequence aS, int aStart, int aBefore, int aCount) {
			// A change that leaves empty text empty is ignored.
			if (aS.length() == 0 && aStart == 0 && aBefore == 0 && aCount == 0) { return; }
			// Clearing the whole text resets the accumulator but keeps the sign.
			if (aS.length() == 0 && aStart == 0 && aCount == 0) {
				// the whole text was removed
				value = 0;
				return;
			}
			String newChar = aS.toString().substring(aStart, aStart + aCount);

			// if more than one character was typed, we treat this as paste event
			// and check the result
			if (aCount > 1 || !updatingText) {
				updateValueFromText();
			}
			if (updatingText) {
				acceptInput = true;
				// a second '-' was typed
				if (newChar.equals("-") && editText.getText().toString().equals("--")) {
					negative = false;
					reset();
					return;
				}
				if (aCount == 1) {
					// Minus toggles the sign when negatives are allowed; plus always clears it.
					if (newChar.compareTo("-") == 0) {
						if (negativeAllowed) {
							this.negative = !this.negative;
							showHelp();
						} else {
							this.negative = false;
						}
					} else if (newChar.compareTo("+") == 0) {
						if (negative) {
							showHelp();
						}
						this.negative = false;
					} else if (Character.isDigit(newChar.charAt(0))) {

						// The accumulator is never negative, so its decimal string holds only
						// digits; with 13 digits present one more is still taken, while a 14-digit
						// accumulator refuses further digits.
						if (String.valueOf(value).length() < MAX_DIGITS) {
							int digit = (Integer.parseInt(newChar));
							int factor = (int) Math.pow(10, precision);
							long tmpVal = (value * 10 + digit);
							double currVal = tmpVal / ((double) factor);
							// check if precise value will not be higher than
							// maxVal otherwise let it go back to edittext
							if (ConfigAccess.getConfigByClass(FormItemCurrencyConfig.class)
									.getValidationType().equals(FormItemCurrencyValidationType.ON_TEXT_CHANGE)) {
								if (!Double.isNaN(maxValue) && currVal > maxValue) {
									acceptInput = false;
								} else {
									acceptInput = true;
									// fill user value if haven't error
									value = tmpVal;
									eFormItemCurrency.this.value = currVal;
								}
							} else {
								// fill user value if validation by value changed is active
								value = tmpVal;
								eFormItemCurrency.this.value = currVal;
							}
						}
						showHelp();
					}
				}
				// A deletion that arrives as a text change rather than a delete key event is
				// handled like backspace.
				if (aCount == 0 && aBefore > 0) {
					handleBackspace();
					showHelp();
				}
				// The typed text is always replaced by the formatted accumulator, so characters
				// other than digits and signs never stay in the field.
				updateDisplay();
			}
		}
	}

	/**
	 * Receives the amount and item id after a text change whose validation found no error.
	 */
	public interface OnCurrencyChangedListener {

		void onValueChanged(double aValue, int aFormItemId);
	}
}
