/*
 * Drives a PIN-choosing form in which the user enters a PIN and repeats it, and each field is
 * limited to six characters. PIN keyboard events are routed by target into one of the two fields
 * and saved in PinFormState, and setupForm reads them back from the state when it rebuilds.
 * validateForm checks both entries in a fixed order before handing the PIN to PinValidator. A
 * PinProgressListener subscribed in onCreate receives ActivationEvent messages, and closing the
 * screen resets the session and closes the app.
 */
package eu.pelravex.mobilebanking.invest.ui.access.activationwithtoken;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import security.SecurityChecker;
import eu.pelravex.android.finance.base.common.progress.DialogProgressManager;
import eu.pelravex.base.mobilebanking.ui.base.AdditionalActionExecutor;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.FormFieldOptions;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormItemList;
import eu.pelravex.base.mobilebanking.ui.base.form.items.TextFormItem;
import eu.pelravex.base.mobilebanking.ui.base.pinkeyboard.PinKeyboard;
import eu.pelravex.base.mobilebanking.ui.base.pinkeyboard.PinKeyboardEvent;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.io.post.security.PinSecurityPost;
import eu.pelravex.mobilebanking.logic.common.LogicAction;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import actions.ActionConverter;
import keyboard.PinKeyboardMode;
import validation.PinValidator;

import javax.inject.Inject;

