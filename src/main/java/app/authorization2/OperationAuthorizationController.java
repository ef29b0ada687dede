/*
 * Drives the operation authorization window. The constructor reads the authorization, summary
 * tables, options and serialized request from the launch bundle into a SummaryDesc. It also wires
 * an AuthorizationEventHandler, a CommunicationDialogHandler, a SummaryDialogPostHandler and the
 * timer together. Each authorize call posts the operation id with a PIN, code or data dictionary,
 * plus a signature made by encrypting the authorization's data digest. The post summary handler
 * runs the registered analysers on exported queries and has the timer as its listener. The timer
 * reports to the event handler, which decides which dialog to show.
 */
package app.authorization2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.communication.dialog.CommunicationDialogHandler;
import app.communication.dialog.SummaryDialogPostHandler;
import app.error2.ErrorHandler;
import app.error2.TypedException;
import app.form3.FormController;
import app.menuaction.WindowDescription;
import app.pin.PinBuffer;
import app.security.keys.CryptoProcessor;
import app.session.ProfileManager;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.android.modules.transactionstatus.TransactionStatusKind;
import com.dorrebex.android.posts.authorizeoperation.AuthorizeOperationPost;
import com.dorrebex.android.posts.performaction.PerformActionPost;
import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;
import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogType;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.mobilebanking.io.post.security.eAuthorizePost;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.PackagePostQuery;
import eu.pelravex.model.io.eQuery;

