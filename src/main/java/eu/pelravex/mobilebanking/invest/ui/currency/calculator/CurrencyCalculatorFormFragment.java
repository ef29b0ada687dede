/*
 * Converts an amount between two chosen currencies at a chosen rate source and shows the result
 * with its rate date. rebuildContent builds the form items, gives each one index from
 * fieldIndexCounter, puts them in a single panel and fills the spinners. onBuildContent then
 * attaches the spinner listeners (so the spinners must already exist) and copies in any result the
 * controller's calculator already holds. A calculation starts from the button, after validation,
 * or from the amount field's keyboard action, and the controller does the work. Spinner positions
 * and the result are kept in fields that are saved to and restored from the instance-state Bundle.
 */
package eu.pelravex.mobilebanking.invest.ui.currency.calculator;

import app.config5.CurrencyCalculatorConfig;
import app.core.ConfigAccess;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.form3.FormFragment;
import app.to.ChoiceOption;
import app.to.LabelItem;
import app.to.PanelItem;
import app.to.SpinnerItem;
import app.invest.currency.CurrencyCalculatorFormController;
import app.util2.DateUtils2;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.dorrebex.android.modules.currency.Currency;
import com.dorrebex.android.modules.currency.CurrencyName;
import com.dorrebex.android.modules.currencycalculator.CurrencyCalculator;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.eFormItemCurrency;
import eu.pelravex.mobilebanking.invest.R;

public class CurrencyCalculatorFormFragment extends FormFragment<CurrencyCalculatorFormController> {
	/**
	 * Input amount; refreshDisplay sets its currency label from the base-currency spinner and
	 * reformats its value.
	 */
	public eFormItemCurrency amountField;
	public eFormItemCurrency resultField;

	/**
	 * Tells the one shared selection listener which spinner fired and which position field to
	 * compare and update.
	 */
	public enum SpinnerTypeEnum {
		BASE_CURRENCY, RESULT_CURRENCY, EXCHANGE
	}

	public SpinnerItem<CurrencyName> baseCurrencySpinner;
	public SpinnerItem<CurrencyName> resultCurrencySpinner;
	public SpinnerItem<RateProvider> rateProviderSpinner;

	public PanelItem formGroup;
	public LabelItem dateField;

	public Button calculateButton;

	/**
	 * Displayed result. A real spinner change resets it to 0.0 and "", restoreState can overwrite
	 * it, and updateResultFromCalculator fills it from the calculator.
	 */
	public double resultValue;
	public String resultDate;
	/**
	 * Last position seen for each spinner, used to tell a real selection change from a repeated
	 * callback. All three start at 0 unless a saved state replaces them.
	 */
	public int baseCurrencyPosition;
	public int resultCurrencyPosition;
	public int exchangePosition;


	/**
	 * Next free item index. Each item takes one index, and each currency item takes two. From 0
	 * this gives panel 0, amount 1–2, base spinner 3, result spinner 4, rate spinner 5, date 6 and
	 * result 7–8, leaving 9. It is never reset here, so a later rebuild continues from the current
	 * value.
	 */
	public int fieldIndexCounter = 0;

	//****** Constants ******
	public static final String KEY_RESULT_VALUE = "KEY_RESULT_VALUE";
	/**
	 * Bundle keys shared by saveState and restoreState, so both methods must use the same constant
	 * for each value.
	 */
	public static final String KEY_RESULT_DATE = "KEY_RESULT_DATE";
	public static final String KEY_BASE_CURRENCY_POSITION = "KEY_BASE_CURRENCY_POSITION";
	public static final String KEY_RESULT_CURRENCY_POSITION = "KEY_RESULT_CURRENCY_POSITION";
	public static final String KEY_EXCHANGE_POSITION = "KEY_EXCHANGE_POSITION";


	@Override
	public void onBuildContent(eBuildMode buildMode) throws Exception {
		setTitle(getString(eu.pelravex.mobilebanking.R.string.CURRENCY_CALC_TITLE));
		// The listeners go on only after the spinners exist, so the first selection callbacks
		// compare against the stored positions.
		attachSpinnerSelections();
		updateResultFromCalculator();
	}

