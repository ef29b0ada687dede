/*
 * Searchable list screen backed by a GaldaBexController built from the fragment arguments, with
 * menu id 179, a fade-in layout animation and an empty-list message. A tap leads to one of four
 * outcomes. An AdditionalAction at position 0 runs the default action. Any other non-GaldaBex row
 * opens the sub-menu keyed by NEW_TRANSFER_TYPE_KEY. A GaldaBex with DETAILS permission opens
 * window -167 for that record. Any other GaldaBex shows a caution message saying its details are
 * unavailable.
 */
package app.zalvitia;

import app.error2.ErrorHandler;
import app.submenu.SubMenuController;
import app.searchlist.SearchableFragment;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.galdabex.GaldaBex;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class GaldaBexListFragment extends SearchableFragment<GaldaBexController> {

	public static final String NEW_TRANSFER_TYPE_KEY = "EMB_NEW_CYCLIC_TRANSFER_TYPE";

	@Override
	public void onBuildContent(eBuildMode mode) throws Exception {
		super.onBuildContent(mode);
		setTitle(getString(R.string.CYCLE_TRANSFER_LIST_FORM_TITLE));
		LayoutAnimationController layoutAnihimationController = AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
		findListView().setLayoutAnimation(layoutAnihimationController);
	}

	@Override
	public boolean hasLegacyRefresh() {
		return true;
	}

	@Override
	public int getMenuResId() {
		// Same menu id as the WindowDescription in GaldaBexController.
		return 179;
	}

	@Override
	public String getEmptyMessage() {
		return ResourceUtils.getString3(R.string.CYCLE_TRANSFER_LIST_EMPTY);
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle args) {
		return new GaldaBexController(args);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object itemAtPotision = parent.getItemAtPosition(position);
		// Both conditions must hold; if either fails, the tap falls through to the checks below.
		if (position == 0 && itemAtPotision instanceof AdditionalAction) {
			runDefaultAction();
			return;
		}

		Object itemAtPosition = parent.getItemAtPosition(position);
		// Anything that is not a GaldaBex, including an AdditionalAction at another position,
		// opens the new-transfer-type sub-menu. A failure there is only logged and the tap ends.
		if (!(itemAtPosition instanceof GaldaBex)) {
			try {
				SubMenuController subMenuController = new SubMenuController(NEW_TRANSFER_TYPE_KEY, CommunicationType.XML_DEMO);
				subMenuController.show();
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
			return;
		}
		final GaldaBex transfer = (GaldaBex) itemAtPosition;
		// The DETAILS permission decides between opening the details window and showing the
		// caution message.
		if (transfer.isPermitted(Capability.DETAILS)) {
			// Same window and extras as GaldaBexMenus.openDetails, but with a different
			// error code on failure.
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
			builder.putExtra("PARAMETR", transfer.getObjID());
			builder.putExtra("ITEM_TYPE", ObjectType.CYCLIC_TRANSFER.ordinal());
			try {
				// Launch errors are caught and shown to the user, so onItemClick never throws from
				// here.
				getCurrentController().launch(builder);
			} catch (Exception e) {
				ErrorHandler.show(e, 5510);
			}
		} else {
			String title = ResourceUtils.getString3(R.string.CAUTION);
			String text = ResourceUtils.getString3(R.string.VMB_CYCLIC_TRANS_DETAILS_UNAVAILABLE);
			getDialogs().showMessage(title, text);
		}
	}
}
