/*
 * Opens card-related windows for one prepaid card through the list controller. Each action first
 * asks the card whether it is permitted, then builds a window launcher carrying the card's object
 * ID and launches it with its own request code. Only the history action tells the user when
 * permission is missing; the others silently do nothing.
 */
package app.window3;

import app.dynamiclist.BaseListController;
import app.util3.ResourceUtils;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.prepaidcard.PrepaidCard;
import com.dorrebex.modules.cards.model.CardKind;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;

public class PrepaidCardActions {

	public static final String PREPAID_EXECUTE = "EMB_Prepaid_Execute";
	public static final String CREDIT_CARD_RESTRICT_EXECUTE = "EMB_CreditCardRestrict_Execute";

	public BaseListController controller;
	public PrepaidCard prepaidCard;

	public PrepaidCardActions(BaseListController controller, PrepaidCard prepaidCard) {
		this.controller = controller;
		this.prepaidCard = prepaidCard;
	}

	public void openCardDetails() {
		if (prepaidCard.isPermitted(1)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
			builder.putString2("PARAMETR", prepaidCard.getObjID());
			// The item type is passed as the enum ordinal, so reordering ObjectType would change
			// what the target window receives.
			builder.putInt2("ITEM_TYPE", ObjectType.PREPAID_CARD.ordinal());
			controller.launchWindow(builder, 5083);
		}
	}

	public void openCardHistory() {
		if (prepaidCard.isPermitted(2)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(30);
			builder.putExtra("PARAMETR", prepaidCard.getObjID());
			builder.putExtra("CARD_TYPE", CardKind.PREPAID_CARD);
			controller.launchWindow(builder, 258);
		} else {
			// Without history permission a caution dialog explains that history is unavailable
			// instead of opening the window.
			controller.getHost().getDialogs().showMessage(ResourceUtils.getString(R.string.CAUTION),
					ResourceUtils.getString(R.string.CRDTCARD_LIST_HISTORY_UNAVAILABLE));
		}
	}

	public void openCreditCardRestrict() {
		if (prepaidCard.isPermitted(4)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(267);
			// Here PARAMETR holds the action constant and the card ID moves to PARAMETR_SECOND,
			// unlike the details and history windows.
			builder.putExtra("PARAMETR", CREDIT_CARD_RESTRICT_EXECUTE);
			builder.putExtra("PARAMETR_SECOND", prepaidCard.getObjID());
			controller.launchWindow(builder, 5082);
		}
	}

	public void openPrepaidExecute() {
		if (prepaidCard.isPermitted(64)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
			builder.putString2("PARAMETR", PREPAID_EXECUTE);
			builder.putString2("PARAMETR_SECOND", prepaidCard.getObjID());
			controller.launchWindow(builder, 5075);
		}
	}

}
