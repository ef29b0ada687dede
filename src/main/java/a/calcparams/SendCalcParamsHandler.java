/*
 * Sends an action's parameter dictionary as a PerformActionPost and reacts to the class of the
 * response. initialize must run before execute, because it builds the post repository and sets up
 * everything else the handler uses. It routes warning results to WarningHandler and ok or error
 * results to StatusHandler, sets a progress dialog as the navigator, and sets a callback for
 * PhoneCallAction results. An ok or error response finishes the resolver at once. A warning
 * launches a phone call to BANK_PHONE_NUMBER, and the resolver finishes only when that call action
 * reports back.
 */
package a.calcparams;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.phonecall.PhoneCallAction;
import app.cache.FlagPair;
import app.action4.ActionHandler;
import app.communication3.PostCommunicationTask;
import app.progress3.ProgressDialogFragment;
import app.window5.WindowProviderFactory;
import app.action.dispatch.BaseActionResolver;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication.response.ResponseWrapper;
import app.window.SimpleWindow2;

import com.dorrebex.android.posts.performaction.PerformActionPost;

public class SendCalcParamsHandler extends BaseActionResolver<SendCalcParamsAction, Void, SimpleWindow2>{
	public static final String BANK_PHONE_NUMBER = "+48 00 0 000 000";
	public static final String CALC_PARAMS_TAG = "SEND_CALC_PARAMS";
	public static final String PARAMS_REPO_TAG = "SEND_PARAMS_REPO";
	public PostCommunicationTask repository;

	@Override
	public void initialize(ResultCallback<Void> resultListener, SimpleWindow2 View) {
		this.callback = resultListener;
		this.helper = View;

		// execute uses this repository, so calling execute before initialize would dereference a
		// null field.
		repository = WindowProviderFactory.createWindowProvider(getActionHelper(), PARAMS_REPO_TAG);

		repository.forCaller(ResponseResultFactory.WarningResult.class).handleWith(WarningHandler.class, this);
		repository.forCaller(ResponseResultFactory.OkResult.class).handleWith(StatusHandler.class, this);
		repository.forCaller(ResponseResultFactory.ErrorResult.class).handleWith(StatusHandler.class, this);
		repository.setNavigator(ProgressDialogFragment.newInstance(getActionHelper().getActivity()));

		// The phone call started by WarningHandler ends this resolver here, whatever data the call
		// action returns.
		getActionHelper().getActionProvider().forAction(PhoneCallAction.class).setCallback(new ActionCallback<PhoneCallAction, Void>() {
			@Override
			public void onResult(PhoneCallAction phoneCall, Void data) {
				finish(null);
			}
		});
	}

	@Override
	public void execute(SendCalcParamsAction action) {
		PerformActionPost post = new PerformActionPost();
		// The post carries CALC_PARAMS_TAG as its perform context and the action's dictionary
		// unchanged as its data.
		post.setPerformContext(CALC_PARAMS_TAG);
		post.setData(action.getParams());
		
		repository.execute(post, FlagPair.DEFAULT);
	}

	public class StatusHandler extends ActionHandler<ResponseWrapper, ProcessMode, SimpleWindow2> {

		private StatusHandler() {}

		@Override
		public void onSuccess(ResponseWrapper action) {
			// The inner handler is finished first with a ProcessMode, then the outer resolver with
			// null, so ok and error responses both end the whole action.
			finish(new ProcessMode());
			SendCalcParamsHandler.this.finish(null);
		}

	}

	public class WarningHandler extends ActionHandler<ResponseResultFactory.WarningResult, ProcessMode, SimpleWindow2> {

		private WarningHandler() {}

		@Override
		public void onSuccess(ResponseResultFactory.WarningResult action) {
			finish(new ProcessMode());
			// The resolver is not finished here; it finishes in the PhoneCallAction callback set
			// in initialize.
			getActionHelper().getManager().getActionProvider().execute(new PhoneCallAction(BANK_PHONE_NUMBER));
		}
	}
}
