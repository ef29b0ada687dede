/*
 * Runs a two-step account activation form with a login field and a four-character password field,
 * both built in setupForm. Next submits only the login over the connection held by
 * ActivationFormState, and Activate exists for the password step. applyBuildMode switches to that
 * step when the state reports the login as confirmed: it disables the login, clears the password
 * and swaps Next for Activate. createState raises pendingInfo, and the next setupForm call turns
 * it into a one-time information dialog. Pressing back closes the whole app rather than going to a
 * previous screen.
 */
package eu.pelravex.mobilebanking.invest.ui.access.activation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.posts.activationauth.ActivationAuthPost;
import com.dorrebex.datatypes.SecureCharSequence;

import security.SecurityChecker;
import eu.pelravex.base.mobilebanking.ui.base.AdditionalActionExecutor;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormItemList;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormFooterItem;
import eu.pelravex.base.mobilebanking.ui.base.form.items.TextFormItem;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ExceptionLogger;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.io.post.security.LoginPost;
import eu.pelravex.mobilebanking.io.post.security.SecurityManager;
import eu.pelravex.mobilebanking.logic.common.LogicAction;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.ActivationAuthSender;
import eu.pelravex.model.io.SecureConnection;
import actions.ActionConverter;

import javax.inject.Inject;

