/*
 * Form controller for a filter screen that works on another, already registered paged list
 * controller. The constructor looks that controller up by the FILTER_LIST id, seeds the form with
 * its XML document and installs a footer that pops the controller stack through this screen on a
 * communication error. If the lookup throws, the app is restarted and the constructor returns
 * early with filterModel left null.
 */
package filter.screen;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dynamicform.DynamicFormController;
import app.dynamiclist.PagedListController;
import app.format.AppRestarter;
import app.menuaction.WindowDescription;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerRegistry;
import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerStack;
import eu.pelravex.base.utils.Parameter;

public class FilterListScreen extends DynamicFormController {

	/**
	 * Id under which the list controller to be filtered is registered.
	 */
	@Parameter(name = "FILTER_LIST", required = true)
	public Integer filterListId;

	public PagedListController filterModel;

	public FilterListScreen(Bundle arguments) {
		super(arguments);
		try {
			// The registered controller is cast to PagedListController, so the id must point at
			// one.
			filterModel = (PagedListController) ActivityControllerRegistry.getInstance().getController(filterListId);
		} catch (Exception e) { // Controller doesn't exist, so ... restart!
			AppRestarter.restartWithContext(getContext());
			return;
		}
		if (filterModel == null) { // getController has already restarted the app
			return;
		}
		// The form starts from the list controller's XML document.
		setStartValues(filterModel.getXmlDoc());
		getCommunicationHandler().setFooter(new AuthorizationHandler(this) {

			@Override
			public void onError(CommunicationContext context) {
				// On error, screens are popped up to and including this one.
				ActivityControllerStack.getInstance().popUntilIncluding(FilterListScreen.this);
			}
		});
	}

	@Override
	public WindowDescription createRequest() {
		// templateId is inherited from the superclass.
		return new WindowDescription(-170, templateId);
	}

	public PagedListController getFilterModel() {
		return filterModel;
	}
}
