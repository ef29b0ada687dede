/*
 * Drives a dialog list in which the user picks one object from items passed in the launch Bundle.
 * The constructor reads the info, items, addition text and working type from the arguments. It
 * then shows the info's title and information as a dialog and installs AuthorizationListener as
 * the handler's footer. Tapping an item calls submitChoice, which sends a SetCoRequest through
 * that handler. An error reaching AuthorizationListener closes the window. A summary request opens
 * an operation summary window whose dialog type follows the working type.
 */
package app.chooseobject;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.communication4.XmlUtils;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.request.SetCoRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.chooseobject.ChooseObject;
import com.dorrebex.android.modules.chooseobject.ChooseObjectInfo;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.modules.chooseobject.eChoiceObjectWorkingType;

import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogType;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;

import java.util.List;

public class ChooseObjectController extends BaseListController {
	public static final int REQUEST_CODE = 2001;
	public ChooseObjectInfo info;
	/**
	 * Stays Normal unless the arguments carry a non-null CHOICE_DIALOG_TYPE.
	 */
	public eChoiceObjectWorkingType workingType = eChoiceObjectWorkingType.Normal;
	public String addition;
	public List<ChooseObject> items;

	public ChooseObjectController(Bundle arguments) {
		super(arguments);
		// A missing key gives null here. A null info fails at the dialog call below, while null
		// items only make fillItems add nothing.
		ChooseObjectInfo info = (ChooseObjectInfo) arguments.get("CHOICE_OBJECT_INFO");
		List<ChooseObject> items = (List<ChooseObject>) arguments.get("CHOICE_OBJECT_ITEMS");
		String addition = arguments.getString("CHOICE_OBJECT_ADDITION");
		eChoiceObjectWorkingType cot = (eChoiceObjectWorkingType) arguments.get("CHOICE_DIALOG_TYPE");
		if (cot != null) {
			workingType = cot;
		}
		this.addition = addition;
		this.info = info;
		this.items = items;
		// Shown on every construction, with REQUEST_CODE 2001 as the dialog's id value.
		getDialogs().showWithListenerAndIdValue(this.info.getTitle(), this.info.getInformation(), null, REQUEST_CODE);
		getHandler().setFooter(new AuthorizationListener(this));
	}

	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public WindowDescription createDataSource() {
		return new WindowDescription(-163);
	}

	public class AuthorizationListener extends AuthorizationHandler {

		public AuthorizationListener(ControllerHost controller) {
			super(controller);
		}

		@Override
		public void onWarning(CommunicationContext context) {
			super.onWarning(context);
		}

		@Override
		public void onError(CommunicationContext context) {
			try {
				// An error closes the window without refresh. Any exception while closing is
				// reported through ErrorHandler with code 5670 instead of propagating.
				ChooseObjectController.this.processMessage(new CloseMessage(eActivity.eCloseReason.Without_Refresh));
			} catch (Exception e) {
				ErrorHandler.show(e, 5670);
			}
		}

		/**
		 * Virtual replies are ignored.
		 */
		@Override
		public void onVirtual(CommunicationContext context) {
		}

		@Override
		public void showOperationSummary(CommunicationContext context, Authorization authorization, List<QuareLioItem> details,
				List<QuareLioHeader> headers, List<AuthorizationOptions> options) throws Exception {
			// The query's request info is serialized to XML with the inherited persister and
			// passed on as the only element of the TRANS_DATA array.
			String transData = XmlUtils.serializeContent(context.getQuery().getRequestInfo(), persister);
			eWindowManager.WindowLauncherBuilder launchParams = eWindowManager.forWindow(-59);
			launchParams.putExtra("AUTHORIZATION", authorization);
			launchParams.putExtra("OPERATION_SUMMARY_TABLE", details);
			launchParams.putExtra("OPERATION_SUMMARY_HEADERS_TABLE", headers);
			launchParams.putExtra("OPERATION_SUMMARY_OPTIONS_TABLE", options);
			// Only Normal and Login set SUMMARY_DIALOG_TYPE. Any other working type launches the
			// summary without that extra.
			switch (ChooseObjectController.this.workingType) {
			case Normal:
				launchParams.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Operation);
				break;
			case Login:
				launchParams.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Login);
				break;
			}
			launchParams.putBoolean("IS_WINDOW_IN_PROCESS", true);
			launchParams.putExtra("TRANS_DATA", new String[] { transData });
			ChooseObjectController.this.launch(launchParams);
		}
	}

	public void submitChoice(String id) throws Exception {
		// Combines the info's object id, the chosen item's id and the addition text, then sends
		// through the handler that carries AuthorizationListener as its footer.
		SetCoRequest request = new SetCoRequest(info.getObjID(), id, addition);
		request.sendWithListener(getHandler());
	}
	
	public ChooseObjectInfo getInfo() {
		return info;
	}

	public eChoiceObjectWorkingType getWorkingType() {
		return workingType;
	}
	
	@Override
	public void fillItems(List<BaseListItem> aList) {
		// Items are null when the Bundle has no CHOICE_OBJECT_ITEMS. In that case aList is left
		// unchanged and the list is empty.
		if (this.items != null) {
			for (ChooseObject it : items) {
				aList.add(new ChooseObjectItem(this, it));
			}
		}

	}

}