public class InvestActivationFormFragment extends
		eMobileBankingFormFragment<ActivationFormState>
{
	private static final int LOGIN_ITEM_ID = 101;
	private static final int PASSWORD_ITEM_ID = 102;

	@Inject
	protected SecurityChecker securityComponent;

	TextFormItem loginItem;
	TextFormItem passwordItem;

	private Button nextButton;
	private Button activateButton;
	private FormItemList formItems;
	/**
	 * Set by createState and cleared by showPendingInfo, so the info dialog appears once for each
	 * state created, not on every form rebuild.
	 */
	private boolean pendingInfo = false;

	private Button createNextButton()
	{
		return addButton(ResourceUtils.getString(R.string.ACTIVATION_NEXT_BUTTON_LABEL),
				new NextButtonClickListener(this));
	}

	private Button createActivateButton()
	{
		return addButton(ResourceUtils.getString(R.string.ACTIVATION_ACTIVATE_BUTTON_LABEL),
				new ActivateButtonClickListener(this));
	}

	private TextFormItem createLoginItem()
	{
		TextFormItem loginItem;
		String loginLabel = ResourceUtils.getString(R.string.LOGIN_label);
		loginItem = new TextFormItem(this, loginLabel, null, LOGIN_ITEM_ID);

		EditText loginField = loginItem.getEditText();
		loginField.setImeOptions(EditorInfo.IME_ACTION_DONE);
		loginField.setRawInputType(InputType.TYPE_CLASS_PHONE);
		loginField.setInputType(InputType.TYPE_CLASS_PHONE);
		loginItem.setHint(ResourceUtils.getString(R.string.LOGIN_HINT));

		return loginItem;
	}

	private TextFormItem createPasswordItem()
	{
		eMobileBankingApp.getConfiguration();
		// Holds the one-character prefill used when test mode is on; outside test mode the field
		// starts empty.
		String passwordValue = "123456789012345678901234567890".substring(0, 1);

		// in test mode the password field starts prefilled
		TextFormItem passwordItem = new TextFormItem(this, ResourceUtils.getString(R.string.ACTIVATION_PASSWORD_ITEM_LABEL),
				securityComponent.isTestMode() ? passwordValue : "", PASSWORD_ITEM_ID);

		EditText passwordField = passwordItem.getEditText();
		// The field only gets the password variation as a raw input type, while masking comes from
		// the transformation method on the next line.
		passwordField.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
		passwordItem.setTransformationMethod(PasswordTransformationMethod.getInstance());
		passwordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Forces the default typeface, since a password input type can switch the field to a
		// monospace font.
		passwordField.setTypeface(Typeface.DEFAULT);
		passwordItem.setHint(ResourceUtils.getString(R.string.ACTIVATION_PASSWORD_HINT));
		// Caps the password at 4 characters; the login gets its own 8-character cap later in
		// setupForm.
		passwordItem.addFilter(new InputFilter.LengthFilter(4));

		return passwordItem;
	}

	@Override
	protected final void applyBuildMode(eBuildMode buildMode)
	{
		super.applyBuildMode(buildMode);
		setTitle(R.string.ACTIVATION_TITLE);
		// Only the confirmed-login case changes the layout; otherwise the login-step layout from
		// setupForm stays as it is.
		if(getState().isLoginConfirmed())
		{
			passwordItem.setEnabled(true);
			// Any earlier password text is dropped when entering the password step, so input
			// starts fresh.
			passwordItem.clear();
			// TYPE_NULL gives the field no text content type, so text is not edited through the
			// normal soft keyboard path.
			passwordItem.setInputType(InputType.TYPE_NULL);
			loginItem.setEnabled(false);
			nextButton.setVisibility(View.GONE);
			activateButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected final ActivityController createState(Bundle state)
	{
		// Raised before constructing the state so the info dialog is queued even if construction
		// fails and null is returned.
		pendingInfo = true;
		try
		{
			return new ActivationFormState(state);
		}
		catch(Exception e)
		{
			// A failing construction is only logged, and the caller receives null instead of a
			// state.
			ExceptionLogger.log(e);
		}
		return null;
	}

	@Override
	public final boolean handleBack()
	{
		eMobileBankingApp.getInstance();
		eMobileBankingApp.closeApp();
		// Returning true reports the back press as handled after asking the app to close.
		return true;
	}
	
	private void showPendingInfo()
	{
		if(pendingInfo)
		{
			pendingInfo = false;
			eMobileBankingApp.getConfiguration();
			getDialogManager().showMessage(ResourceUtils.getString(R.string.INFORMATION_TITLE),
					ResourceUtils.getString(R.string.ACTIVATION_INFO),
					ResourceUtils.getString(R.string.MESSAGE_OK), new InfoDialogListener(this));
		}
	}

	@Override
	protected final void setupForm(boolean recreated)
	{
		super.setupForm(recreated);

		// The list is created and attached before items are added, so every item below goes into
		// the list the fragment already shows.
		formItems = createItemList();
		setItemList(formItems);

		loginItem = createLoginItem();
		formItems.addItem(loginItem);
		// A footer follows each field, giving the order login, footer, password, footer.
		formItems.addItem(new FormFooterItem(this));
		passwordItem = createPasswordItem();
		formItems.addItem(passwordItem);
		formItems.addItem(new FormFooterItem(this));

		nextButton = createNextButton();
		activateButton = createActivateButton();

		// Starts with the login step layout: next shown, activate hidden until the login is
		// confirmed.
		nextButton.setVisibility(View.VISIBLE);
		activateButton.setVisibility(View.GONE);

		// Runs after the buttons exist, so the dialog is shown over a fully built form.
		showPendingInfo();

		loginItem.addFilter(new InputFilter.LengthFilter(8));

		// Asks the window to show the soft keyboard when the form appears.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	@Override
	public final int getFormType()
	{
		return -1;
	}

	protected final eValidationError validateForm()
	{
		eValidationError passwordValidationError = null;
		eValidationError loginValidationError = null;

		// The password is checked first, so when both fields are empty only the password error is
		// returned.
		if(TextUtils.isEmpty(passwordItem.getText()))
		{
			passwordValidationError = new eValidationError(ResourceUtils.getString(R.string.EMPTY_FIELD), passwordItem, passwordItem.getFieldView());
		}

		if(passwordValidationError == null)
		{
			// This runs only when the password is filled; it yields the login error or null, so
			// null means both fields have text.
			loginValidationError = TextUtils.isEmpty(loginItem.getText()) ? new eValidationError(ResourceUtils.getString(R.string.EMPTY_FIELD), loginItem, loginItem
					.getFieldView()) : null;

			return loginValidationError;
		}

		return passwordValidationError;
	}

	private FormItemList createItemList()
	{
		return new FormItemList(this, 100);
	}

	public final void resetLoginField()
	{
		loginItem.clear();
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
	}

	private boolean autoFillAndSubmit()
	{
		loginItem.setText("12345678");
		// Fills both fields and then clicks Activate; performClick runs the button's listener
		// directly on the current thread.
		passwordItem.setText("1234");

		activateButton.performClick();

		return true;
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
			// Conversion or execution failures are reported under a fixed code and not rethrown,
			// so the menu action simply does nothing.
			ExceptionReporter.report(e, 5222);
		}
	}

	@Override
	protected final void addMenuAction(final Menu menu,
			final AdditionalAction action, final String label)
	{
		// Uses the same id, 2, for the menu item and as the key in menuActions, so the click
		// listener and the stored action refer to the same entry.
		final MenuItem item = menu.add(Menu.FIRST, 2, Menu.NONE,
				label);
		item.setIcon(ResourceUtils.getDrawableFromAttr(getContext(),
				R.attr.ic_menu_option_help));

		item.setOnMenuItemClickListener(new MenuActionClickListener(this, action));
		MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
		menuActions.append(2, action);
	}

	private void sendActivation(String login, String password)
	{
		ActivationFormState activationState = getState();
		// Copies the password into a SecureCharSequence rather than passing the String on to the
		// post.
		SecureCharSequence secureCharSequence = new SecureCharSequence(password.toCharArray(), (byte) 0);
		ActivationAuthPost post = new ActivationAuthPost().setID(login).setPassword(secureCharSequence);
		ActivationAuthSender sender = new ActivationAuthSender(post);
		// Sends the activation post over the connection owned by the form state, the same one
		// submitLogin uses.
		sender.send(activationState.getConnection());
	}

	private void submitLogin()
	{
		try
		{
			// Only the login is validated here, because this is the first step and the password is
			// not needed yet.
			eValidationError loginError = validateLogin();

			if(loginError == null)
			{
				ActivationFormState activationState = getState();

				String login = loginItem.getText();
				SecurityManager.getInstance();
				SecureConnection connection = activationState.getConnection();

				LoginPost post = new LoginPost(login);

				// Sends only the login; any response arrives outside this method, and no UI change
				// is made here.
				post.send(connection);
			}
			else
			{
				loginError.show(this);
			}
		}
		catch(Exception e)
		{
			// Any failure while building or sending the post is reported under a fixed code and
			// not rethrown.
			ExceptionReporter.report(e, 453);
		}
	}

	private eValidationError validatePasswordField()
	{
		return TextUtils.isEmpty(passwordItem.getText()) ? new eValidationError(ResourceUtils.getString(R.string.EMPTY_FIELD), passwordItem,
				passwordItem.getFieldView()) : null;
	}

	private eValidationError validateLoginField()
	{
		return TextUtils.isEmpty(loginItem.getText()) ? new eValidationError(ResourceUtils.getString(R.string.EMPTY_FIELD), loginItem, loginItem.getFieldView()) : null;
	}

	private eValidationError validateLogin()
	{
		return TextUtils.isEmpty(loginItem.getText()) ? new eValidationError(ResourceUtils.getString(R.string.EMPTY_FIELD), loginItem, loginItem.getFieldView()) : null;
	}
}
