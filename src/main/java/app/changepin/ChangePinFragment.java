/*
 * Builds the change-PIN form: one panel with masked numeric inputs for the old PIN, the new PIN
 * and its re-entry, plus Clear and OK buttons. OK first runs validatePins. If the session is
 * ready, it then sends straight through the controller; otherwise it acquires progress and
 * executes a PinChangeRequest with the old and new PIN characters. The callback registered in
 * onCreate releases that progress and forwards the generated OTP to the controller's
 * sendChangePin. The PinBuffers are owned by the controller: rebuildContent copies them in, and
 * onConfirm writes confirmed buffers back.
 */
package app.changepin;

import app.changepassword.PinValidator;
import app.config.ContextService;
import app.error2.ErrorHandler;
import app.form3.FormFragment;
import app.form3.SequenceCounter;
import app.to.PanelItem;
import app.to.TextFormItem;
import app.pin.PinBuffer;
import app.pin.PinDialog;
import app.session.ProfileManager;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import javax.inject.Inject;

public class ChangePinFragment extends FormFragment<ChangePinController> implements PinDialog.OnPinConfirmListener
{
	public TextFormItem oldPinInput;
	public TextFormItem newPinInput;
	public TextFormItem reenterPinInput;
	public PinBuffer pinObject;
	public PinBuffer enterPinObject;
	public PinBuffer confirmPinObject;
	@Inject
	public ProfileManager sessionInfo;
		
	private InputFilter[] createPinFilters()
	{
		// Typing cap for all three fields: the longest PIN that validation accepts.
		ContextService contextService = (ContextService) eMobileBankingApp.getGlobalConfigFactory().getConfig(ContextService.CONTEXT_KEY);
		// For example, with MAX_PIN_LENGTH 6, a seventh typed digit is dropped by the
		// LengthFilter.
		return new InputFilter[] { new InputFilter.LengthFilter(contextService.MAX_PIN_LENGTH), };
	}
	
 
	@Override
	public void onBuildContent(eBuildMode aBuildMode) throws Exception
	{
		this.setTitle(ResourceUtils.getString3(R.string.CHANGEPIN_TITLE));
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle aArgs)
	{
		return new ChangePinController(aArgs);
	}

	@Override
	public void onCreate(Bundle aSavedInstanceState)
	{
		super.onCreate(aSavedInstanceState);
		
		final ChangePinFragment fragment = this;
		
		// Runs once ChangePinOtpResolver delivers its result. Progress acquired by the OK button
		// is released first, so a null OTP from a failed generation throws only after the
		// indicator is gone.
		getActionProvider().forAction(PinChangeRequest.class).setCallback((aRequest, aOtp) ->
		{
			fragment.getProgressManager().release();
			if (aOtp == null)
				throw new IllegalStateException("OTP generation failure");
			
			fragment.getController().sendChangePin(aOtp);
		});
	}

