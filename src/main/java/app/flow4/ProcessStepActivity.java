/*
 * Drives a process step form on top of the payment form controller. The constructor can override
 * the communication type from the init parameters. It also installs an authorization footer whose
 * callbacks decide what happens after the server answers. A successful answer closes the host
 * fragment with result code 1000 and an OK close result. Sub-statuses either run the next wizard
 * step, open a dynamic form window, or fall back to the inherited handling. The next step is read
 * from the shared data set registry and removed from it before its action is dispatched.
 */
package app.flow4;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dataset.DataSetRegistry;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.error2.ErrorHandler;
import app.menuaction.MenuItemAction;
import app.menuaction.WindowDescription;
import app.payment.PaymentFormController;

import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.nextstep.NextStep;
import com.dorrebex.android.modules.nextstep.NextStepDataSet;
import com.dorrebex.android.modules.openformdata.OpenFormData;
import com.dorrebex.android.modules.openformdata.OpenFormDataDataSet;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementCode;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;

/**
 * ProcessStepActivity
 */
public class ProcessStepActivity extends PaymentFormController
{

	/**
	 * Dla wywołania akcji w praceworflow.
	 */
	public ProcessStepActivity(Bundle someInitParameters)
	{
		super(someInitParameters);

		// The key is optional; when it is absent or maps to null, communicationStarter keeps its
		// current communication type.
		if (someInitParameters.containsKey("COMUNICATION_TYPE"))
		{
			CommunicationType eCode = (CommunicationType) someInitParameters.get("COMUNICATION_TYPE");
			if (eCode != null)
				communicationStarter.setCommunicationType(eCode);
		}

		// The callbacks of this footer run when a communication finishes, so the closing and
		// next-step logic below only applies once the constructor has installed it.
		getCommunicationHandler().setFooter(new AuthorizationHandler(this)
		{
			@Override
			public void onOk(CommunicationContext aCommunicationContext)
			{
				// The close message is sent before finishing so the owner sees a close after a
				// successful communication.
				ProcessStepActivity.this.sendCloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status);

				// The result carries the CloseResultOk marker under the CloseResult key, the same
				// key and code 1000 that ProcessStepFragment.onActivityResult inspects; only the
				// abort marker is swallowed there.
				Intent aIntent = new Intent();
				aIntent.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");

				ActivityController controller = getHost();
				// When the host is not a BaseFragment, nothing is finished and only the close
				// message above has been sent.
				if (controller instanceof BaseFragment)
					((BaseFragment) controller).finishWithResult(1000, aIntent);
			}

			@Override
			public void onSubStatus(CommunicationContext aCommunicationContext)
			{
				// A NextStep sub-status is followed only for the NEXT action; for other actions it
				// goes through the else branch and reaches super.onSubStatus.
				if (ProcessStepActivity.this.submitElement == eDynamicElementCode.NEXT
						&& aCommunicationContext.getResponseHeader().getSubStatus() == SubStatus.NextStep)
				{
					try
					{
						// The step definition is read from the shared registry under "NS"; a
						// missing set or first row is reported through ErrorHandler with code
						// 6006, not thrown out of onSubStatus.
						NextStepDataSet aNextStepDef = (NextStepDataSet) DataSetRegistry.getInstance().get("NS");
						if (aNextStepDef == null)
							throw new NullPointerException("WizardNextStepDefinition is null");

						// Only the first row of the next-step table is used; a null first row
						// raises the exception below and is reported as error 6006.
						NextStep aNS = aNextStepDef.getData().getNextStepTable().getFirst();
						if (aNS == null)
							throw new NullPointerException("WizardNextStepDefinitionDataSet is null");

						ProcessStepActivity.this.runNextStep(aNS);
					}
					catch (Exception a_e)
					{
						ErrorHandler.show(a_e, 6006);
					}
				}
				else
				{
					if (aCommunicationContext.getResponseHeader().getSubStatus() == SubStatus.StartVendorPayment)
					{
						// This exception is not caught in onSubStatus and propagates to its caller.
						throw new IllegalStateException("VendorPayment nie obs\u0142ugiwane w aplikacji Solvana");
					}
					else if (aCommunicationContext.getResponseHeader().getSubStatus() == SubStatus.LaunchDynamicForm)
					{
						try
						{
							// A missing "FD" set is ignored without any message and the screen
							// stays as it is. A null first row instead throws inside the try and
							// is shown as error 6018.
							OpenFormDataDataSet aOpenFormDataDataSet = (OpenFormDataDataSet) DataSetRegistry.getInstance().get("FD");
							if (aOpenFormDataDataSet != null)
							{
								OpenFormData aOpenFormData = aOpenFormDataDataSet.getData().getOpenFormDataTable().getFirst();

								eWindowManager.WindowLauncherBuilder aWindowLauncherBuilder = eWindowManager
										.forWindow(aOpenFormData.getWindowID());
								aWindowLauncherBuilder.putString2("PARAMETR", aOpenFormData.getParameter());
								// The launched window receives the form parameter under "PARAMETR"
								// and is flagged as opened within a process.
								aWindowLauncherBuilder.putBoolean2("IS_WINDOW_IN_PROCESS", true);
								ProcessStepActivity.this.launch(aWindowLauncherBuilder);
							}
						}
						catch (Exception a_e)
						{
							ErrorHandler.show(a_e, 6018);
						}
					}
					else
					{
						// Any sub-status other than NextStep on NEXT, StartVendorPayment and
						// LaunchDynamicForm is left to the inherited AuthorizationHandler
						// behaviour.
						super.onSubStatus(aCommunicationContext);
					}
				}
			}

		});
	}

	@Override
	public void runNextStep(NextStep aNextStepDef) throws Exception
	{
		MenuItemAction aNextAction = new MenuItemAction(aNextStepDef.getActionType(), aNextStepDef.getAction(), aNextStepDef.getActionParameter());

		// "NS" is removed before dispatch, so a later NextStep sub-status finds no definition and
		// reports 6006 instead of replaying this step. If building the action above throws, the
		// entry stays in the registry.
		DataSetRegistry.getInstance().remove("NS");

		new DynamicMenuActionHandler().dispatchAction(aNextAction, this);
	}

	@Override
	public WindowDescription createRequest()
	{
		// 251 is the same value that ProcessStepFragment.getMenuResId returns.
		return new WindowDescription(251, templateId);
	}

	/**
	 * Exposes submitElement, the field onSubStatus compares with NEXT to decide whether a NextStep
	 * sub-status is followed.
	 */
	public static eDynamicElementCode getActionCode(ProcessStepActivity a_psa)
	{
		return a_psa.submitElement;
	}

}