import app.analysers.FirstDefaultAnalyser;
import app.analysers.FourthDefaultAnalyser;
import app.analysers.SecondDefaultAnalyser;
import app.analysers.SummaryAnalyser;
import app.analysers.ThirdDefaultAnalyser;
import app.summary.SummaryDesc;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OperationAuthorizationController extends
		FormController<AuthorizationPanelFragment> {

	public SummaryDesc operationSummary;

	public eSummaryDialogType summaryDialogType;
	@Parameter(name = "IS_WINDOW_IN_PROCESS")
	public boolean inProcess;
	@Parameter(name = "ADDTIONAL_WINDOW_LAUNCHER")
	public eWindowManager.WindowLauncherBuilder windowLauncher;
	public PinBuffer pinObject;
	public TransactionStatusKind transactionStatus;
	public AuthorizationTimerController timer = new AuthorizationTimerController();
	public SummaryDialogPostHandler postSummaryHandler;
	public AuthorizationEventHandler handler;
	@Inject
	public ProfileManager dispatcher;
	@Inject
	public CryptoProcessor cryptoService;

	/**
	 * Holds classes only. instantiateAnalysers creates the instances, which live in the post
	 * summary handler's list.
	 */
	public List<Class<? extends SummaryAnalyser>> analyserClasses = new ArrayList<>();
	public boolean completed = false;

	public void authorizeWithDictionary(Dictionary aDataDictionary) throws Exception {
		// Resets the handler's event flag before sending, so the not-confirmed warning reflects
		// only events after this request.
		handler.clearEvent();
		LogicObject operation = operationSummary.getAuthorization();
		eQuery query = new PackagePostQuery(new eAuthorizePost(operation.getObjID(), null, getSignature(), aDataDictionary));
		query.queryListener = getCommunicationHandler();
		query.sendRequest(false);
	}

	public void clearAnalysers() {
		this.analyserClasses.clear();
	}

	@Override
	public void onPackagesUpdated(ePackageCache.ePackageMap packageMap) throws Exception {
	}

	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public void export(PackageGetQuery query) throws Exception {
		getPostSummaryHandler().runAnalysers(query);
	}

	/**
	 * Re-enables the timer on the dialog handler, then starts it. On completion the timer calls
	 * handler.onTimerFinished with these options, because the constructor made handler its
	 * completion listener.
	 */
	public void confirmOption(final AuthorizationOptions options) {
		getPostHandler().setTimerEnabled(true);
		timer.startWithOptions(options);

	}

	public void createHandler() {
		handler = new AuthorizationEventHandler(this);
	}

	public void performAction(String action) {
		performActionWithData(action, null);
	}

	@Override
	public WindowDescription createRequest() {
		return new WindowDescription(-59);
	}

	public void performActionWithData(String action, Dictionary data) {
		PerformActionPost perform;
		// Both branches set the same context; data is attached only when it is non-null.
		if (data == null) {
			perform = new PerformActionPost();
			perform.setPerformContext(action);
		} else {
			perform = new PerformActionPost();
			perform.setPerformContext(action);
			perform.setData(data);
		}
		new PackagePostQuery(perform).sendWithListener(getPostHandler());
	}

	/**
	 * Order matters here. handler must exist before the timer listener and setupHandlers receive
	 * it. setupHandlers must create the post summary handler before instantiateAnalysers adds to
	 * it and before its listener is set at the end.
	 */
	public OperationAuthorizationController(Bundle args) {
		super(args);
		this.createHandler();
		timer.setCompletionListener(handler);
		setupHandlers();
		// default analysers
		registerDefaultAnalysers();
		instantiateAnalysers();

		// These bundle keys match the extras written by AuthorizationIntents and
		// PreAuthController; a missing key leaves the value null.
		summaryDialogType = (eSummaryDialogType) args.get("SUMMARY_DIALOG_TYPE");
		operationSummary = new SummaryDesc(
				(Authorization) args.get("AUTHORIZATION"),
				(List<QuareLioItem>) args.get("OPERATION_SUMMARY_TABLE"),
				(List<QuareLioHeader>) args.get("OPERATION_SUMMARY_HEADERS_TABLE"),
				(List<AuthorizationOptions>) args.get("OPERATION_SUMMARY_OPTIONS_TABLE"),
				(String[]) args.get("TRANS_DATA"));

		postSummaryHandler.listener = timer;
	}

	public void registerDefaultAnalysers() {
		clearAnalysers();
		registerAnalyser(FirstDefaultAnalyser.class);
		registerAnalyser(SecondDefaultAnalyser.class);
		registerAnalyser(ThirdDefaultAnalyser.class);
		registerAnalyser(FourthDefaultAnalyser.class);
	}

	public eWindowManager.WindowLauncherBuilder getWindowLauncher() {
		return windowLauncher;
	}

	public eSummaryDialogType getSummaryDialogType() {
		return summaryDialogType;
	}

	public AuthorizationEventHandler getHandler() {
		return handler;
	}

	public SummaryDesc getOperationSummary() {
		return operationSummary;
	}

	public PinBuffer getPinObject() {
		return pinObject;
	}

	public SummaryDialogPostHandler getPostSummaryHandler() {
		return postSummaryHandler;
	}

	public CommunicationDialogHandler getPostHandler() {
		return (CommunicationDialogHandler) getCommunicationHandler();
	}

	public AuthorizationTimerController getTimer() {
		return timer;
	}

	public TransactionStatusKind getTransactionStatus() {
		return transactionStatus;
	}

	public boolean isCompleted() {
		return completed;
	}

	public boolean isInProcess() {
		return inProcess;
	}

	public void authorizeWithPin(SecureCharSequence pin) throws Exception {
		handler.clearEvent();

		LogicObject operation = operationSummary.getAuthorization();
		AuthorizeOperationPost authorizeOperation = new AuthorizeOperationPost().
				setOpNumber(operation.getObjID()).
				setCode(pin).
				setSignature(getSignature());
		eQuery query = new PackagePostQuery(authorizeOperation);
		query.queryListener = getCommunicationHandler();
		query.sendRequest(false);
	}

	@Deprecated
	public void authorizeWithTpin(String tpin) throws Exception {
		handler.clearEvent();
		LogicObject operation = operationSummary.getAuthorization();

		eQuery query = new PackagePostQuery(new eAuthorizePost(operation.getObjID(), tpin, getSignature(), null));
		query.queryListener = getCommunicationHandler();
		query.sendRequest(false);
	}


	/**
	 * Removes only the class. An analyser already created by instantiateAnalysers stays in the
	 * post summary handler.
	 */
	public void removeAnalyser(final Class<? extends SummaryAnalyser> cls) {
		analyserClasses.remove(cls);

	}

	public void notifyOperationAuthorized() {
		// Asks the session store to check this operation's status, with the communication handler
		// receiving the result.
		final String operationId = operationSummary.getAuthorization().getObjID();
		eMobileBankingApp.getInstance()
				.getSessionStore()
				.checkStatus(getCommunicationHandler(), operationId);
	}

	public void setPinObject(PinBuffer pinObject) {
		this.pinObject = pinObject;
	}

	public void setPostSummaryHandler(SummaryDialogPostHandler postSummaryHandler) {
		this.postSummaryHandler = postSummaryHandler;
		getCommunicationHandler().setFooter(postSummaryHandler);

	}

	/**
	 * Creates the communication handler and the post summary handler
	 */
	public void setupHandlers() {
		// handler fills both listener slots, since it implements ErrorListener and
		// CommunicationStateListener. That is how cancel and state changes reach its paused flag.
		setCommunicationHandler(new CommunicationDialogHandler(this, this, handler, handler));
		setPostSummaryHandler(new SummaryDialogPostHandler(this));
	}

	public void setTransactionStatus(TransactionStatusKind status) {
		transactionStatus = status;
	}


	/**
	 * Builds each class with its no-argument constructor and appends it in registration order. The
	 * first failure shows an error and ends the loop, so later classes get no instance.
	 */
	public void instantiateAnalysers() {
		try {
			for (Class<? extends SummaryAnalyser> cls : analyserClasses) {
				SummaryAnalyser analyser = cls.newInstance();
				analyser.setController(this);
				getPostSummaryHandler().getAnalysers().add(analyser);
			}
		} catch (Exception e) {
			ErrorHandler.show(new TypedException(e, 5400L), 5401);
		}
	}

	public final Base64 encryptData(Base64 data) {
		try {
			// Any failure in cryptoService.protect is rethrown unchecked, so getSignature and the
			// authorize posts do not declare it.
			return Base64.wrap(this.cryptoService.protect(data.getBytes(), CryptoQueryMode.ENCRYPT));
		} catch (Exception e) {
			throw new IllegalStateException("Unable to execute Base64", e);
		}
	}

	public Base64 getSignature() {
		Authorization operation = operationSummary.getAuthorization();
		// With no digest, the post carries a null signature instead of failing.
		if (operation.getDataDigest() != null)
			return encryptData(operation.getDataDigest());
		else
			return null;
	}

	public void addAnalyser(SummaryAnalyser analyser) {
		getPostSummaryHandler().getAnalysers().add(analyser);
	}

	public void insertAnalyser(Class<? extends SummaryAnalyser> cls) {
		try {
			SummaryAnalyser analyser = cls.newInstance();
			analyser.setController(this);
			// Index 0 puts this analyser ahead of the defaults, whereas addAnalyser appends to the
			// end.
			getPostSummaryHandler().getAnalysers().add(0, analyser);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void registerAnalyser(Class<? extends SummaryAnalyser> cls) {
		analyserClasses.add(cls);
	}
}
