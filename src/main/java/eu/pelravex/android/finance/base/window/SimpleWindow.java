/*
 * Base screen fragment that binds its arguments and saved fields, injects dependencies, and then
 * builds a WindowHelper scope. It forwards lifecycle steps, activity results, permission results,
 * dialog events and state saving to that scope. Because the scope is created in onCreate, the
 * forwarding methods depend on onCreate having run first. It also keeps a per-instance unique key
 * across restores, sends titles to a parent fragment or the activity, and checks that any target
 * fragment shares its fragment manager.
 */
package eu.pelravex.android.finance.base.window;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;

import eu.pelravex.android.dialog.DialogCallback;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.common.TitleOwner;
import eu.pelravex.android.finance.base.common.UniqueKeyOwner;
import eu.pelravex.android.finance.utils.ViewReleaser;
import eu.pelravex.android.finance.utils.WrongTargetFragmentException;
import eu.pelravex.utils.annotations.SaveState;

import javax.inject.Inject;

import injection.FragmentInjector;
import state.ArgumentBinder;
import app.bundlestate.SaveStateBinder;

/**
 * Window fragment.
 */
public class SimpleWindow extends Fragment implements scope.ScopeOwner, results.ActivityStarter, DialogCallback, UniqueKeyOwner,
		TitleOwner, eu.pelravex.android.finance.base.common.progress.ProgressHost, PermissionHost {

	/**
	 * Bundle key named in the SaveState annotation on uniqueKey.
	 */
	private static final String UNIQUE_KEY_TAG = "UNIQUE_KEY_TAG";

	protected menus.MenuHelper menuHelper;
	protected ResultDispatcher resultDispatcher;
	@SaveState(UNIQUE_KEY_TAG)
	private String uniqueKey;
	private WindowHelper windowScope;

	protected logging.TaggedLog log = logging.LogProvider.forTag("FRAGMENT");

	@Override
	public final WindowHelper getScope() {
		return windowScope;
	}

	/**
	 * Set through setProgressDialog. The value present when onCreate runs is the one bound to the
	 * scope's progress binder.
	 */
	protected eu.pelravex.android.finance.base.common.progress.ProgressIndicator progressDialog;

	@Inject
	protected com.dorrebex.android.actions.ActionManager actionManager;

	@Inject
	protected WindowHelperFactory dependencyFactory;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		if (log.isDebugEnabled()) {
			log.debug("fragment: {}, saved instance: {}", this, savedInstanceState);
			log.debug("fragment: {}, arguments: {}", this, getArguments());
		}

		if (getArguments() != null) {
			ArgumentBinder.bind(this, getArguments()); // arguments are restored in 1st order
		}
		if (savedInstanceState != null) {
			// Saved state is restored after arguments, so a saved field value replaces an argument
			// bound to the same field.
			SaveStateBinder.restoreAll(this, savedInstanceState);
		}

		super.onCreate(savedInstanceState);

		menuHelper = new menus.DefaultMenuHelper(this);
		resultDispatcher = new ResultDispatcher(this);

		// Injection has to come before the factory call, because dependencyFactory and
		// actionManager are injected fields.
		FragmentInjector.inject(this);
		windowScope = dependencyFactory.create(this, savedInstanceState, actionManager);
		windowScope.getProgressBinder().bind(progressDialog, null);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		Log.d("Action", String.format("%s.onActivityResult()", getClass().getSimpleName()));
		windowScope.getResultHandler().onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void startActivityForResultWithOptions(final Intent intent, final int requestCode, final Bundle options) {
		startActivityForResult(intent, requestCode, options);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Fragment targetFragment = getTargetFragment();
		boolean isOk = true;
		// A target fragment must live in the same fragment manager; otherwise
		// WrongTargetFragmentException is thrown before the scope receives onActivityCreated.
		if (targetFragment != null) {
			isOk = targetFragment.getFragmentManager() == getFragmentManager();
		}
		if (!isOk) {
			throw new WrongTargetFragmentException(this);
		}
		windowScope.getLifecycle().onActivityCreated();
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		getMenuHelper().onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onResume() {
		if (log.isDebugEnabled()) {
			log.debug("fragment: {}, resumed", this);
		}
		super.onResume();

		windowScope.getLifecycle().onResume();
	}

	@Override
	public void onPause() {
		if (log.isDebugEnabled()) {
			log.debug("fragment: {}, paused", this);
		}
		// The scope is paused before super, the reverse of onResume, where it resumes after super.
		windowScope.getLifecycle().onPause();
		super.onPause();
	}

	@Override
	public final void onDialogEvent(final DialogEvent event, final DialogFragment dialog) {
		windowScope.getDialogHandler().onDialogEvent(event, dialog);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Annotated fields, uniqueKey among them, are saved next to the scope's own state.
		SaveStateBinder.saveAll(this, outState);
		windowScope.getStateSaver().saveState(outState);
	}

	@Override
	public final String getUniqueKey() {
		// Built on first use from the simple class name and the current milliseconds, joined by a
		// colon. After recreation the restored field keeps the same key, so no new one is made.
		if (uniqueKey == null) {
			uniqueKey = String.format("%s:%s", getClass().getSimpleName(), System.currentTimeMillis());
		}
		return uniqueKey;
	}

	@Override
	public final void startActivityForResultCode(final Intent intent, final int requestCode) {
		startActivityForResult(intent, requestCode, null);
	}

	/// --- progress dialog

	@Override
	public final eu.pelravex.android.finance.base.common.progress.ProgressIndicator getProgressDialog() {
		return progressDialog;
	}

	public final void setProgressDialog(final eu.pelravex.android.finance.base.common.progress.ProgressIndicator progressDialog) {
		this.progressDialog = progressDialog;
	}

	/// --- actions

	public final com.dorrebex.android.actions.ActionRunner getActions() {
		return windowScope.getActions();
	}

	// -- result dispatcher stuff

	public void dispatchResult(int resultCode, Intent resultData) {
		resultDispatcher.dispatch(resultCode, resultData);
	}

	public final void dispatchResultCode(final int resultCode) {
		resultDispatcher.dispatch(resultCode, null);
	}

	// ---- title

	public void setTitleRes(int resId) {
		setTitle(getString(resId));
	}

	@Override
	public final void setTitle(final String title) {
		Fragment parentFragment = getParentFragment();
		// The title goes to the nearest TitleOwner, checking the parent fragment first and then
		// the activity; otherwise it becomes the activity's plain title.
		if (parentFragment != null && parentFragment instanceof TitleOwner) {
			((TitleOwner) parentFragment).setTitle(title);
		} else if (getActivity() instanceof TitleOwner) {
			((TitleOwner) getActivity()).setTitle(title);
		} else {
			getActivity().setTitle(title);
		}
	}

	//// --- runtime permissions stuff

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
			@NonNull final int[] grantResults) {
		windowScope.getPermissionHandler().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	private menus.MenuHelper getMenuHelper() {
		return menuHelper;
	}

	@Override
	public void onDestroyView() {
		// Views are released before super tears down the view, while getView still returns it.
		ViewReleaser.release(getView());
		super.onDestroyView();
	}

	@Override
	public final int checkPermission(final String permission) {
		// Returns PERMISSION_GRANTED or PERMISSION_DENIED, checked against the hosting activity.
		return ActivityCompat.checkSelfPermission(getActivity(), permission);
	}

	/**
	 * Gives the window an empty arguments bundle, so getArguments is non-null and onCreate passes
	 * it to ArgumentBinder.
	 */
	private static <T extends SimpleWindow> T withArguments(final T window) {
		window.setArguments(new Bundle());
		return window;
	}
}
