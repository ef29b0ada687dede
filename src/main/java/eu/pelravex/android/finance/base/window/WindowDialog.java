/*
 * Dialog that hosts another fragment class as its content. The content class and its optional
 * arguments travel in the dialog's own arguments, and onCreateView instantiates the class into a
 * child container. Results are wired through a ResultRouter keyed by DIALOG_TAG, together with a
 * helper fragment obtained under HELPER_TAG and a StateStore keyed by this dialog's unique key,
 * which is written in onSaveInstanceState. Activity results that reach this dialog go to the
 * router, and cancellation goes through a WindowDialogCancelListener set on the dialog.
 */
package eu.pelravex.android.finance.base.window;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.pelravex.android.dialog.BaseDialogFragment;
import eu.pelravex.android.finance.base.common.ResultHelperFragment;
import eu.pelravex.android.finance.base.common.ResultRouter;
import eu.pelravex.android.finance.base.common.TitleOwner;
import eu.pelravex.android.finance.base.common.UniqueKeyOwner;
import eu.pelravex.android.finance.core.R;
import eu.pelravex.android.lifecycle.StateStore;

import results.ResultListener;

public class WindowDialog extends BaseDialogFragment implements results.ActivityStarter, UniqueKeyOwner, TitleOwner {

	public static final int UNDEFINED_CODE = -13;

	private static final String FRAG_TAG = "FRAG_TAG";
	private static final String CONTENT_FRAG_KEY = "CONTENT_FRAG";
	private static final String ARGUMENTS_KEY = "BUNDLE_ARGUMENTS";
	private static final String HELPER_TAG = "HELPER_FRAGMENT_TAG";
	private static final String DIALOG_TAG = "DIALOG";

	ResultHelperFragment resultHelper;
	private ResultRouter lifecycleHelper;
	private StateStore lifecycleState;
	private ResultListener resultListener = new WindowDialogResultListener(this);

	private static WindowDialog newInstance(final Class<? extends Fragment> contentFragmentClass) {
		WindowDialog dialog = new WindowDialog();
		Bundle args = new Bundle();
		args.putSerializable(CONTENT_FRAG_KEY, contentFragmentClass);
		dialog.setArguments(args);

		return dialog;
	}

	private static WindowDialog newInstanceWithArguments(final Class<? extends Fragment> contentFragmentClass, Bundle arguments) {
		WindowDialog dialog = new WindowDialog();
		Bundle args = new Bundle();
		args.putSerializable(CONTENT_FRAG_KEY, contentFragmentClass);
		args.putBundle(ARGUMENTS_KEY, arguments);
		dialog.setArguments(args);

		return dialog;
	}

	@Override
	public void onCreate(final Bundle bundle) {
		// setStyle only takes effect if called before the dialog is created, which happens after
		// onCreate.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		super.onCreate(bundle);
		resultHelper = ResultHelperFragment.obtain(this, HELPER_TAG);
		// Keyed by getUniqueKey, which is rebuilt from the class name, tag and id, so the same key
		// comes back after recreation and finds the saved entries.
		lifecycleState = new StateStore(bundle, getUniqueKey());
		lifecycleHelper = new ResultRouter(this, lifecycleState);
		lifecycleHelper.register(DIALOG_TAG, resultListener);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		lifecycleState.save(outState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.dialog, null);
		// Content is added only when no child is registered under FRAG_TAG. After recreation the
		// child manager restores the existing one, so it is not added a second time.
		if (getChildFragmentManager().findFragmentByTag(FRAG_TAG) == null && getArguments() != null) {

			@SuppressWarnings("unchecked")
			Class<? extends Fragment> clazz = (Class<? extends Fragment>) getArguments().getSerializable(CONTENT_FRAG_KEY);
			Bundle args = new Bundle();
			// Falls back to an empty bundle when no ARGUMENTS_KEY bundle was supplied, which is
			// the case for newInstance.
			args = (getArguments().getBundle(ARGUMENTS_KEY) != null) ? getArguments().getBundle(ARGUMENTS_KEY) : args;
			try {
				Fragment fragment = clazz.newInstance();
				fragment.setArguments(args);
				// The new content is wired into the router under DIALOG_TAG before the transaction
				// that adds it is committed.
				lifecycleHelper.attach(DIALOG_TAG, resultHelper, fragment, resultListener);
				getChildFragmentManager().beginTransaction().add(R.id.content_id, fragment, FRAG_TAG).commit();
			} catch (Exception e) {
			}
		}
		return root;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Set after super.onActivityCreated, which attaches the dialog, so this is the last cancel
		// listener installed on it.
		getDialog().setOnCancelListener(new WindowDialogCancelListener(this));
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		lifecycleHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void startActivityForResultWithOptions(final Intent intent, final int requestCode, final Bundle options) {
		startActivityForResult(intent, requestCode, options);
	}

	@Override
	public final String getUniqueKey() {
		// For a dialog shown under the tag "pick" with id 0, this yields the canonical class name
		// followed by ":pick:0".
		return String.format("%s:%s:%s", getClass().getCanonicalName(), getTag(), getId());
	}

	@Override
	public final void setTitle(final String title) {
		// Does nothing before the view exists, or when the layout has no alertTitle view.
		if (getView() != null) {
			TextView titleView = (TextView) getView().findViewById(R.id.alertTitle);
			if (titleView != null) {
				titleView.setText(title);
			}
		}
	}

	// Passes the result to the target fragment, or to the activity when there is none.
	private void deliverResult(final int requestCode, final int resultCode, final Intent data) {
		Fragment targetFragment = getTargetFragment();
		if (targetFragment == null) {
			getActivity().setResult(resultCode, data);
		} else {
			targetFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public final void startActivityForResultCode(final Intent intent, final int requestCode) {
		startActivityForResult(intent, requestCode, null);
	}
}
