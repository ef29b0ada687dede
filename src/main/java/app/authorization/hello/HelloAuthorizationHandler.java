/*
 * Sends the hello request and reacts to the server's answers to it. An authorization answer is
 * stored in lastEvent and turned into a summary window, whose extras carry the authorization, the
 * summary tables and the serialized request. An OK answer returns to the first-login flow. A
 * sub-status answer opens activation, opens a token window or restarts the app. sendHello builds
 * the post for a channel and sends it through the CommunicationHandler created in the constructor.
 */
package app.authorization.hello;

import app.access.FirstLoginParams;
import app.certificate.AuthorizationHandler;
import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.communication4.XmlUtils;
import app.error2.ErrorHandler;
import app.format.AppRestarter;
import app.invest2.ActionCallerHolder;
import app.preferences.ActivationPreferences;
import app.preferences.NotificationPreferences;
import app.request.HelloPostFactory;
import app.session.ProfileManager;
import app.ui.util.AnimationUtil;
import app.ui.util.SummaryCreator;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.posts.hello.HelloPost;

import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogType;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackagePostQuery;
import eu.pelravex.model.io.handle.eIDataListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

/**
 * Handles the responses to the hello post: it shows the authorization summary, branches on
 * sub-status and returns to the first login on an OK answer.
 */
public class HelloAuthorizationHandler extends AuthorizationHandler {

	/**
	 * This class's own field, filled by the members injector separately from the inherited field
	 * of the same name; showAuthorizationSummary reads this one.
	 */
	@Inject
	public ProfileManager sessionInfo;
	/**
	 * Most recent event passed to onAuth, stored before the summary is built.
	 */
	public CommunicationContext lastEvent;
	
	/**
	 * Used only to serialize the request info into TRANS_DATA in showAuthorizationSummary.
	 */
	@Inject 
    public Persister persister2;

	public ActivationPreferences preference;
	public final NotificationPreferences registrationPreference;
	
	public HelloAuthorizationHandler(ActivityController activityController) {
		super(activityController);
		// Both preference objects are read from the controller's preference source once, at
		// construction; registrationPreference is final and checked for null in sendHello.
		preference = activityController.getPreffer().getPrefs(ActivationPreferences.class);
		registrationPreference = activityController.getPreffer().getPrefs(NotificationPreferences.class);
		// Both callbacks of the anonymous listener are empty, so no response handling happens in
		// them; the handler is then linked to this object through setFooter.
		communicationHandler = new CommunicationHandler(activityController, new eIDataListener() {

			@Override
			public void onResponse(CommunicationContext aEvent) throws Exception {
			}

			@Override
			public void onPackagesUpdated(ePackageCache.ePackageMap aPackages) throws Exception {
			}
			
		});
		communicationHandler.setFooter(this);
	}

	@Override
	public void onAuth(CommunicationContext aEvent) {
		lastEvent = aEvent;
		showAuthorizationSummary(aEvent);
	}

	@Override
	public void onOk(final CommunicationContext aEvent) {
		// Navigation is requested first, and the zoom transition is applied to the host right
		// after it.
		returnToMain();
		AnimationUtil.overrideTransition(controller.getHost(), R.anim.zoom_enter, R.anim.zoom_exit);
	}
	
	@Override
	public void onSubStatus(final CommunicationContext aEvent) {
		// Only the sub-status in the response header decides the next screen.
		SubStatus subStatus = aEvent.getResponseHeader().getSubStatus();
		handleSubStatus(subStatus);
	}
	
	/**
	 * Exceptions from building or sending the post are not caught here and reach the caller,
	 * unlike in the navigation helpers below.
	 */
	public void sendHello(final String channelID) throws Exception {
		if(registrationPreference!=null) {
			registrationPreference.getActualRegistrationId();
		}	
		HelloPost post = HelloPostFactory.createPost(channelID);
		post.setPushID("");
		PackagePostQuery postQuery =new PackagePostQuery(post);
		// The CommunicationHandler built in the constructor is the listener for the reply.
		postQuery.sendWithListener(communicationHandler);
	}
	