	@Override
	public void rebuildContent(boolean rebuildDisplay) throws Exception {
		super.rebuildContent(rebuildDisplay);

		// The panel is created first, so it takes the lowest index of this build.
		createFormGroup();
		String amountTitle = ResourceUtils.getString3(eu.pelravex.mobilebanking.R.string.CURRENCY_CALCULATOR_AMOUNT);
		// the currency item takes two consecutive indexes
		int amountIndex = fieldIndexCounter;
		fieldIndexCounter += 2;
		amountField = new eFormItemCurrency(this, amountTitle, 0.0, amountIndex, amountIndex + 1);
		amountField.addTextWatcher(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any edit to the amount makes the shown result stale, so the result field and the
				// date label are cleared. The resultValue field itself is left as it is.
				resultField.reset();
				dateField.setValue("");
			}
		});
		amountField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// Runs for every editor action, whatever its actionId, and goes straight to the
				// request without validateInput.
				CurrencyCalculatorFormFragment.this.requestCalculation();
				// Returning true tells the framework the action was handled.
				return true;
			}
		});

		baseCurrencySpinner = new SpinnerItem<>(this,
			ResourceUtils.getString3(eu.pelravex.mobilebanking.R.string.CURRENCY_CALCULATOR_AMOUNT_CURRENCY), fieldIndexCounter++);
		resultCurrencySpinner = new SpinnerItem<>(this,
			ResourceUtils.getString3(eu.pelravex.mobilebanking.R.string.CURRENCY_CALCULATOR_RESULT_CURRENCY), fieldIndexCounter++);
		createRateProviderSpinner();
		dateField = new LabelItem(this, ResourceUtils.getString3(eu.pelravex.mobilebanking.R.string.CURRENCY_CALCULATOR_DATE), "", fieldIndexCounter++);
		String resultTitle = ResourceUtils.getString3(eu.pelravex.mobilebanking.R.string.CURRENCY_CALCULATOR_RESULT_AMOUNT);
		int resultIndex = fieldIndexCounter;
		fieldIndexCounter += 2;
		resultField = new eFormItemCurrency(this, resultTitle, 0.0, resultIndex, resultIndex + 1);

		// The result is output only: it is disabled and cannot take focus.
		resultField.setEnabled(false);
		resultField.setFocusableState(false);

		// The panel joins the form before the items are added to it.
		addFormGroupToView();
		addFormItemsToGroup();

		calculateButton = addBottomButtonText(ResourceUtils.getString3(eu.pelravex.mobilebanking.R.string.CURRENCY_CALCULATOR_CALCULATE), null);

		// The stored result is copied in before the spinners are filled.
		updateResultFromCalculator();
		populateSpinners();
		setupCalculateButton();
	}

	@Override
	public void onRestoreState(Bundle bundle) {
		restoreState(bundle);
	}

	public void setupCalculateButton() {
		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					eValidationError validationError = validateInput();

					// A null validation error means the input passed every check.
					if (validationError == null) {
						requestCalculation();
					} else {
						validationError.show(CurrencyCalculatorFormFragment.this);
					}
				} catch (Exception ex) {
					// Any exception from validation or from the request goes to ErrorHandler
					// instead of escaping the click handler.
					ErrorHandler.show(ex, 267);
				}
			}
		});
	}

	public void addFormItemsToGroup() {
		formGroup.add(baseCurrencySpinner);
		formGroup.add(resultCurrencySpinner);
		formGroup.add(rateProviderSpinner);
		formGroup.add(amountField);
		formGroup.add(resultField);
		formGroup.add(dateField);
	}

	public void populateSpinners() {
		populateCurrencySpinners();
		populateRateProviderSpinner();
	}

	public void attachSpinnerSelections() {
		baseCurrencySpinner.setOnItemSelectedListener(createSpinnerListener(SpinnerTypeEnum.BASE_CURRENCY));
		resultCurrencySpinner.setOnItemSelectedListener(createSpinnerListener(SpinnerTypeEnum.RESULT_CURRENCY));
		rateProviderSpinner.setOnItemSelectedListener(createSpinnerListener(SpinnerTypeEnum.EXCHANGE));
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle bundle) {
		return new CurrencyCalculatorFormController(bundle);
	}

	public void addFormGroupToView() {
		addFormItem(formGroup);
	}

	/**
	 * Joins the short, long and country names with " - ", for example "EUR - <long name> -
	 * <country>".
	 */
	public String formatCurrencyName(CurrencyName currencyInfo) {
		return currencyInfo.getShortName() + " - " + currencyInfo.getLongName() + " - " + currencyInfo.getCountryName();
	}

	public void createRateProviderSpinner() {
		String rateProviderTitle = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_RATE_PROVIDER);
		rateProviderSpinner = new SpinnerItem<>(this, rateProviderTitle, fieldIndexCounter++);
	}

	public void createFormGroup() {
		formGroup = new PanelItem(this, null, fieldIndexCounter++);
	}


	public AdapterView.OnItemSelectedListener createSpinnerListener(final SpinnerTypeEnum type) {
		return new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				// Android may report a selection again, for example when the spinner is laid out.
				// The result is cleared only when the reported position differs from the stored
				// one. With a restored position of 5, a report of 5 keeps the result, while a
				// report of 2 sets it to 0.0 and "".
				boolean selectionChanged = false;
				switch (type) {
					case BASE_CURRENCY:
						if (CurrencyCalculatorFormFragment.this.baseCurrencyPosition != position) {
							selectionChanged = true;
						}
						CurrencyCalculatorFormFragment.this.baseCurrencyPosition = position;
						break;
					case RESULT_CURRENCY:
						if (CurrencyCalculatorFormFragment.this.resultCurrencyPosition != position) {
							selectionChanged = true;
						}
						CurrencyCalculatorFormFragment.this.resultCurrencyPosition = position;
						break;
					case EXCHANGE:
						if (CurrencyCalculatorFormFragment.this.exchangePosition != position) {
							selectionChanged = true;
						}
						CurrencyCalculatorFormFragment.this.exchangePosition = position;
						break;
				}
				if (selectionChanged) {
					CurrencyCalculatorFormFragment.this.resultValue = 0.0D;
					CurrencyCalculatorFormFragment.this.resultDate = "";
				}
				// The display is refreshed on every callback, whether or not the selection
				// changed.
				CurrencyCalculatorFormFragment.this.refreshDisplay();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}

		};
	}

	@Override
	public int getMenuResId() {
		return -157;
	}

	public void requestCalculation() {
		double amount = this.amountField.getAmountValue();
		// The controller receives currency short names, not the CurrencyName objects. The reply is
		// read back from the calculator when handleEvent sees message type 1002.
		String baseCurrencyShortName = this.baseCurrencySpinner.getSelectedItemValue().getShortName();
		String resultCurrencyShortName = this.resultCurrencySpinner.getSelectedItemValue().getShortName();
		RateProvider rateProvider = getSelectedRateProvider();
		getController().requestRateConversion(amount, baseCurrencyShortName, resultCurrencyShortName, rateProvider);
	}

	public void populateCurrencySpinners() {
		int pos = 0;
		// Both spinners get the same list in the same order, so one position means the same
		// currency in each. EUR becomes the default base and PLN the default result. If a code
		// appears more than once, the last match wins. If a code is absent, this loop leaves that
		// spinner's selection alone.
		for (CurrencyName currency : getController().loadCurrencyNames()) {
			this.baseCurrencySpinner.getAdapter().add(new ChoiceOption<>(formatCurrencyName(currency), currency));
			this.resultCurrencySpinner.getAdapter().add(new ChoiceOption<>(formatCurrencyName(currency), currency));
			if (currency.getShortName().equals("EUR")) this.baseCurrencySpinner.setSelectedIndex(pos);
			if (currency.getShortName().equals("PLN")) this.resultCurrencySpinner.setSelectedIndex(pos);
			pos++;
		}
	}

	@Override
	public void handleEvent(PopupMessage msg) {
		// Message type 1002 makes the fragment pull the result from the calculator and hide the
		// keyboard. Every other type goes to the superclass.
		if (msg.getMessageType() == 1002) {
			updateResultFromCalculator();
			hideKeyboard();
		} else
			super.handleEvent(msg);
	}

	public void populateRateProviderSpinner() {

		ConfigAccess.getConfigByClass(CurrencyCalculatorConfig.class);

		// Only three of the five providers are offered, at positions 0 (central bank), 1 (local
		// buy) and 2 (local sell). exchangePosition refers to this order.
		String label = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_CENTRAL_BANK);
		ChoiceOption<RateProvider> centralBank = new ChoiceOption(label, RateProvider.CENTRAL_BANK);
		this.rateProviderSpinner.getAdapter().add(centralBank);

		label = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_LOCAL_BANK_BUY);
		ChoiceOption<RateProvider> localBankBuy = new ChoiceOption(label, RateProvider.LOCAL_BANK_BUY);
		this.rateProviderSpinner.getAdapter().add(localBankBuy);

		label = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_LOCAL_BANK_SELL);
		ChoiceOption<RateProvider> localBankSell = new ChoiceOption(label, RateProvider.LOCAL_BANK_SELL);
		this.rateProviderSpinner.getAdapter().add(localBankSell);

		// The central bank is the default rate source.
		this.rateProviderSpinner.setSelectedIndex(0);
	}

	public void updateResultFromCalculator() {
		CurrencyCalculator calculator = getController().getCalculator();
		// A null calculator leaves the result, the date and their fields unchanged.
		if (calculator != null) {
			// The calculator's amount result is converted to a double for the field and the saved
			// state.
			this.resultValue = calculator.getAmountResult().doubleValue();
			this.resultField.setCheckedValue(this.resultValue);
			this.resultDate = DateUtils2.format(calculator.getDate());
			this.dateField.setValue(this.resultDate);
		}
	}

	public String getEuroCode() {
		return "EUR";
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// The fragment's own values go into the Bundle before the superclass saves its state.
		saveState(savedInstanceState);
		super.onSaveInstanceState(savedInstanceState);
	}

	public String getZlotyCode() {
		return "PLN";
	}

	public RateProvider getSelectedRateProvider() {
		return this.rateProviderSpinner.getSelectedItemValue();
	}

	public void hideKeyboard() {
		// "input_method" is the value of Context.INPUT_METHOD_SERVICE.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService("input_method");
		imm.hideSoftInputFromWindow(getFormLayout().getWindowToken(), 0);
	}

	public void refreshDisplay() {
		// Currency labels are set only when both spinners have a selection. After that the codes
		// are read back from the fields, uppercased and matched against each Currency's objID to
		// find its decimal places. A code with no match keeps 2 places, while a match with 0
		// places shows the value with 0 places.
		CurrencyName amountCurrencyName = this.baseCurrencySpinner.getSelectedItemValue();
		CurrencyName resultCurrencyName = this.resultCurrencySpinner.getSelectedItemValue();
		if (amountCurrencyName != null && resultCurrencyName != null) {
			this.amountField.setCurrencyLabel(amountCurrencyName.getShortName());
			this.resultField.setCurrencyLabel(resultCurrencyName.getShortName());
		}
		String amountCurrencyCode = this.amountField.getCurrencyText().toUpperCase();
		String resultCurrencyCode = this.resultField.getCurrencyText().toUpperCase();
		int amountDecimalPlaces = 2;
		int resultDecimalPlaces = 2;
		for (Currency currency : getController().loadCurrencies()) {
			if (amountCurrencyCode.equals(currency.getObjID())) {
				amountDecimalPlaces = currency.getNumberOfDecimalPlaces();
			}
			if (resultCurrencyCode.equals(currency.getObjID())) {
				resultDecimalPlaces = currency.getNumberOfDecimalPlaces();
			}
		}
		// The current amount is re-applied so that it takes the precision of its possibly new
		// currency.
		this.amountField.setValueWithPrecision(this.amountField.getAmountValue(), amountDecimalPlaces);
		this.resultField.setValueWithPrecision(this.resultValue, resultDecimalPlaces);
		this.dateField.setValue(this.resultDate);
		updateResultLabel();
	}

	public final void restoreState(Bundle savedInstanceState) {
		// A null Bundle changes nothing, and a missing key keeps that field's current value.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(KEY_RESULT_VALUE)) {
				this.resultValue = savedInstanceState.getDouble(KEY_RESULT_VALUE);
			}
			if (savedInstanceState.containsKey(KEY_RESULT_DATE)) {
				this.resultDate = savedInstanceState.getString(KEY_RESULT_DATE);
			}
			if (savedInstanceState.containsKey(KEY_BASE_CURRENCY_POSITION)) {
				this.baseCurrencyPosition = savedInstanceState.getInt(KEY_BASE_CURRENCY_POSITION);
			}
			if (savedInstanceState.containsKey(KEY_RESULT_CURRENCY_POSITION)) {
				this.resultCurrencyPosition = savedInstanceState.getInt(KEY_RESULT_CURRENCY_POSITION);
			}
			if (savedInstanceState.containsKey(KEY_EXCHANGE_POSITION)) {
				this.exchangePosition = savedInstanceState.getInt(KEY_EXCHANGE_POSITION);
			}
		}
	}

	public final void saveState(Bundle savedInstanceState) {
		// The saved values are what the result field and the date label currently show, not
		// resultValue and resultDate themselves.
		savedInstanceState.putDouble(KEY_RESULT_VALUE, this.resultField.getAmountValue());
		savedInstanceState.putString(KEY_RESULT_DATE, this.dateField.getText());
		savedInstanceState.putInt(KEY_BASE_CURRENCY_POSITION, this.baseCurrencyPosition);
		savedInstanceState.putInt(KEY_RESULT_CURRENCY_POSITION, this.resultCurrencyPosition);
		savedInstanceState.putInt(KEY_EXCHANGE_POSITION, this.exchangePosition);
	}

	public void updateResultLabel() {
		RateProvider rateProvider = getSelectedRateProvider();
		// The label is the result title followed by " (provider label)". With no provider selected
		// it is the title alone. The two transactional cases get their own labels even though the
		// spinner does not offer them.
		StringBuilder label = new StringBuilder(ResourceUtils.getString3(eu.pelravex.mobilebanking.R.string.CURRENCY_CALCULATOR_RESULT_AMOUNT));
		if (rateProvider != null) {
			String postfix = "";
			switch (rateProvider) {
				case CENTRAL_BANK:
					postfix = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_CENTRAL_BANK);
					break;
				case LOCAL_BANK_BUY:
					postfix = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_LOCAL_BANK_BUY);
					break;
				case LOCAL_BANK_SELL:
					postfix = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_LOCAL_BANK_SELL);
					break;
				case TRANSACTIONAL_BUY:
					postfix = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_TRANSACTIONAL_BUY);
					break;
				case TRANSACTIONAL_SELL:
					postfix = ResourceUtils.getString3(R.string.VMB_CURRENCY_CALC_TRANSACTIONAL_SELL);
					break;
			}
			label.append(" (" + postfix + ")");
		}
		this.resultField.setLabel(label.toString());
	}

	public eValidationError validateInput() {
		// Checks run in this order: empty text gives EMPTY_FIELD, an amount of exactly 0.0 gives
		// the no-positive message, and matching currency labels give the same-currencies message.
		// Each error points at the amount field and passes its label as the argument.
		double selectedAmount = this.amountField.getAmountValue();
		String selectedAmountCurrency = this.amountField.getCurrencyText();
		String selectedResultCurrency = this.resultField.getCurrencyText();

		if (!TextUtils.isEmpty(this.amountField.getText())) {
			if (selectedAmount == 0.0D) {
				return (new eValidationError(ResourceUtils.getString3(R.string.MSG_AMOUNT_NO_POSITIVE), this.amountField, new Object[]{this.amountField.getLabel()}));
			}

			// The two labels compared here are the ones refreshDisplay copied from the spinners.
			// The comparison is case-sensitive.
			if (selectedAmountCurrency.equals(selectedResultCurrency)) {
				return (new eValidationError(ResourceUtils.getString3(R.string.CURRENCY_CALC_SAME_CURRENCIES), this.amountField,
					new Object[]{this.amountField.getLabel()}));
			}

			return null;
		}

		return (new eValidationError(getString(R.string.EMPTY_FIELD), this.amountField, new Object[]{this.amountField.getLabel()}));
	}

}
