/*
 * Runs an AuthorizeAction by checking the type of the first authorization in its data: SILENT adds
 * a silent-authorization fragment, any other type launches AuthorizationFragment in an activity
 * for result. Both paths go through the error handler under AUTH_SILENT_TAG or AUTH_ACTION_TAG,
 * with which initialize also registers the two listeners. The listeners map the result code to an
 * AuthorizeResult and deliver it, except that SILENT_RESULT_CODE restarts with fresh registry
 * data.
 */
package app.authorize;

import app.action8.CallerPresenter;
import app.activityresult.ResultCallback;
import app.authorization4.AuthorizationFragment;
import app.communication3.CommunicationTaskView;
import app.fragments2.ActivityIntents;
import app.auth2.SilentAuthFragment;
import app.window.SimpleWindow2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationData;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.posts.authorizeoperation.AuthorizeOperationPost;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;
import eu.pelravex.utils.annotations.SaveState;

public class AuthorizeFragment extends CallerPresenter<AuthorizeAction, AuthorizeResult, SimpleWindow2> implements CommunicationTaskView.ResultCallback<Void> {

	public static final String AUTH_ACTION_TAG = "AUTH_ACTION";
	public static final String AUTH_SILENT_TAG = "AUTH_SILENT";
	public static final String SILENT_FRAGMENT_TAG = "silent_auth_fragment_tag";

	public static final String AUTHORIZE_KEY = "AUTHORIZE";
	public CommunicationTaskView<Void, AuthorizeOperationPost> authorizeOperation;
	@SaveState(AUTHORIZE_KEY)
	private AuthorizeAction authorizeAction;

	public ResultCallback resultListener = new ResultCallback() {

		@Override
		public void onResult(int resultCode, Intent data) {
			deliverResult(AuthorizeResult.fromResultCode(resultCode));
		}
	};

	public ResultCallback silentResultListener = new ResultCallback() {

		@Override
		public void onResult(int resultCode, Intent data) {
			if (resultCode == AuthorizeArgs.SILENT_RESULT_CODE) { // restart with a fresh authorization
				// The factory reads new data sets from DataSetRegistry, and the tag of the action
				// given to execute is carried over so the new run keeps it.
				AuthorizeAction authorizeAction = AuthorizeActionFactory.create(null);
				authorizeAction.setTag(AuthorizeFragment.this.authorizeAction.getTag());
				startAuthorization(authorizeAction);
			} else {
				deliverResult(AuthorizeResult.fromResultCode(resultCode));
			}

			FragmentTransaction ft = getActionHelper().getFragmentManager().beginTransaction(); // remove fragment
			// The silent fragment is found by the tag startSilentAuthorization added it with and
			// is removed after its result is handled, whichever branch ran.
			Fragment silentFragment = getActionHelper().getFragmentManager().findFragmentByTag(SILENT_FRAGMENT_TAG);
			ft.remove(silentFragment);
			ft.commit();
		}
	};

	public void startSilentAuthorization(AuthorizationDataSet authorizationDataSet){
		Bundle b = new Bundle();
		b.putSerializable(AuthorizeArgs.AUTH_DATA_KEY, authorizationDataSet);
		Fragment fragment = new SilentAuthFragment();
		fragment.setArguments(b);
		// Links the new fragment to this helper under AUTH_SILENT_TAG so its result reaches
		// silentResultListener.
		getActionHelper().getManager().getErrorHandler().linkTargetFragment(AUTH_SILENT_TAG, getActionHelper(), fragment, silentResultListener);
		FragmentTransaction ft = getActionHelper().getFragmentManager().beginTransaction();
		// Container id 0 adds the fragment without a view container; the tag lets
		// silentResultListener find it later.
		ft.add(0, fragment, SILENT_FRAGMENT_TAG);
		ft.commit();
	}

	@Override
	public void initialize(app.action.ResultCallback<AuthorizeResult> callback, SimpleWindow2 window) {
		super.initialize(callback, window);
		getActionHelper().getManager().getErrorHandler().register(AUTH_ACTION_TAG, resultListener);
		getActionHelper().getManager().getErrorHandler().register(AUTH_SILENT_TAG, silentResultListener);
	}

	@Override
	public void execute(AuthorizeAction action) {
		authorizeAction = action;
		startAuthorization(action);
	}

	public void startAuthorization(AuthorizeAction authorizeAction) {
		AuthorizationDataSet dataSet = authorizeAction.getAuthorizationData();
		AuthorizationData data = dataSet.getData();
		// Only the first authorization in the table decides the path.
		Authorization authorization = data.getAuthorizationTable().getFirst();
		// The SILENT path passes just the authorization data; every other type also passes summary
		// and buttons data, either of which may be null.
		switch (authorization.getAuthorizationType()){
			case SILENT:
				startSilentAuthorization(authorizeAction.getAuthorizationData());
				break;
			default:
				Bundle b = new Bundle();
				b.putSerializable(AuthorizeArgs.AUTH_DATA_KEY, authorizeAction.getAuthorizationData());
				b.putSerializable(AuthorizeArgs.SUMMARY_DATA_KEY, authorizeAction.getSummaryData());
				b.putSerializable(AuthorizeArgs.BUTTONS_DATA_KEY, authorizeAction.getButtonsData());
				Intent intent = ActivityIntents.createFragmentIntentWithArgs(getActionHelper().getActivity(), AuthorizationFragment.class, b);
				getActionHelper().getManager().getErrorHandler().launchForResult(AUTH_ACTION_TAG, intent, resultListener);
				break;
		}
	}

	@Override
	public void onResultChanged(Void result) {
		deliverResult(AuthorizeResult.CANCEL);
	}
}