	public final void handleSubStatus(SubStatus aSubStatus){
		// Activate opens activation, ActvToken launches a window with a request code, and every
		// other sub-status restarts the app.
		switch (aSubStatus) {
		case Activate:
			openActivation();
			break;
		case ActvToken:
			controller.launchWindow(eWindowManager.forWindow(-153), 505);
			break;
		default:
			AppRestarter.restart();
			break;
		}
		
		// Runs after every branch, including the restart.
		AnimationUtil.overrideTransition(controller.getHost(), R.anim.zoom_enter, R.anim.zoom_exit);
	}

	public void openActivation() {
		try {
			controller.launch(eWindowManager.forWindow(-1));
		} catch (Exception e) {
			// Launch failures are shown rather than thrown; each helper passes its own error code.
			ErrorHandler.show(e, 562);
		}
	}

	public void returnToMain() {
		try {
			// Hands a first-login action with a true flag to the controller.
			controller.processMessage(new ActionCallerHolder(new FirstLoginParams(true)));
		} catch (Exception e) {
			ErrorHandler.show(e, 563);
		}
	}

	public void showAuthorizationSummary(CommunicationContext aEvent) {
		try {
			// Without an AT package nothing is shown and no error is raised.
			if (aEvent.hasPackage("AT", null)) {
				final AuthorizationDataSet authorizationSet = (AuthorizationDataSet) (aEvent.getPackage("AT", null));
				// Only the first row of the authorization table is shown.
				final Authorization authorization = authorizationSet.getData().getAuthorizationTable().getFirst();

				List operationSummaryTable = new ArrayList();
				List operationSummaryHeadersTable = new ArrayList();
				List operationSummaryOptionsTable;
				final AuthorizationSummaryDataSet summarySet = (AuthorizationSummaryDataSet) (aEvent.getPackage("SU", null));

				// With a ready session, SummaryCreator derives items, headers and options from
				// both data sets. Otherwise items and headers come straight from the SU package
				// when it is present, or stay empty lists, and the options come from the
				// authorization set.
				if(sessionInfo.isReady()) {
					final SummaryCreator summaryCreator = new SummaryCreator(controller, summarySet, authorizationSet);
					operationSummaryTable = summaryCreator.items;
					operationSummaryHeadersTable =  summaryCreator.headers;
					operationSummaryOptionsTable =  summaryCreator.options;
				} else {
					if (aEvent.hasPackage("SU", null)) {
						operationSummaryTable = summarySet.getData().getDetailsItemTable();
						operationSummaryHeadersTable = summarySet.getData().getDetailsHeaderTable();
					}
					operationSummaryOptionsTable = authorizationSet.getData().getAuthorizationOptionsTable();
				}


				// The request that produced this event is serialized to XML with persister2 and
				// passed on as a one-element array.
				final String[] transData = { XmlUtils.serializeContent(aEvent
						.getQuery().getRequestInfo(), persister2) };

				final eWindowManager.WindowLauncherBuilder builder = eWindowManager
						.forWindow(-59);

				builder.putExtra("AUTHORIZATION", authorization);
				builder.putExtra("OPERATION_SUMMARY_TABLE", operationSummaryTable);
				builder.putExtra("OPERATION_SUMMARY_HEADERS_TABLE", operationSummaryHeadersTable);
				builder.putExtra("OPERATION_SUMMARY_OPTIONS_TABLE", operationSummaryOptionsTable);
				builder.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Operation);
				builder.putExtra("TRANS_DATA", transData);

				controller.launch(builder);
			}
		} catch (final Exception e) {
			// Any failure while reading packages, serializing or launching ends here with its own
			// error code.
			ErrorHandler.show(e, 5471);
		}
	}


}
