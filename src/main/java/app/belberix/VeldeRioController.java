/*
 * Sends a dictionary of calculation parameters to the server and turns the replies into a Boolean
 * result for the caller. initialize must run before execute. It builds the eventBus, registers the
 * inner listeners for OK, warning and error replies, and sets callbacks for phone-call and
 * window-resolver actions. execute posts the request's params. An OK reply opens a follow-up
 * WindowResolverCaller, whose result comes back through VeldeRioResultHandler. A warning or error
 * reply ends the flow with false.
 */
package app.belberix;

import app.action.ResultCallback;
import app.action8.CallerPresenter;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.ErrorResult;
import app.communication.response.ResponseResultFactory.OkResult;
import app.communication.response.ResponseResultFactory.WarningResult;
import app.communication.response.ResponseWrapper;
import app.communication3.PostCommunicationTask;
import app.cache.FlagPair;
import app.action4.ActionHandler;
import app.phonecall.PhoneCallAction;
import app.window4.WindowResolverCaller;
import app.window5.WindowProviderFactory;
import app.window.SimpleWindow2;
import app.progress3.ProgressDialogFragment;

import com.dorrebex.android.posts.performaction.PerformActionPost;

public class VeldeRioController extends CallerPresenter<VeldeRioRequest, Boolean, SimpleWindow2> {
	public static final String CALC_PARAMS_CONTEXT = "SEND_CALC_PARAMS_FOR_DF";
	public static final String PARAMS_REPO_CONTEXT = "SEND_PARAMS_REPO";
	public static final String LOAN_CALC_REQUEST_CONTEXT = "LOAN_CALC_CALL_REQUEST";
	public PostCommunicationTask eventBus;

	@Override
	public void initialize(ResultCallback<Boolean> callback, SimpleWindow2 window) {
		super.initialize(callback, window);
		// The bus is created with PARAMS_REPO_CONTEXT, while each post carries
		// CALC_PARAMS_CONTEXT. execute dereferences this field, so it depends on initialize having
		// run first.
		eventBus = WindowProviderFactory.createWindowProvider(getActionHelper(), PARAMS_REPO_CONTEXT);
		// OK replies are registered on eventBus.actionProvider, not on eventBus itself, and go to
		// WarningActionListener, which continues the flow rather than ending it.
		eventBus.actionProvider.forCaller(OkResult.class).registerWithConfig(WarningActionListener.class, this);
		// Warning and error replies share StatusListener, so both finish with false.
		eventBus.forCaller(WarningResult.class).registerWithConfig(StatusListener.class, this);
		eventBus.forCaller(ErrorResult.class).registerWithConfig(StatusListener.class, this);
		eventBus.setNavigator(ProgressDialogFragment.newInstance(getActionHelper().getActivity()));

		// returning from a phone call action finishes with a positive result
		this.getActionHelper().getActionProvider().forAction(PhoneCallAction.class).setCallback((caller, value) -> {
			onResult(true);
		});
		
		// Receives the result of the WindowResolverCaller started by WarningActionListener after
		// an OK reply.
		this.getActionHelper().getActionProvider().forAction(WindowResolverCaller.class).setCallback(new VeldeRioResultHandler(this));
	}

	@Override
	public void execute(VeldeRioRequest caller) {
		PerformActionPost action = new PerformActionPost();
		action.setPerformContext(CALC_PARAMS_CONTEXT);
		// The request's params dictionary is sent unchanged as the post's data, and
		// FlagPair.DEFAULT is passed as the execution flags.
		action.setData(caller.getParams());
		eventBus.execute(action, FlagPair.DEFAULT);
	}

	/**
	 * Handles an OK reply by recording an empty ProcessMode and running a WindowResolverCaller
	 * built with -150 and LOAN_CALC_REQUEST_CONTEXT. The presenter's final result arrives later
	 * through VeldeRioResultHandler, not here.
	 */
	public class WarningActionListener extends ActionHandler<OkResult, ProcessMode, SimpleWindow2> {
		private WarningActionListener() {
		}

		@Override
		public void onSuccess(OkResult action) {
			setResult(new ProcessMode());
			WindowResolverCaller call2 = new WindowResolverCaller(-150);
			call2.parameter = LOAN_CALC_REQUEST_CONTEXT;
			getCommunication().getActionProvider().execute(call2);
		}
	}

	public class StatusListener extends ActionHandler<ResponseWrapper, ProcessMode, SimpleWindow2> {
		private StatusListener() {
		}

		@Override
		public void onSuccess(ResponseWrapper action) {
			setResult(new ProcessMode());
			// Qualified with VeldeRioController.this so the outer presenter's onResult is called,
			// not a member of the handler.
			VeldeRioController.this.onResult(false);
		}
	}
}
