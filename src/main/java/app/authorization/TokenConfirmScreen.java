/*
 * Confirmation fragment for token authorization, built over TokenAuthorizationScreen. The confirm
 * button does one of three things: it shows a validation error, it authorizes directly when the
 * session is ready, or it raises the progress counter and executes PinAuthParams with the typed
 * code and the joined summary parts. The callback registered in onCreate receives the generated
 * OTP, lowers the progress counter and passes the code to authorizeWithPin; a null result is shown
 * as an error.
 */
package app.authorization;

import app.authorization2.AuthorizationPanelFragment;
import app.error2.ErrorHandler;
import app.to.PanelItem;
import app.util3.ClickGuard;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.list.VerticalDivider;
import eu.pelravex.mobilebanking.invest.R;

import java.util.List;

public class TokenConfirmScreen extends AuthorizationPanelFragment<TokenAuthorizationScreen>
{
	@Override
	public String getOkButtonText()
	{
		return ResourceUtils.getString3(R.string.BUTTON_CONFIRM);
	}

	@Override
	public void onBuildContent(eBuildMode buildMode) throws Exception
	{
		super.onBuildContent(buildMode);

		// codeField may be absent; when present it is refreshed and the soft keyboard is requested
		// visible so the code can be typed at once.
		if(codeField != null)
		{
			codeField.refresh();
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		}
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle arguments)
	{
		return new TokenAuthorizationScreen(arguments);
	}

	@Override
	public void addOperationSummary(PanelItem aPanel, List<QuareLioItem> operationSummaryTable, int i)
	{
		// This override adds a single divider to the panel, colored from the theme's
		// invest_divider_background attribute.
		View divider = new VerticalDivider(getContext(), ResourceUtils.getColorFromAttr(getContext(), R.attr.invest_divider_background));
		aPanel.addViewWithParams(divider, (LinearLayout.LayoutParams)divider.getLayoutParams());
	}
	
	@Override
	public void buildToken(PanelItem aPanel)
	{
		super.buildToken(aPanel);
		// The confirm button is added after the token section that super builds.
		addConfirmButton();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Captured so the lambda can reach this fragment's progress service and controller.
		TokenConfirmScreen main = this;
		getActionProvider().forAction(PinAuthParams.class).setCallback((p, r) ->
		{
			main.getProgressService().decrement();
			try
			{
				// Null is how the resolver reports a failed generation; turning it into an
				// exception sends it to the same error display as other failures.
				if(r == null) throw new Exception("OTP generation failure");
				main.getController().authorizeWithPin(new SecureCharSequence(r));
			}
			catch(Exception e)
			{
				ErrorHandler.show(e, 409);
			}
		});
	}
	
	public final void addConfirmButton()
	{
		executeButton = addBottomButtonText(getOkButtonText(), new ClickGuard.ThrottledClickListener()
		{			
			@Override
			public void onViewClick(View v)
			{
				try
				{
					eValidationError vError = validateForm();
					if(vError != null)
					{
						vError.show(TokenConfirmScreen.this);
					}
					else if(sessionInfo.isReady())
					{
						try
						{
							getController().authorizeWithTpin("1");
						}
						catch(Exception e)
						{
							ErrorHandler.show(e, 533);
						}
					}
					else
					{
						// Balanced by the decrement at the start of the PinAuthParams callback
						// registered in onCreate.
						getProgressService().increment();

						String transactionData = getController().getJoinedParts();
						getActionProvider().execute(new PinAuthParams(codeField.getTextChars(), transactionData));
					}
				}
				catch(Exception e)
				{
					ErrorHandler.show(e, 5462);
				}
			}
		});
	}
}
