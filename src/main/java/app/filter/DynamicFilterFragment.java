/*
 * Controller behind a dynamic filter form. It either hands the entered values to a registered
 * search result controller or opens window -1501 to carry on with them. The constructor reads
 * CONTROL_LIST and FILTER_LIST from its bundle, and a FILTER_LIST id picks the controller that
 * later gets the filter. submitFilter takes the first route when that controller was found and the
 * second otherwise. applyParameters opens the same window before any submit when the inherited
 * secondParam is "1". Both launches use request code 123.
 */
package app.filter;

import app.dynamicform.DynamicFormController;
import app.dynamicmenu.ActivityController;
import app.format.AppRestarter;
import app.menuaction.WindowDescription;
import app.searchresult.SearchResultController;

import android.app.Activity;
import android.os.Bundle;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerRegistry;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.logic.common.types.eSeparatedList;

public class DynamicFilterFragment extends DynamicFormController {

	public static final String VALUE_FALSE = "0";
	public static final String VALUE_TRUE = "1";
	public final eSeparatedList controlItems;
	public final String controlList;
	@Parameter(name = "PARAMETR_THIRD", required = false)
	public Dictionary thirdParameter;
	public SearchResultController filterDialog;
	public int filterListId;

	public DynamicFilterFragment(Bundle parameters) {
		super(parameters);
		controlList = parameters.getString("CONTROL_LIST");
		this.controlItems = new eSeparatedList(controlList);
		// -1 is the default when FILTER_LIST is absent and means there is no target controller, so
		// filterDialog stays null.
		filterListId = parameters.getInt("FILTER_LIST", -1);
		if (filterListId != -1) {
			try {
				filterDialog = (SearchResultController) ActivityControllerRegistry.getInstance().getController(filterListId);
			} catch (Exception e) {
				// Any failure in the lookup, including the cast when the registered controller is
				// of another type, restarts the app rather than carrying on without a target.
				AppRestarter.restart();
			}
		}
	}

	/**
	 * newFormValues holds the posted fields and defaultFormValues holds all collected values, as
	 * DynamicFilterPage.submit builds them.
	 */
	public void submitFilter(Dictionary newFormValues, Dictionary defaultFormValues) throws Exception {
		if (filterDialog != null) {
			filterDialog.applyFilter(newFormValues, defaultFormValues);
			// Once the target has the filter, this controller closes, and a hosting BaseFragment
			// finishes with RESULT_OK and no data.
			this.sendCloseMessage(eActivity.eCloseReason.Closed_By_Developer);
			ActivityController controller = getHost();
			if (controller instanceof BaseFragment) {
				((BaseFragment) controller).finishWithResult(Activity.RESULT_OK, null);
			}
		} else {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-1501);
			builder.putString2("PARAMETR_SECOND", this.secondParam);
			builder.putString2("PARAMETR", this.templateId);
			builder.putString2("CONTROL_LIST", controlList);
			builder.putExtra("FILTER_DEFAULT_VALUES", defaultFormValues);
			builder.putExtra("FILTER_VALUES", newFormValues);
			builder.putExtra("PARAMETR_THIRD", thirdParameter);
			launchWindow(builder, 123);
		}
	}

	public eSeparatedList getControlItems() {
		return controlItems;
	}

	@Override
	public boolean applyParameters(Bundle dynamicFormParameters) {
		if (VALUE_TRUE.equals(this.secondParam)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-1501);
			builder.putString2("PARAMETR_SECOND", this.secondParam);
			builder.putString2("PARAMETR", this.templateId);
			builder.putString2("CONTROL_LIST", controlList);
			launchWindow(builder, 123);
			// Returning true reports that the parameters were handled by opening the window.
			return true;
		}
		return false;
	}

	@Override
	public WindowDescription createRequest() {
		return new WindowDescription(189, this.templateId);
	}

}
