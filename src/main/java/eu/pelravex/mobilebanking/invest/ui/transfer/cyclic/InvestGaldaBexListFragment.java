/*
 * Shows the list of cyclic transfers and routes taps on its rows. The base list fragment builds
 * the list from a GaldaBexListModel and calls the overrides here. A tap on the first row, when
 * that row is an AdditionalAction, runs the extra action. A tap on a GaldaBex opens its details
 * window if that is permitted, and otherwise shows a warning. Any other row opens the new cyclic
 * transfer submenu.
 */
package eu.pelravex.mobilebanking.invest.ui.transfer.cyclic;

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
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ExceptionLogger;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;
import eu.pelravex.mobilebanking.ui.submenu.SubmenuLauncher;

/**
 * Fragmment pokazuje listę przelewów
 * cyklicznych.
 * Przedstawia listę wszystkich przelewów
 * cyklicznych.
 *
 */
public class InvestGaldaBexListFragment extends PlusBankExtendedListFragment<GaldaBexListModel> {

	/**
	 * Submenu key passed to SubmenuLauncher when the tapped row is neither the leading
	 * AdditionalAction nor a GaldaBex.
	 */
	private static final String NEW_CYCLIC_TRANSFER_TYPE_KEY = "EMB_NEW_CYCLIC_TRANSFER_TYPE";
	
	@Override
	public final int getWindowId() {
		return 179;
	}
	
	@Override
	protected final boolean isRefreshEnabled() {
		return true;
	}
	
	@Override
	protected final void setupForMode(eBuildMode mode) {
		// The superclass setup runs first, so the title and the fade-in layout animation set below
		// are applied to the list view it has prepared.
		super.setupForMode(mode);
		setFormTitle(R.string.CYCLE_TRANSFER_LIST_FORM_TITLE);
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fade_in);
		getItemsListView().setLayoutAnimation(controller);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Only position 0 counts as the extra action. An AdditionalAction at any other position is
		// not a GaldaBex, so it falls through to the submenu launch below.
		if(position == 0 && item instanceof AdditionalAction) {
			onAdditionalActionClick();
		}		
		else {
			final Object itemAtPosition = parent.getItemAtPosition(position);
			
			if(itemAtPosition instanceof GaldaBex) {
				GaldaBex galdaBex = (GaldaBex) itemAtPosition;
				
				// A cyclic transfer without the DETAILS capability gets an info dialog instead of
				// a details window.
				if (galdaBex.isPermitted(Capability.DETAILS)) {
					// The details window takes the object id under "PARAMETR" and the
					// CYCLIC_TRANSFER ordinal under "ITEM_TYPE", which marks what kind of object
					// the id refers to.
					final eWindowManager.WindowLauncherBuilder builder = eWindowManager.createLauncher(-167)
						.putParameter("PARAMETR", (Object) galdaBex.getObjID())
						.putParameter("ITEM_TYPE", ObjectType.CYCLIC_TRANSFER.ordinal());
					try {
						getWindowNavigator().openWindow(builder);
					} catch (Exception e) {
						// A failure to open the window is reported with code 5510 and is not
						// rethrown, so the list stays on screen.
						ExceptionReporter.report(e, 5510);
					}
				} else {
					String title = ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.CAUTION);
					String message = ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.VMB_CYCLIC_TRANS_DETAILS_UNAVAILABLE);
					getDialogHelper().showInfo(title, message);
				}
			} else {
				try {
					// The submenu is launched with CommunicationType.XML_DEMO. Any exception is
					// only logged.
					new SubmenuLauncher(NEW_CYCLIC_TRANSFER_TYPE_KEY, CommunicationType.XML_DEMO).launch();
				} catch (Exception e) {
					ExceptionLogger.log(e);
				}
			}
		}
	}
	
	@Override
	protected final String getEmptyListText() {
		return ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.CYCLE_TRANSFER_LIST_EMPTY);
	}
	
	@Override
	protected final ActivityController createListModel(Bundle savedInstanceState) {
		return new GaldaBexListModel(savedInstanceState);
	}
}