public class InvestAppActivationWithTokenPINFormFragment extends
		eMobileBankingFormFragment<PinFormState> implements
		PinKeyboard.Listener
{
	private static final int PIN_LENGTH = 6;

	@Inject
	protected SecurityChecker securityComponent;

	TextFormItem pinItem;
	TextFormItem repinItem;

	private Button clearButton;
	private FormItemList formItems;

	PinKeyboardEvent pinKeyboardEvent;
	PinKeyboardEvent repinKeyboardEvent;

	@Override
	public void onCreate(Bundle state)
	{
		super.onCreate(state);
		// The subscription is made once per fragment creation, before the form is built.
		getEventBus().channel(ActivationEvent.class).subscribe(
				new PinProgressListener(InvestAppActivationWithTokenPINFormFragment.this));
	}

	/**
	 * The Boolean is unboxed in the if condition, outside the try, so null throws a
	 * NullPointerException that reaches the caller.
	 */
	private void sendPinRequest(Boolean pin)
	{
		if(pin)
		{
			try
			{
				final PinFormState state = getState();
				final PinSecurityPost pinSecurityPost = new PinSecurityPost();
				// The post is sent over the connection held by the form state, and any failure is
				// reported under a fixed code.
				pinSecurityPost.send(state.getConnection());

			}
			catch(Exception e)
			{
				ExceptionReporter.report(e, 397);
			}
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Installed once the view exists, so progress for this form is shown as a dialog.
		setProgressManager(new DialogProgressManager());
	}

	@Override
	protected final void applyBuildMode(eBuildMode buildMode)
	{
		super.applyBuildMode(buildMode);
		setTitleText(ResourceUtils.getString(R.string.PINCHOOSING_TITLE));
	}

	@Override
	protected final ActivityController createState(Bundle state)
	{
		try
		{
			return new PinFormState(state);
		}
		catch(Exception exception)
		{
			ExceptionReporter.report(exception, 6002);
		}
		return null;
	}

	@Override
	protected final void onCloseReason(eActivity.eCloseReason reason)
	{
		// The session is reset before the app closes, whatever the close reason.
		eMobileBankingApp.getInstance().resetSession();
		eMobileBankingApp.getInstance();
		eMobileBankingApp.closeApp();
	}

	@Override
	protected final void addMenuAction(Menu menu, AdditionalAction action,
			String title)
	{
		MenuItem menuItem = menu.add(Menu.FIRST, 2, Menu.NONE, title);
		menuItem.setIcon(ResourceUtils.getDrawableFromAttr(getContext(),
				R.attr.ic_menu_option_help));
		menuItem.setOnMenuItemClickListener(new PinMenuActionClickListener(this, action));
		MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
		// The menu item id 2 doubles as the key in menuActions, tying the click listener and the
		// stored action together.
		menuActions.append(2, action);
	}

	private void executeAdditionalAction(AdditionalAction action)
	{
		try
		{
			LogicAction logicAction = ActionConverter.convert(action);
			AdditionalActionExecutor requester = new AdditionalActionExecutor();
			requester.execute(logicAction, getState());
		}
		catch(Exception e)
		{
			ExceptionReporter.report(e, 5222);
		}
	}

	private TextFormItem createPinField(int label, FormFieldOptions options)
	{
		// Each call takes the next id from the shared FormFieldOptions, so the order of calls
		// fixes which field receives which id.
		TextFormItem textField = new TextFormItem(this,
				ResourceUtils.getString(label), "", options.nextId());
		textField.setTransformationMethod(new PasswordTransformationMethod());
		EditText editText = textField.getEditText();
		eMobileBankingApp.getPinKeyboardSettings().setMode(PinKeyboardMode.STANDARD);
		// createPinItem and createRepinItem later set TYPE_CLASS_PHONE, so this numeric password
		// type does not last for those fields.
		editText.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		editText.setRawInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		return textField;
	}

	private TextFormItem createPinItem(FormFieldOptions options)
	{
		TextFormItem pinItem = createPinField(R.string.PINCHOOISNG_ENTPIN, options);
		pinItem.setHint(ResourceUtils.getString(R.string.PINCHOOSING_ENTPIN_HINT));
		// setFilters replaces the field's whole filter array with the single six-character length
		// cap.
		pinItem.getEditText().setFilters(createLengthFilters());
		pinItem.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
		pinItem.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

		return pinItem;
	}

	private TextFormItem createRepinItem(FormFieldOptions options)
	{
		TextFormItem repinItem = createPinField(R.string.PINCHOOSING_REENTPIN, options);
		repinItem.setHint(ResourceUtils.getString(R.string.PINCHOOSING_REENTPIN_HINT));
		repinItem.getEditText().setFilters(createLengthFilters());
		repinItem.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
		repinItem.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

		return repinItem;
	}

	private static InputFilter[] createLengthFilters()
	{
		return new InputFilter[]
		{
				new InputFilter.LengthFilter(PIN_LENGTH)
		};
	}

	@Override
	public final int getFormType()
	{
		return -154;
	}

	@Override
	protected final void setupForm(boolean recreated)
	{
		super.setupForm(recreated);
		FormFieldOptions options = new FormFieldOptions();

		eMobileBankingApp.getPinKeyboardSettings().setMode(PinKeyboardMode.STANDARD);

		// The list takes the first id from options before either field, so ids follow the order
		// list, PIN, repeat PIN.
		formItems = new FormItemList(this, options.nextId());
		setItemList(formItems);

		// Restores the last keyboard event for each field from the state, so entries made before a
		// rebuild are kept.
		pinKeyboardEvent = getState().getPinEntry();
		pinItem = createPinItem(options);
		formItems.addItem(pinItem);

		repinKeyboardEvent = getState().getRepinEntry();
		repinItem = createRepinItem(options);
		formItems.addItem(repinItem);

		// Clear is added before OK, and only the Clear button is kept in a field.
		clearButton = addButton(ResourceUtils.getString(R.string.PINCHOOSING_CLEAR),
				new ClearButtonClickListener(this));
		addButton(ResourceUtils.getString(R.string.PINCHOOSING_OK),
				new PinOkButtonClickListener(this));
	}

	@Override
	protected final boolean isDismissible()
	{
		return true;
	}

	@Override
	public final void onPinKeyboardEvent(PinKeyboardEvent event)
	{
		// Target 1 feeds the PIN field and target 2 the repeat field, and any other target is
		// ignored.
		switch(event.getTarget())
		{
			case 1:
				pinKeyboardEvent = event;
				// Saving each event in the state as well lets setupForm restore it after
				// recreation.
				getState().setPinEntry(pinKeyboardEvent);
				// Shows the event's display text in the field, not its value.
				pinItem.setText(event.getDisplayText());
				break;
			case 2:
				repinKeyboardEvent = event;
				getState().setRepinEntry(repinKeyboardEvent);
				repinItem.setText(event.getDisplayText());
				break;
		}
	}

	public final eValidationError validateForm()
	{
		eMobileBankingApp.getPinKeyboardSettings().setMode(PinKeyboardMode.STANDARD);
		char[] pinChooisngPinEntry = pinItem.getChars();
		char[] pinChooisngRePinEntry = repinItem.getChars();

		// Checks run in this order and return the first failure, so an empty field wins over a
		// mismatch; with "12345" in both fields the minimum-length error is returned.
		if((pinChooisngPinEntry.length == 0) || (pinChooisngRePinEntry.length == 0))
		{
			return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_VALIDMESA));
		}
		if(pinChooisngPinEntry.length != pinChooisngRePinEntry.length)
		{
			return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINNOTMATCH));
		}
		// Six is the lowest length accepted, which matches the six-character input cap.
		if(pinChooisngPinEntry.length < 6)
		{
			return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINMIN));
		}
		if(pinChooisngPinEntry.length > 10)
		{
			return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINMAX));
		}

		// At each index the mismatch test comes first: "123456" against "123457" fails on index 5
		// as a mismatch, and "12a456" in both fields fails on index 2 as non-digit.
		for(int i = 0; i < pinChooisngPinEntry.length; i++)
		{
			if(pinChooisngPinEntry[i] != pinChooisngRePinEntry[i])
			{
				return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_PINNOTMATCH));
			}
			if(!Character.isDigit(pinChooisngPinEntry[i]))
			{
				return new eValidationError(ResourceUtils.getString(R.string.PINCHOOSING_ONLY_DIGITS));
			}
		}

		// Runs only after both entries match and contain only digits, so PinValidator receives a
		// same-length, digits-only PIN.
		eValidationError digitsValidationError = PinValidator.validate(pinItem.getText());
		if(digitsValidationError != null)
		{
			return digitsValidationError;
		}
		return null;
	}

	private eValidationError validatePinEntry(boolean compareToLast)
	{
		if(compareToLast)
		{
			// True validates the text typed in the PIN field, and false validates the value of the
			// last stored PIN keyboard event.
			return PinValidator.validate(pinItem.getText());
		}
		return PinValidator.validate(pinKeyboardEvent.getValue());
	}
}
