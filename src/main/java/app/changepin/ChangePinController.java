/*
 * Runs the server side of the PIN change screen and holds its PIN state. The constructor installs
 * PinEventHandler as the communication footer and creates three PinBuffers bounded by the
 * configured minimum and maximum PIN length. The fragment reads these buffers through the getters
 * and writes confirmed buffers back through the setters. sendChangePin posts an OTP in a
 * ChangePinPost, and the reply arrives in PinEventHandler. On success, onOk posts a popup message
 * with the OK close status; onError ends in closeAfterCommunication, either directly or after a
 * dialog.
 */
package app.changepin;

import app.authorization.MigrationChecker;
import app.authorization.TokenMigrator;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.config.ContextService;
import app.crypto.CryptoHelper;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.form3.FormController;
import app.menuaction.WindowDescription;
import app.pin.PinBuffer;
import app.session.ProfileManager;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorrebex.android.posts.changepin.ChangePinPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.PackagePostQuery;

import javax.inject.Inject;

public class ChangePinController extends FormController<ChangePinFragment>
{
	/**
	 * Old-PIN buffer (tag 0), replaced by the fragment's onConfirm through setPinObject.
	 */
	public PinBuffer pinObject;
	public PinBuffer enterPinObject;
	public PinBuffer confirmPinObject;
	@Inject
	public ProfileManager sessionInfo;
	public CryptoHelper cryptoHelper;
		
	public ChangePinController(Bundle aArgs)
	{
		super(aArgs);
		// Installing the handler here, before any send, is what routes replies to sendChangePin
		// into PinEventHandler.onOk and onError.
		this.getCommunicationHandler().setFooter(new PinEventHandler(this));
		 
		ContextService contextService = (ContextService) eMobileBankingApp.getGlobalConfigFactory().getConfig(ContextService.CONTEXT_KEY);
		
		// The third argument is the tag that the fragment's onConfirm switches on: 0 for the old
		// PIN, 1 for the new PIN and 2 for the confirmation.
		this.pinObject = new PinBuffer(contextService.MIN_PIN_LENGTH, contextService.MAX_PIN_LENGTH, 0);
		this.enterPinObject = new PinBuffer(contextService.MIN_PIN_LENGTH, contextService.MAX_PIN_LENGTH, 1);
		this.confirmPinObject = new PinBuffer(contextService.MIN_PIN_LENGTH, contextService.MAX_PIN_LENGTH, 2);
		 
	}
	
    public void closeAfterCommunication()
    {	try
    	{
    		// Opens window -159, the same id that createRequest and the fragment's getMenuResId
    		// use, and then closes this screen. An exception is shown with code 405 rather than
    		// thrown.
    		launch(eWindowManager.forWindow(-159));
    		sendCloseMessage(eActivity.eCloseReason.After_Communication_Virtual_Status);
    	}
    	catch(Exception ex)
    	{
    		ErrorHandler.show(ex, 405);
    	}
    }

	
	public void sendChangePin(char[] otp)
	{
		// Called either straight from the fragment's OK button or from the fragment's action
		// callback once ChangePinOtpResolver has produced an OTP.
		SecureCharSequence pass = new SecureCharSequence(otp);
			
		ChangePinPost changePin = new ChangePinPost().setOTP(pass);
		
		PackagePostQuery post = new PackagePostQuery(changePin);
		post.sendWithListener(getCommunicationHandler());
	}
	
	@Override
	public boolean handleQuery(PackageGetQuery aGetQuery) throws Exception
	{
		// Returning false declines every GET query; this screen only works with the POST made in
		// sendChangePin.
		return false;
	}
		
	@Override
	public Intent createIntent(Context aContext)
	{
		return new Intent(aContext, ChangePinFragment.class);
	}

	@Override
	public WindowDescription createRequest()
	{
		return new WindowDescription(-159);
	}

	public class PinEventHandler extends AuthorizationHandler
	{
		public PinEventHandler(ControllerHost aController)
		{
			super(aController);
		}

		@Override
		public void onOk(final CommunicationContext event)
		{
			try
			{
				// Both branches post the same popup. The stored token is migrated with the
				// controller's injected preferences first only when MigrationChecker reports it
				// unchecked. If migration throws, no popup is posted and the error is shown with
				// code 381.
				if(!MigrationChecker.isChecked())
				{					
					TokenMigrator.migrateOldToken(ChangePinController.this.preferences);
					PopupMessage message = new PopupMessage(10);
					// The ordinal of After_Communication_Ok_Status is carried as the message's
					// requestId.
					message.requestId = eActivity.eCloseReason.After_Communication_Ok_Status.ordinal();
					ChangePinController.this.processMessage(message);		
				}
				else
				{
					final PopupMessage message = new PopupMessage(10);
					message.requestId = eActivity.eCloseReason.After_Communication_Ok_Status.ordinal();
					ChangePinController.this.processMessage(message);							
				}
			} catch (Exception ex)
			{
				ErrorHandler.show(ex, 381);
			}
		}

		@Override
		public void onError(final CommunicationContext aEvent)
		{
			// When the server's reply has no message or empty content, a dialog built from the
			// PIN-change-failed and wrong-PIN strings is shown, and the screen closes only once it
			// is clicked. When content is present, the screen closes at once.
			if (aEvent.getResponseHeader().getMessage() == null || TextUtils.isEmpty(aEvent.getResponseHeader().getMessage().getContent()))
			{
				ChangePinController.this.getDialogManager().showMessage(ResourceUtils.getString3(R.string.PINCHOOSING_PINCHANGENEG)
					, ResourceUtils.getString3(R.string.PINCHOOSING_WRONGPIN),
					new DialogInterface.OnClickListener()
					{
	
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							closeAfterCommunication();
						}
					});
			}
			else
			{
				closeAfterCommunication();
			}
		}
	}
	
	/**
	 * @param aConfirmPinObject the confirmPinObject to set
	 */
	public void setConfirmPinObject(PinBuffer aConfirmPinObject)
	{
		// Called from the fragment's onConfirm for tag 2; because rebuildContent reads the buffers
		// back through the getters, the controller's copy is the one that survives a rebuild.
		confirmPinObject = aConfirmPinObject;
	}

	/**
	 * @param aEnterPinObject the enterPinObject to set
	 */
	public void setEnterPinObject(PinBuffer aEnterPinObject)
	{
		enterPinObject = aEnterPinObject;
	}

	/**
	 * @param aPin the pinObject to set
	 */
	public void setPinObject(PinBuffer aPin)
	{
		pinObject = aPin;
	}

	/**
	 * @return the confirmPinObject
	 */
	public PinBuffer getConfirmPinObject()
	{
		 
		return confirmPinObject;
	}

	/**
	 * @return the enterPinObject
	 */
	public PinBuffer getEnterPinObject()
	{
		return enterPinObject;
	}

	/**
	 * @return the pinObject
	 */
	public PinBuffer getPinObject()
	{
		return pinObject;
	}


}
