/*
 * Abstract base for hosted windows that pairs each fragment with a controller kept in
 * ActivityControllerRegistry under an integer request code, so a fragment recreated from saved
 * state gets the same controller back. onCreate injects fields, adds a headless helper fragment
 * and creates or looks up the controller. onCreateView inflates the container and, when a
 * controller exists, binds this window to it and builds the content. onSaveInstanceState stores
 * the request code, and onDestroy unregisters the controller only when the fragment is really
 * going away. handleEvent routes incoming messages by type to the progress service, dialogs,
 * content rebuilds, window launching or a parent handler, and titles, progress and window
 * resolution come from services the host activity looks up by string key.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.invest2.ActionCallerHolder;
import app.core.ConfigAccess;
import app.core.ServiceProvider;
import app.dialog4.ContentDialog;
import app.dialog4.DialogManager;
import app.error2.ErrorHandler;
import app.fragments.BaseSupportFragment;
import app.activity.ActivityOptionsSource;
import app.activity.ActivityCallbacks;
import app.host.HostedFragment;
import app.di.ComponentRegistry;
import app.window2.WindowInterceptors;
import app.format.AppRestarter;
import app.dynamicmenu.EventHandler;
import app.dynamicmenu.PopupMessage;
import app.prefs2.PrefsFactory;
import app.progress.ProgressDialogHelper;
import app.progress.ProgressManager;
import app.monitor.WindowAction;
import app.monitor.WindowResolverService;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;
import app.utils.ViewUtils;
import app.window.ManagerHolder;
import app.window.WindowHelper;
import app.protocol.ActivityWindowLauncher;
import app.protocol.WindowDefinition;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.mobilebanking.ui.base.customtittleview.CustomTitleBar;
import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;

import javax.inject.Inject;

public abstract class BaseFragment extends app.window.SimpleWindow2
		implements app.dynamicmenu.ActivityController, SearchView.OnQueryTextListener, EventHandler, HostedFragment, ResultActivity {

	public static final int REQUEST_CODE_BASE = 10000;
	public static final int REQUEST_CODE_STEP = 100;
	public static final String REQUEST_CODE_KEY = "RequestCode";
	/**
	 * Key under which onSaveInstanceState writes the request code and createController reads it
	 * back.
	 */
	public static final String STATE_KEY = "retegeeve&8asdasr";
	public static final String FRAGMENT_TAG_KEY = "Fragment";
	/**
	 * Tag that attachHelperFragment adds under and hasHelperFragment searches for in the child
	 * fragment manager.
	 */
	public static final String HELPER_FRAGMENT_TAG = "HELPER_FRAGMENT_#$%_TAG";
	/**
	 * Filled by ComponentRegistry.inject at the start of onCreate and null before that.
	 */
	@Inject
	public PrefsFactory eventBus;

	/**
	 * Assigned in onCreateView; findContentView tolerates null, but invalidate and setContentView
	 * use it directly, so they need onCreateView to have run.
	 */
	public ViewGroup containerView;
	public eu.pelravex.base.mobilebanking.ui.base.ActivityController controller;
	/**
	 * Stays null until finishWithResult stores the last result code and data.
	 */
	public Pair<Integer, Intent> result = null;
	public Handler handler = new Handler();
	/**
	 * Registry key of the controller: -1 until createController registers a new controller or
	 * restores a saved code, and then used by onSaveInstanceState and onDestroy.
	 */
	public Integer requestCode = -1;

	public Pair<Integer, Intent> getResult() {
		return this.result;
	}

	/**
	 * Spreads request codes by menu id, for example menu id 0 gives 10000 and menu id 3 gives
	 * 10000 + 100 * 3 = 10300.
	 */
	public int getRequestCodeBase() {
		return REQUEST_CODE_BASE + (REQUEST_CODE_STEP * getMenuResId());
	}

	public String getDefaultTitle() {
		return "TODO";
	}

	public void onActionItemClicked(MenuItem aMenuItem, boolean aRes) {
	}

	public void hideSoftKeyboard(IBinder aWindowToken) {
		// getContext returns the activity here, so this only works while the fragment is attached.
		InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(aWindowToken, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public void hideSoftKeyboardFromView(View aView) {
		this.hideSoftKeyboard(aView.getWindowToken());
	}

	public eu.pelravex.base.mobilebanking.ui.base.ActivityController getCurrentController() {
		return this.controller;
	}

	@Override
	public eu.pelravex.base.mobilebanking.ui.base.ActivityController getController() {
		return this.controller;
	}

	public boolean isCustomBackEnabled() {
		return false;
	}

	@Override
	public void setWindowTitleRes(int aTitleRes) {
		this.setTitle(ResourceUtils.getString(aTitleRes));
	}

	public boolean isRestorable() {
		return true;
	}

	public boolean isTablet() {
		return this.getResources().getBoolean(R.bool.is_tablet);
	}

	public void rebuildContent(boolean aSkip) throws Exception {
	}

	public void onCloseCancelled(eActivity.eCloseReason aReason) {
	}

	public CustomTitleBar getTitleBar() {
		// The host must implement ServiceProvider or the cast throws; the service can be null,
		// which setTitle and setSubtitle check.
		return (CustomTitleBar) ((ServiceProvider) this.getActivity()).getService("TITTLE_BAR_SERVICE");
	}

	public ActivityOptionsSource getActivityOptions() {
		return (ActivityOptionsSource) ((MobileBankingFragmentActivity) this.getActivity()).getService("FRAGMENT_ACTIVITY_OPTIONS");
	}

	@Override
	public Handler getHandler() {
		return this.handler;
	}

	public void closeWithReason(eActivity.eCloseReason aReason) {
		// Needs a controller, since getController can return null; the controller carries out the
		// close.
		this.getController().sendCloseMessage(aReason);
	}

	public void notifyActivityDetached() {
		// Called from onDetach; it mirrors onAttach, which sends the same tag to showMessage.
		if (this.getTag() != null && this.getActivity() instanceof ActivityCallbacks) {
			((ActivityCallbacks) this.getActivity()).showTitle(this.getTag());
		}
	}

	public Integer getRequestCodeValue() {
		return this.requestCode;
	}

	public EventHandler getParentMessageHandler() {
		// A parent fragment that handles events wins over the activity, and null comes back when
		// neither does.
		if (this.getParentFragment() != null && this.getParentFragment() instanceof EventHandler) {
			return (EventHandler) this.getParentFragment();
		} else {
			return this.getActivity() != null && this.getActivity() instanceof EventHandler ? (EventHandler) this.getActivity() : null;
		}
	}

	public PrefsFactory getEventBus() {
		return this.eventBus;
	}

	public void onRestoreState(Bundle aSavedState) {
	}

	public void onActivityResultHandled(int aRequestCode, int aResultCode, Intent aData) {
	}

	public void onActivityResultReceived(int aRequestCode, int aResultCode, Intent aData) {
		// Closes the controller whatever the request or result code was.
		if (this.hasController()) {
			this.getController().close(eActivity.eCloseReason.Closed_By_Developer);
		}

	}

	public ProgressManager getProgressService() {
		// Prefers the host's progress service; if the host is not a ServiceProvider,
		// ProgressDialogHelper supplies one through the fragment manager.
		return this.getActivity() instanceof ServiceProvider ? (ProgressManager) ((ServiceProvider) this.getActivity())
				.getService("PROGRESS_MANAGER_SERVICE") : ProgressDialogHelper.obtainProgressDialog(this.getFragmentManager());
	}

	/**
	 * The window helper of the host activity, which must be a ManagerHolder.
	 */
	public WindowHelper getWindowHelper() {
		return ((ManagerHolder) this.getActivity()).getManager();
	}

	public boolean hasController() {
		return this.controller != null;
	}

	public final boolean isHostedInActivity() {
		return this.getActivity() instanceof ActivityCallbacks;
	}

	public final void notifyStackChanged() throws Exception {
		if (this.hasController()) {
			this.controller.onStackChanged(true);
		}
	}

	@Override
	public boolean isValid() {
		// Returns true only when it has shown the close confirmation; with no controller, or one
		// that does not ask on close, it returns false and shows nothing.
		if (!(this.getController() != null && this.getController().isAskOnClose())) {
			return false;
		} else {
			this.showCloseConfirmation(eActivity.eCloseReason.Back_Button_Clicked);
			return true;
		}
	}

	public void showCloseConfirmation(final eActivity.eCloseReason aCloseReason) {
		// getDialogs throws when there is no controller, so this needs one.
		this.getDialogs().showQuestion(this.getCautionTitle(), this.getCancelMessage(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				// The positive button closes, the negative one reports the cancel, and any other
				// button does nothing.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					BaseFragment.this.closeWithReason(aCloseReason);
				} else if (which == DialogInterface.BUTTON_NEGATIVE) {
					BaseFragment.this.onCloseCancelled(aCloseReason);
				}

			}
		});
	}

	@Override
	public DialogManager getDialogs() {
		eu.pelravex.base.mobilebanking.ui.base.ActivityController controller = this.controller;
		if (controller == null) {
			// Throws with a message instead of returning null, so a missing controller fails right
			// here.
			throw new NullPointerException("eFragment.getDialogManager() : mActivityController is null");
		}
		return controller.getDialogManager();
	}

	// Adds a headless helper fragment (no container) to the child fragment manager.
	public final void attachHelperFragment() {
		FragmentTransaction ft = this.getChildFragmentManager().beginTransaction();
		ft.add(new BaseSupportFragment(), HELPER_FRAGMENT_TAG);
		// commitNow makes the helper findable at once, which ensureHelperFragment relies on, and
		// the state-loss variant lets the commit run after state has been saved.
		ft.commitNowAllowingStateLoss();
	}

	public final boolean hasHelperFragment() {
		Fragment helper = this.getChildFragmentManager().findFragmentByTag(HELPER_FRAGMENT_TAG);
		return helper != null;
	}

	@Deprecated
	public void setContentLayout(int aLayoutResId) {
		this.setContentView(View.inflate(this.getActivity(), aLayoutResId, null));
	}

	public View findContentView(int aViewId) {
		return this.containerView != null ? this.containerView.findViewById(aViewId) : null;
	}

	/**
	 * Needs containerView from onCreateView. It replaces all current content with a view filling
	 * the container.
	 */
	@Deprecated
	public void setContentView(View aView) {
		this.containerView.removeAllViews();
		this.containerView.addView(aView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public void setSubtitle(CharSequence aSubtitle) {
		if (this.getTitleBar() != null) {
			this.getTitleBar().setSubTitle(aSubtitle);
		}
		// The action bar is updated only for an ActivityCallbacks host whose options mark the
		// title visible for this menu id, passed as a string (menu id 0 becomes "0"); the cast
		// assumes an AppCompatActivity.
		if (this.getActivity() instanceof ActivityCallbacks
				&& this.getActivityOptions().isTitleVisible(Integer.toString(this.getMenuResId()))) {
			((AppCompatActivity) this.getActivity()).getSupportActionBar().setSubtitle(aSubtitle);
		}
	}

	public void setTitle(CharSequence aTitle) {
		if (this.getTitleBar() != null) {
			this.getTitleBar().setTitle(aTitle);
		}
		if (this.getActivity() instanceof ActivityCallbacks
				&& this.getActivityOptions().isTitleVisible(Integer.toString(this.getMenuResId()))) {
			((AppCompatActivity) this.getActivity()).getSupportActionBar().setTitle(aTitle);
		}
	}

	public void ensureHelperFragment() {
		// After recreation the child manager may already hold a restored helper, so this check
		// keeps a second one from being added.
		if (!this.hasHelperFragment()) {
			this.attachHelperFragment();
		}

	}

	@Override
	public void invalidate() {
		this.containerView.invalidate();
	}

	public void showDialog(int aDialogId) {
		// Shows only ids above 1000 that the controller's dialog manager knows, for example 1001
		// if registered is shown under tag "1001", while 500 is ignored.
		if (aDialogId > 1000 && this.getController().getDialogManager().get(aDialogId) != null) {
			// The fragment's own tag goes to the dialog along with the id.
			ContentDialog contentDialog = ContentDialog.newInstance(aDialogId, this.getTag());
			contentDialog.show(this.getFragmentManager(), Integer.toString(aDialogId));
		}

	}

	public String getCancelMessage() {
		return ResourceUtils.getString(R.string.CANCEL_CHANGES_QUESTION);
	}

	public String getCautionTitle() {
		return ResourceUtils.getString(R.string.CAUTION);
	}

	@Override
	public Context getContext() {
		return this.getActivity();
	}

	@Override
	public int getMenuResId() {
		return 0;
	}

	public eu.pelravex.base.mobilebanking.ui.base.ActivityController createController(Bundle aSavedInstanceState) {
		eu.pelravex.base.mobilebanking.ui.base.ActivityController controller;
		// Restore path: the saved request code names the controller that the registry should still
		// hold; if the lookup throws, the app is restarted and null is returned.
		if (aSavedInstanceState != null && aSavedInstanceState.containsKey(STATE_KEY)) {
			this.requestCode = aSavedInstanceState.getInt(STATE_KEY, -1);

			try {
				controller = (eu.pelravex.base.mobilebanking.ui.base.ActivityController) ActivityControllerRegistry.getInstance()
						.getController(this.requestCode);
				return controller;
			} catch (Exception e) {
				AppRestarter.restart();
				return null;
			}
		} else {
			// Fresh path: the subclass builds the controller from the arguments, and a null result
			// is returned unchanged.
			controller = this.createControllerFromArguments(this.getArguments());
			if (controller != null) {
				// The registry hands out the request code, which becomes both this fragment's key
				// and the controller's fragment id.
				controller.setFragmentId(requestCode = ActivityControllerRegistry.getInstance().register(controller));
				if (!controller.applyParameters(controller.getParameters())) {
					// onStackChanged(false) runs only when applyParameters returns false.
					controller.onStackChanged(false);
				}
			}

			return controller;
		}
	}

	public void forwardWindowMessage(PopupMessage aParam) {
		// The message bundle must carry a WindowLauncherBuilder under this key, or the cast fails.
		this.launchWindow((eWindowManager.WindowLauncherBuilder) aParam.getBundle().get("BUNDLE_WINDOW_LAUNCHER"));
	}

	public abstract eu.pelravex.base.mobilebanking.ui.base.ActivityController createControllerFromArguments(Bundle aArguments);

	/**
	 * Order matters: the window is set as current before rebuildContent(false), attached
	 * afterwards, and only then built.
	 */
	public void initController(Bundle savedInstanceState) {
		try {
			if (this.hasController()) {
				this.getController().setCurrentWindow(this);
			}

			this.rebuildContent(false);
			if (this.hasController()) {
				this.getController().attachWindow(this);
			}
		} catch (Exception e) {
			ErrorHandler.show(e, 108124);
		}

		// Kept in its own try so content is still built when binding or rebuilding failed above.
		try {
			this.buildContent(eBuildMode.Other);
		} catch (Exception e) {
			ErrorHandler.show(e, 131);
		}

	}

	public void buildContent(eBuildMode aBuildMode) throws Exception {
		eu.pelravex.base.mobilebanking.ui.base.ActivityController controller = this.getController();
		// While the controller's first-run flag is set, the requested mode is replaced by
		// FirstBuild, so initController's Other becomes FirstBuild the first time; the flag is
		// cleared only after onBuildContent succeeds, so a failed first build runs as FirstBuild
		// again.
		if (controller != null && controller.isFirstRun()) {
			try {
				this.onBuildContent(eBuildMode.FirstBuild);
				controller.setFirstRun(false);
			} catch (Exception e) {
				ErrorHandler.rethrow(e, 184);
			}
		} else {
			try {
				this.onBuildContent(aBuildMode);
			} catch (Exception e) {
				ErrorHandler.rethrow(e, 185);
			}
		}

	}

	public abstract void onBuildContent(eBuildMode aBuildMode) throws Exception;

	@Override
	public final void setBusy(boolean aDisable) throws Exception {
		// The busy flag is handed to rebuildContent as its boolean argument.
		this.rebuildContent(aDisable);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (this.getTag() != null && this.getActivity() instanceof ActivityCallbacks) {
			((ActivityCallbacks) this.getActivity()).showMessage(this.getTag());
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate so eventBus is set for the rest of creation.
		ComponentRegistry.inject(this);
		super.onCreate(savedInstanceState);
		this.ensureHelperFragment();
		// If this yields null, onCreateView calls createController once more.
		this.controller = this.createController(savedInstanceState);
		this.setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (!this.hasController()) {
			this.controller = this.createController(savedInstanceState);
		}

		// Inflated with no parent; setContentView later replaces its children.
		this.containerView = (ViewGroup) inflater.inflate(R.layout.pelravex_fragment_container, null);
		if (this.hasController()) {
			this.initController(savedInstanceState);
		}

		return this.containerView;
	}

	@Override
	public void onActivityResult(int aRequestCode, int aResultCode, Intent aData) {
		super.onActivityResult(aRequestCode, aResultCode, aData);
	}

	@Override
	public void onDestroyView() {
		try {
			// Failures are only logged so super.onDestroyView still runs.
			ViewUtils.releaseViews(this.containerView);
		} catch (Exception e) {
			ErrorLogger.log(e);
		}

		super.onDestroyView();
	}

	/**
	 * The controller is unregistered when the activity is finishing or this fragment is being
	 * removed, so a fragment recreated with its activity can still find it by its saved request
	 * code. Any exception here is swallowed so super.onDestroy always runs.
	 */
	@Override
	public void onDestroy() {
		try {
			if (this.getActivity().isFinishing() || this.isRemoving()) {
				ControllerHost host = ActivityControllerRegistry.getInstance().unregister(this.requestCode);
				if (host != null) {
					host.refresh();
				}
			}
		} catch (Exception ignored) {
		}

		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Runs after super.onDetach.
		this.notifyActivityDetached();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// savedInstanceState is null on a first creation, so onRestoreState overrides must accept
		// null.
		this.onRestoreState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			if (this.hasController()) {
				// Reattaches on every resume; onPause clears the current window again, so between
				// pause and resume the controller has no current window.
				this.getController().attachWindow(this);
			}
		} catch (Exception e) {
			ErrorHandler.show(e, 121);
		}

		// Asks the host to rebuild the options menu, which onCreate enabled with
		// setHasOptionsMenu.
		this.getActivity().supportInvalidateOptionsMenu();
	}

	@Override
	public void onPause() {
		if (this.hasController()) {
			this.getController().setCurrentWindow(null);
		}

		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets createController find the same registered controller after recreation; -1 is saved
		// if none was ever registered.
		outState.putInt(STATE_KEY, this.getRequestCodeValue().intValue());
	}

	@Override
	public void handleEvent(final PopupMessage aParam) {
		try {
			// Types 0 to 3 drive the progress counter: 0 increments it, while 1, 2 and 3 decrement
			// it, and 2 also shows a cancel toast, so each increment needs one of those to follow.
			switch (aParam.getMessageType()) {
				case 0:
					this.getProgressService().increment();
					break;
				case 1:
					this.getProgressService().decrement();
					break;
				case 2:
					this.getProgressService().decrement();
					String taskDecrementString = ResourceUtils.getString(R.string.COMMUNICATION_CANCEL);
					Toast.makeText(this.getActivity(), taskDecrementString, Toast.LENGTH_SHORT).show();
					break;
				case 3:
					this.getProgressService().decrement();
					break;
				case 10:
					// Unlike 103 and the default branch, this one does not check for null; a
					// missing parent handler ends in the catch below.
					this.getParentMessageHandler().handleEvent(aParam);
					break;
				case 11: // ContentDialog fragment
					int id = aParam.getBundle().getInt("PARAM_DIALOG_ID");
					this.showDialog(id);
					break;
				case 20:
					this.buildContent(eBuildMode.AfterCommunication);
					break;
				case 99:
					// A nested fragment hands the launch to its parent BaseFragment and returns,
					// so only that parent's forwardWindowMessage runs.
					if (this.getParentFragment() instanceof BaseFragment) {
						((BaseFragment) this.getParentFragment()).forwardWindowMessage(aParam);
						return;
					}

					this.forwardWindowMessage(aParam);
					break;
				case 103:
					if (this.getParentMessageHandler() != null) {
						this.getParentMessageHandler().handleEvent(aParam);
					}
					break;
				case 1989:
					// A type 1989 message must be an ActionCallerHolder, and the host must be a
					// ManagerHolder for getWindowHelper.
					final ActionCallerHolder pActionCallerHolder = (ActionCallerHolder) aParam;
					this.getWindowHelper().getActionProvider().execute(pActionCallerHolder.getActionCaller());
					break;
				default:
					EventHandler parent = this.getParentMessageHandler();
					if (parent != null) {
						parent.handleEvent(aParam);
					}
			}
		} catch (final Exception e) {
			// Every failure while handling a message is shown here and not passed to the caller.
			ErrorHandler.show(e, 104);
		}

	}

	public void launchWindow(eWindowManager.WindowLauncherBuilder aBuilder) {
		// Null when the host is not a ServiceProvider.
		WindowInterceptors interceptor = this.getWindowInterceptor();
		WindowResolverService resolver = ConfigAccess.getWindowResolver();
		// Each launch goes out with request code 10, whatever the builder held.
		aBuilder.setRequestCode(10);
		eWindowIntent intent = aBuilder.build();
		String windowId = Integer.toString(intent.getWindowId());
		WindowAction action = resolver.get(windowId);
		boolean isActivityWindow = action instanceof ActivityWindowLauncher;
		// A window the interceptor knows but that does not resolve to an ActivityWindowLauncher is
		// rejected; this throw is outside the try below, so it reaches the caller.
		if (!isActivityWindow && interceptor.hasWindow(windowId)) {
			throw new UnsupportedOperationException("Interception Window Builder is validate only for eActivityStarter not for eWindowLauncher ");
		} else {
			ActivityWindowLauncher launcher = null;
			WindowDefinition mDefinition = null;
			if (isActivityWindow) {
				launcher = (ActivityWindowLauncher) action;
				mDefinition = launcher.getDefinition();
			}

			try {
				// The interceptor is consulted only for ActivityCallbacks hosts; when it returns
				// true nothing more is launched, otherwise an activity window starts in this
				// activity and any other window is launched through the builder.
				if (!(this.getActivity() instanceof ActivityCallbacks) || !interceptor.intercept((MobileBankingFragmentActivity) this.getActivity(),
						intent, mDefinition)) {
					if (launcher != null) {
						launcher.startInActivity(intent, this.getActivity());
					} else {
						aBuilder.launchOrLog(118);
					}
				}
			} catch (Exception e) {
				ErrorHandler.show(e, 108122);
			}

		}
	}

	public ActivityWindowLauncher resolveWindow(Integer aWindowId) {
		return this.resolveWindowById(Integer.toString(aWindowId));
	}

	public ActivityWindowLauncher resolveWindowById(String aWindowId) {
		try {
			// Any failure, such as a host that is not MobileBankingFragmentActivity or a resolved
			// action of another type, gives null.
			return (ActivityWindowLauncher) ((WindowResolverService) ((MobileBankingFragmentActivity) this.getActivity()).getService("WINDOW_RESOLVER_SERVICE"))
					.get(aWindowId);
		} catch (Exception e) {
			return null;
		}
	}

	public WindowInterceptors getWindowInterceptor() {
		return this.getActivity() instanceof ServiceProvider
				? (WindowInterceptors) ((ServiceProvider) this.getActivity()).getService("WINDOW_BUILD_INTERCEPTOR")
				: null;
	}

	@Override
	public boolean onQueryTextSubmit(String aQuery) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String aNewText) {
		return false;
	}

	public boolean onSearchTextChanged(String aNewText) {
		// Defaults to true, unlike the two query listeners above, which return false.
		return true;
	}

	@Override
	public void finishWithResult(int aResultCode, Intent aData) {
		// Stores the pair and sets the activity result without finishing the activity.
		this.result = new Pair<>(aResultCode, aData);
		this.getActivity().setResult(aResultCode, aData);
	}

	@Override
	public String toString() {
		// Debug dump of the class name, the controller class and the arguments.
		String toReturn = "\n\n@@@@@@ Fragment Info Start @@@@@@\n";
		toReturn = toReturn + "eFragment info for Fragment class: " + this.getClass().getCanonicalName() + "\n";
		toReturn = toReturn + "Controller Class is: " + (this.getController() == null ? "null" : this.getController().getClass().getCanonicalName())
				+ "\n\n";
		toReturn = toReturn + "---Fragment Argumnets are:\n" + (this.getArguments() != null ? this.getArguments().toString() : "null");
		toReturn = toReturn + "\n@@@@@@Fragment Info End@@@@@@\n";
		return toReturn;
	}
}