	@Override
	public void rebuildContent(boolean aForceRebuild) throws Exception
	{
		super.rebuildContent(aForceRebuild);
		
		// Hands out consecutive indexes: the panel takes the first, and the three inputs follow in
		// display order.
		SequenceCounter indxr = new SequenceCounter();

		// Re-read on every rebuild so that the Clear button and onConfirm act on the same buffers
		// the controller holds.
		this.pinObject = getController().getPinObject();
		this.enterPinObject = getController().getEnterPinObject();
		this.confirmPinObject = getController().getConfirmPinObject();
		
	    PanelItem pinPanel = new PanelItem(this, null, indxr.next());
		this.addFormItem(pinPanel);
		this.oldPinInput = new TextFormItem(this, ResourceUtils.getString3(R.string.CHANGEPIN_OLDPIN), "", indxr.next());
		this.oldPinInput.labelView.setTypeface(null, Typeface.BOLD);
		pinPanel.add(this.oldPinInput);
		
		this.newPinInput = new TextFormItem(this, ResourceUtils.getString3(R.string.CHANGEPIN_NEWPIN), "", indxr.next());		
		this.newPinInput.labelView.setTypeface(null, Typeface.BOLD);
		pinPanel.add(this.newPinInput);
		
		this.reenterPinInput = new TextFormItem(this, ResourceUtils.getString3(R.string.CHANGEPIN_REENTNEWPIN), "", indxr.next());
		this.reenterPinInput.labelView.setTypeface(null, Typeface.BOLD);
		pinPanel.add(this.reenterPinInput);

		this.addBottomButtonText(ResourceUtils.getString3(R.string.PINCHOOSING_CLEAR), new View.OnClickListener()
		{
			@Override
			public void onClick(View aView)
			{
				// Clear resets both the visible field text and the three PIN buffers, so neither
				// keeps a stale entry.
				oldPinInput.reset();
				newPinInput.reset();
				reenterPinInput.reset();
				pinObject.clear();
				enterPinObject.clear();
				confirmPinObject.clear();				 
			}
		});

		this.addBottomButtonText(ResourceUtils.getString3(R.string.PINCHOOSING_OK), new View.OnClickListener()
		{
			@Override
			public void onClick(View aView)
			{
				try
				{
					// first perform validation
					eValidationError error = validatePins();
					if (error != null)
					{
						error.show(ChangePinFragment.this);
						return;
					}
					
					// A ready session sends through the controller immediately without building a
					// PinChangeRequest. Otherwise progress is acquired here and released in the
					// callback set up in onCreate.
					if (sessionInfo.isReady())
					{
						char[] token = "".toCharArray();
						getController().sendChangePin(token);
					}
					else
					{
						ChangePinFragment.this.getProgressManager().acquire();
						// PinChangeRequest names ChangePinOtpResolver as its default resolver, so
						// the request is handled there on a background task.
						ChangePinFragment.this.getActionProvider().execute(new PinChangeRequest(oldPinInput.getTextChars(), newPinInput.getTextChars()));	
					}
				}
				catch(Exception ex)
				{
					// Failures from validation or sending are shown with code 596 instead of being
					// thrown.
					ErrorHandler.show(ex, 596);
				}
			}
		});

		InputFilter[] filters = createPinFilters();
		TextView oldPinField = oldPinInput.getEditText();
		TextView newPinField = newPinInput.getEditText();		
		TextView reenterPinField = reenterPinInput.getEditText();
		
		oldPinField.setFilters(filters);
		newPinField.setFilters(filters);
		reenterPinField.setFilters(filters);
			
		PasswordTransformationMethod ptm = new PasswordTransformationMethod();
		// The password transformation is set after the input type on each field so the entry stays
		// masked. All three fields share one PasswordTransformationMethod instance.
		oldPinField.setInputType(InputType.TYPE_CLASS_PHONE);
		oldPinField.setRawInputType(InputType.TYPE_CLASS_PHONE);
		oldPinField.setTransformationMethod(ptm);
		
		
		newPinField.setInputType(InputType.TYPE_CLASS_PHONE);
		newPinField.setRawInputType(InputType.TYPE_CLASS_PHONE);
		newPinField.setTransformationMethod(ptm);
		
		
		reenterPinField.setInputType(InputType.TYPE_CLASS_PHONE);
		reenterPinField.setRawInputType(InputType.TYPE_CLASS_PHONE);
		reenterPinField.setTransformationMethod(ptm);

		
		// Stops the keyboard from opening a full-screen extract editor, which would show the text
		// outside the masked field.
		oldPinField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		newPinField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		reenterPinField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		
		// Opens the soft keyboard together with the window so PIN entry can start immediately.
		this.getActivity().getWindow()
		.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);		
	}

	@Override
	public int getMenuResId()
	{
		return -159;
	}

	// PIN dialog confirm listener; tag 0 is the old PIN, 1 the new PIN, 2 the confirmed new PIN.
	@Override
	public void onConfirm(PinBuffer aText)
	{
		// Tags come from the controller's constructor. A buffer with any tag other than 0, 1 or 2
		// is ignored.
		switch (aText.getTag())
		{
			case 0:
				pinObject = aText;
				this.getController().setPinObject(pinObject);
				this.oldPinInput.setText(pinObject.getMaskedText());
				break;
			case 1:
 
				enterPinObject = aText;
				this.getController().setEnterPinObject(enterPinObject);
				this.newPinInput.setText(enterPinObject.getMaskedText());
				break;
			case 2:
				confirmPinObject = aText;
				this.getController().setConfirmPinObject(confirmPinObject);
				this.reenterPinInput.setText(confirmPinObject.getMaskedText());
				break;
		}		
	}

	/**
	 * Validation on form.
	 * 
	 * @return - validation error if any
	 */
	public eValidationError validatePins()
	{
		ContextService contextService = (ContextService) eMobileBankingApp.getGlobalConfigFactory().getConfig(ContextService.CONTEXT_KEY);
		eValidationError res = null;		
		char[] oldPin = oldPinInput.getTextChars();
		char[] newPin = newPinInput.getTextChars();
		char[] reenteredPin = reenterPinInput.getTextChars();
		
		// Any empty field gives the required-fields message. For example, an empty old PIN fails
		// here even when the new entries match.
		if(newPin.length ==0 || reenteredPin.length == 0 || oldPin.length ==0)
		{
			res = new eValidationError(ResourceUtils.getString3(R.string.PINCHOOSING_VALIDMESA)); 
		}
		else 
		{					
			// Example: "1234" against "12345" fails on length. "1234" against "1243" has equal
			// lengths, so the loop stops at index 2 and reports a mismatch. The min and max checks
			// look at newPin alone because by then both lengths are equal.
			if(newPin.length != reenteredPin.length)
			{
				res = new eValidationError(ResourceUtils.getString3(R.string.PINCHOOSING_PINNOTMATCH));
			}
			else if(newPin.length < contextService.MIN_PIN_LENGTH)
			{
				res = new eValidationError(ResourceUtils.getString3(R.string.PINCHOOSING_PINMIN));
			}
			else if (newPin.length > contextService.MAX_PIN_LENGTH)
			{
				res = new eValidationError(ResourceUtils.getString3(R.string.PINCHOOSING_PINMAX));
			}
			else
			{
				for (int i = 0; i < newPin.length; i++)
				{
					if (newPin[i] != reenteredPin[i])
					{
						res = new eValidationError(ResourceUtils.getString3(R.string.PINCHOOSING_PINNOTMATCH));
						break;
					}
				}
			}
			
			if (res == null)
			{
				// PinValidator runs only after every earlier check has passed. Passing true makes
				// it check the new-PIN field text.
				res = validatePinStandard(true);
			}			
		}
		return res;
	}

	public eValidationError validatePinStandard(boolean onPinEditEvent)
	{		
		String pin = null;
		 
		// true validates the new-PIN field's text, and false validates the enterPinObject buffer
		// instead.
		pin = onPinEditEvent?newPinInput.getText():enterPinObject.toText(); 
		
		return PinValidator.validate(pin);
	}

}
