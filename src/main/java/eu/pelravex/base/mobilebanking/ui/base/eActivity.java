/*
 * Provides an abstract Activity base that binds each window to a controller taken from
 * ActivityControllerStack, matched by the ID_KEY intent extra, and rebuilds its content through
 * buildContent on every resume. onCreate loads the controller, attaches the window and sets up the
 * title bar. onDestroy detaches it and, when finishing, closes the controller with the stored
 * closeReason. Popup messages reaching handleEvent show or dismiss a progress dialog, rebuild,
 * close, show dialogs or launch windows. Back key, gesture and confirmation all lead into
 * closeOrConfirm, and every key, touch or trackball event reports user activity to the
 * application.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.dialog4.DialogContent;
import app.dialog4.DialogManager;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.WindowFinisher;
import app.error2.ErrorHandler;
import app.di.ComponentRegistry;
import app.util3.ActivityHelper;
import app.util3.ResourceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.Prediction;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

/**
 * Bazowa klasa Activity, dziedziczacego po standardowej klasie Activity.
 *
 */
@Deprecated
public abstract class eActivity extends Activity implements ActivityController {

    /**
     * Replaced by a fresh ProgressDialog on each successful showProgressDialog call, so
     * dismissProgressDialog acts on the most recently created one.
     */
    public Dialog progressDialog;
    /**
     * Stays Not_Defined until closeWithMessage records a reason; onDestroy passes whatever is
     * stored here to closeController.
     */
    public eCloseReason closeReason = eCloseReason.Not_Defined;
    /**
     * Sentinel default; loadController returns no controller while the id is still this value or
     * null.
     */
    public String controllerId = "UNKNOWN_ID";
    /**
     * Set by loadController in onCreate; when null the activity finishes at once and the
     * hasController checks skip controller work.
     */
    public eu.pelravex.base.mobilebanking.ui.base.ActivityController controller;

    /**
     * Created in onCreate on the thread running it, so it is null before onCreate.
     */
    public Handler handler;

    @Override
    public Handler getHandler() {
	return handler;
    }

    /**
     * handleEvent maps a message's requestId onto values()[requestId], so reordering or inserting
     * constants changes which reason an existing id selects.
     */
    public enum eCloseReason {
	Back_Button_Clicked,
	Cancel_Button_Clicked,

	Closed_By_Developer,
	Activity_Without_Controller, // eActivity has no controller
	Closed_From_Message, // Message of closing received
	Communication_Cancel,
	After_Communication_Ok_Status,
	After_Communication_Virtual_Status,
	Application_Is_Killed,
	Close_After_Exception,
	Close_By_Child_Result,
	Not_Defined, Without_Refresh
    };

    /**
     * Metoda initController - przy pierwszym budowaniu pobiera kontroler okna
     **/
    public void initController(boolean isRestoring) throws Exception {
	// When not restoring it only calls getController, which in this class just returns the field.
	if (!isRestoring) {
	    getController();
	}
    }

    /**
     * metoda przeslania gestu musi zawsze wykonywac dzialanie tak jak po
     * nacisnieciu 'cofnij'
     */
    public void onGesture(Prediction prediction, Gesture gesture) {
	handleBack();
    }

    /**
     * Metoda do wykonania kodu przy zamykaniu okna, przed wywolaniem finish()
     **/
    public void onCloseCleanup(eCloseReason aReason) {
    }

    public void onCloseReason(eCloseReason aReason) {
    }

    /**
     * Metoda do przebudowywania widoku. Przy pierwszym uruchomieniu
     * kontrolera budowanie odbywa sie w trybie eBuildMode.FirstBuild.
     **/
    public final void rebuild(eBuildMode aBuildMode) throws Exception {
	eu.pelravex.base.mobilebanking.ui.base.ActivityController activityController = getController();
	// The controller's first-run flag overrides the requested mode: the first rebuild after
	// onCreate, coming from onResume with Other, still builds with FirstBuild, and later ones use
	// the mode passed in.
	if (activityController != null && activityController.isFirstRun()) {
	    try {
		buildContent(eBuildMode.FirstBuild);
		// Cleared only after buildContent succeeds, so a failed first build is tried again as
		// FirstBuild on the next rebuild.
		activityController.setFirstRun(false);
	    } catch (Exception ex) {
		ErrorHandler.rethrow(ex, 184);
	    }
	} else {
	    try {
		// Also reached when there is no controller, using the caller's mode.
		buildContent(aBuildMode);
	    } catch (Exception ex) {
		ErrorHandler.rethrow(ex, 185);
	    }
	}
	// Runs after either branch; invalidate is empty here and left for subclasses to override.
	invalidate();
    }

    /**
     * Metoda wywolywana przed zamknieciem okna, pyta o potwierdzenie lub
     * zamyka okno
     **/
    public void closeOrConfirm(final eCloseReason aReason) {
        // Confirmation is asked only when a controller exists and requests it; otherwise the
        // window closes directly.
        if (getController() != null && getController().isAskOnClose()) {
            confirmClose(aReason);
        } else {
            close(aReason);
        }
    }

    /**
     * Metoda zamykajaca okno
     **/
    public void close(eCloseReason aReason) {
	closeWithMessage(aReason, null);
    }

    /**
     * Metoda zamykajaca okno za pomoca komunikatu
     **/
    public void closeWithMessage(eCloseReason aReason, PopupMessage aMsg) {
	// The reason is stored before finish() so that onDestroy can pass it to the controller's
	// closeController.
	closeReason = aReason;

	// Subclass cleanup runs before finish() is requested.
	onCloseCleanup(aReason);

	finish();
    }

    public boolean canRestore() {
	return true;
    }

    public final void refresh() {
	if (hasController()) {
	    // Passes true to the controller's onStackChanged; without a controller nothing happens.
	    controller.onStackChanged(true);
	}
    }

    /**
     * Metoda distpatchKeyEvent podpinajaca interceptor licznika bezczynnosci
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
	// Each key event reports user activity before normal dispatch; touch and trackball events
	// below do the same.
	onUserActivity();
	return super.dispatchKeyEvent(event);
    }

    /**
     * Metoda dispatchTouchEvent podpinajaca interceptor licznika bezczynnosci
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
	onUserActivity();
	return super.dispatchTouchEvent(ev);
    }

    /**
     * Metoda dispatchTrackballEvent podpinajaca interceptor licznika
     * bezczynnosci
     */
    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev) {
	onUserActivity();
	return super.dispatchTrackballEvent(ev);
    }

    /**
     * Metoda onUserActivity
     */
    public void onUserActivity() {
	eMobileBankingApp application = eMobileBankingApp.getInstance();
	// When the application instance is null, activity is not reported; otherwise
	// onLoginTimeout(false) is called on it.
	if (application != null) {
	    application.onLoginTimeout(false);
	}
    }

    public boolean isSuspendable() {
	return true;
    }

    public final void setupTitleBar(boolean aRebuild) {

	// Nothing happens unless hasCustomTitleBar() is true; setFeatureInt installs the layout for
	// the FEATURE_CUSTOM_TITLE requested earlier in setBusy.
	if (hasCustomTitleBar()) {
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.pelravex_custom_title_bar);

	    ViewFlipper vf = ((ViewFlipper) findViewById(R.id.ViewFlipper01));
	    TextView messageCounter = ((TextView) findViewById(R.id.title_bar_right_text));

	    if (messageCounter != null) { // nie pokazuj licznika, gdy nie ma
					  // widocznego obszaru.
		if (isFlipping()) {
		    vf.startFlipping();
		    vf.setVisibility(View.VISIBLE);
		    messageCounter.setVisibility(View.VISIBLE);
		} else {
		    vf.stopFlipping();
		    vf.setVisibility(View.GONE);
		    messageCounter.setVisibility(View.GONE);
		}

	    }

	    final ImageView im = ((ImageView) findViewById(R.id.title_bar_search));
	    if (im != null) {
		// The search icon is shown and wired to onSearchClicked only when isSearchVisible()
		// returns true, which it does not by default.
		if (isSearchVisible()) {
		    im.setVisibility(View.VISIBLE);
		    im.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View aV) {
			    onSearchClicked();
			}
		    });
		} else {
		    im.setVisibility(View.GONE);
		}

	    }

	    TextView tv = (TextView) this.findViewById(R.id.title_bar_title);
	    // Requests a redraw of the title text after the views above changed visibility.
	    tv.postInvalidate();

	}
    }// end of setupTitleBar

    /**
     * Metoda setTitle - ustawia jako tytul pierwsza linie z Title, o ile
     * wystepuje w nim znak nowej linii
     */
    @Override
    public void setTitle(CharSequence aTitle) {
	TextView tv = (TextView) findViewById(R.id.title_bar_title);
	String title = "";
	if (aTitle != null) {
	    StringBuilder titleSB = new StringBuilder(aTitle);

	    // Example: "Transfer\nDetails" is shown as "Transfer"; a null title becomes an empty
	    // string.
	    int newLineIndex = titleSB.indexOf("\n");
	    if (newLineIndex != -1) {
		title = titleSB.substring(0, newLineIndex);
	    } else {
		title = aTitle.toString();
	    }

	}
	// Falls back to the standard Activity title when the layout has no custom title view.
	if (tv != null) {
	    tv.setText(title);
	} else {
	    super.setTitle(title);
	}
    }

    /**
     * Metoda ustawienia aby mial przycisk search
     */
    public boolean isSearchVisible() {
	return false;
    }

    /**
     * Zdarzenie wywolywane w przypadku klikniecia w przycisk szukaj.
     */
    public void onSearchClicked() {
    }

    /**
     * Metoda setTitle
     */
    @Override
    public void setTitle(int aTitle) {
	TextView tv = ((TextView) findViewById(R.id.title_bar_title));
	if (tv != null) {
	    tv.setText(aTitle);
	} else {
	    super.setTitle(aTitle);
	}
    }

    public abstract void buildContent(eBuildMode aBuildMode) throws Exception;

    /**
     * Metoda zwracajaca, czy eActivity ma CustomTitle
     * 
     * @return logiczny
     */
    public boolean hasCustomTitleBar() {
	return true;
    }

    public boolean isTitleBarRequired() {
	return false;
    }

    /**
     * Metoda handleEvent
     */
    @Override
    public void handleEvent(PopupMessage aMsg) {
	try {
	    // Message types are matched by number: 0 shows the progress dialog, 1 and 3 dismiss it, 2
	    // dismisses it and shows a cancel toast, 20 rebuilds in AfterCommunication mode, 10
	    // closes, 11 shows the dialog from PARAM_DIALOG_ID, 99 launches a window, and others are
	    // ignored.
	    switch (aMsg.getMessageType()) {
	    case 0:
		showProgressDialog();
		break;
	    case 1:
		dismissProgressDialog();
		break;
	    case 2:
		dismissProgressDialog();
		Toast.makeText(this, ResourceUtils.getString3(R.string.COMMUNICATION_CANCEL), Toast.LENGTH_SHORT).show();
		break;
	    case 3:
		dismissProgressDialog();
		break;
	    case 20:
		rebuild(eBuildMode.AfterCommunication);
		break;
	    case 10:

		// A requestId of -1 selects Closed_From_Message; any other value indexes eCloseReason, so
		// 0 gives Back_Button_Clicked and 2 gives Closed_By_Developer, and an index outside the
		// enum throws into the catch below.
		eCloseReason closeReason = aMsg.requestId != -1 ? eCloseReason.values()[aMsg.requestId] : eCloseReason.Closed_From_Message;
		closeWithMessage(closeReason, aMsg);
		break;
	    case 11:
		int dialogId = aMsg.getBundle().getInt("PARAM_DIALOG_ID");
		// Ids above 1000 are built in onCreateDialog from the controller's DialogManager.
		showDialog(dialogId);
		break;
	    case 99:
	    {
		this.launchWindow(aMsg);
		break;
	    }
	    default:
		break;
	    } // End of switch(aMsg.getMessageType())
	} catch (Exception ex) {
	    // Any failure in a branch, including the RuntimeException that launchWindow may throw, is
	    // reported here instead of propagating.
	    ErrorHandler.show(ex, 104);
	}
    } // End of handleEvent(PopupMessage aMsg)

    /**
     * Metoda isFlipping - czy w pasku tytulowym pokazywac ViewFlipper z
     * licznikiem
     */
    public boolean isFlipping() {
	return false;
    }

    /**
     * Metoda onCreate - pobiera kontroler okna i uruchamia okno
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	ComponentRegistry.register(this);

	// Registration and marking this as the top window happen before the controller lookup, so they
	// run even when no controller is found.
	ActivityControllerStack.getInstance().setTopWindow(this);

	try {
	    handler = new Handler();

	    // The progress dialog is created before the controller is loaded, so it exists even when
	    // the controller turns out to be missing.
	    progressDialog = createProgressDialog();

	    controller = loadController();

	    if (controller != null) {
		controller.attachWindow(this);
		// setBusy(false) requests the title window feature, then runs initController and
		// setupTitleBar.
		this.setBusy(false);
	    } else {
		// closeReason is not set on this path, and onDestroy skips closeController because
		// hasController() is false.
		onCloseCleanup(eCloseReason.Activity_Without_Controller);
		this.finish();
	    }
	} catch (Throwable t) {
	    ErrorHandler.show(t, 105);
	}
    }

    /**
     * Metoda onResume
     */
    @Override
    public void onResume() {
	super.onResume();

	try {
	    // Every resume rebuilds the content; rebuild turns the first one after creation into
	    // FirstBuild.
	    rebuild(eBuildMode.Other);
	} catch (Exception ex) {
	    ErrorHandler.show(ex, 131);
	}
    }// end of onResume()

    /**
     * Metoda onStart
     */
    @Override
    public void onStart() {
	super.onStart();
	// A controller that is still locked when the window becomes visible gets the progress dialog
	// back, since onStop dismisses it.
	if (hasController() && getController().isLocked()) {
	    showProgressDialog();
	}
    }

    /**
     * Metoda onCreateDialog
     */
    @Override
    public Dialog onCreateDialog(int id) {
	Dialog dialog = super.onCreateDialog(id);

	if (dialog == null) {
	    // Example: id 1001 is looked up in the controller's DialogManager and built from its
	    // DialogContent; id 1000 or below, or an id with no content, returns whatever super gave,
	    // possibly null.
	    if (id > 1000) {// Te powyzej 1000 ida poprzez mechanizm
			    // DialogContent kontrolera.
		DialogContent dialogContent = getController().getDialogManager().get(id);
		if (dialogContent != null) {
		    dialog = dialogContent.createDialog(this);
		}
	    }
	}

	return dialog;
    }

    /**
     * Metoda zwracajaca tytul okna
     */
    public String getTitleText() {

	TextView tv = ((TextView) this.findViewById(R.id.title_bar_title));

	if (tv != null) {
	    return tv.getText().toString();
	} else {
	    return super.getTitle().toString();
	}

    }

    /**
     * Metoda tworzaca zaleznie od id dialog
     */
    public Dialog createDialog(int id) {
	return null;
    }

    /**
     * Metoda onDestroy
     */
    @Override
    public void onDestroy() {
	super.onDestroy();
	if (hasController()) {
	    // The controller is detached on every destroy, but closeController is called only when
	    // isFinishing() is true, so a destroy without finishing does not close it.
	    controller.setCurrentWindow(null);
	    if (isFinishing() && getController() != null) {
		getController().closeController(closeReason);
	    }
	}
	ActivityHelper.release(this);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
	super.onPrepareDialog(id, dialog);
    }

    /**
     * Metoda onStop
     */
    @Override
    public void onStop() {
	super.onStop();
	// Pairs with onStart, which shows the dialog again for a locked controller.
	dismissProgressDialog();
    }

    /**
     * Metoda tworzenia paska menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu aMenu) {
	return super.onCreateOptionsMenu(aMenu);
    }

    // Debug Info
    public MenuItem.OnMenuItemClickListener menuItemClickListener = new MenuItem.OnMenuItemClickListener() {
	@Override
	public boolean onMenuItemClick(MenuItem aItem) {
	    showDebugInfo();
	    // true jesli konsumpcja, false gdy zdarzenie jest propagowane
	    return false;
	}
    };

    // wyswietl okno debuga
    public void showDebugInfo() {
	StringBuilder sb = new StringBuilder();

	sb.append("Activity: " + this.getClass().getCanonicalName());

	sb.append("\n\n");

	Object controller = getController();

	sb.append("Controller " + controller.getClass().getCanonicalName());

	Toast.makeText(this, sb.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Metoda obslugi przycisku backward
     */
    @Override
    public void onBackPressed() {
	// zapobiegamy przekazaniu
    }

    /**
     * Metoda konsumuje zdarzenie naciskniecia klawisza
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	return super.onKeyDown(keyCode, event);
    }

    /**
     * Metoda konsumuje puszczenie sledzonego przycisku backward
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
	// Back is handled on key-up rather than in the empty onBackPressed; only a tracked,
	// non-canceled press goes to handleBack, and it is consumed by returning true.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
	    if (isTrackedKey(event)) {
		handleBack();
		return true;
	    }
	}
	return super.onKeyUp(keyCode, event);
    }

    /** Metoda obslugi przycisku cofnij */
    public void handleBack() {
	closeOrConfirm(eCloseReason.Back_Button_Clicked);
    }

    public static boolean isTrackedKey(KeyEvent event) {

	// Build.VERSION.SDK holds the API level as a string; below level 5 the method returns false
	// without calling the tracking methods.
	int sdk = Integer.parseInt(Build.VERSION.SDK);
	if (sdk >= 5) {
	    try {
		if (!event.isCanceled()) {
		    if (event.isTracking()) {
			return true;
		    }
		}
	    } catch (Exception ex) {
		// Any exception from the tracking calls yields false.
		return false;
	    }
	}
	return false;
    }

    public void onReset() {

    };

    /**
     * Metoda getContext - zwraca kontekst okienka (Activity)
     * 
     * @return Context
     */
    @Override
    public Context getContext() {
	return this;
    }

    /**
     * Mertoda zwracajaca instancje dialogu progresujacego
     * @return Dialog
     */
    public Dialog getProgressDialog() {
	return progressDialog;
    }

    public boolean hasController() {
	return getController() != null;
    }

    @Override
    public eu.pelravex.base.mobilebanking.ui.base.ActivityController getController() {
	return controller;
    }

    /**
     * Metoda createProgressDialog
     */
    public Dialog createProgressDialog() {
	Dialog dialog;
	ProgressDialog pd = new ProgressDialog(this);
	pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	pd.setMessage(ResourceUtils.getString3(R.string.PROGRESS_DIALOG_LABEL));
	pd.setIndeterminate(true);
	// Non-cancelable indeterminate spinner, so the back key does not remove it and the cancel
	// listener does not fire.
	pd.setCancelable(false);
	pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
	    // Metoda reakcji na przycisk cancel, nigdy nie wywola sie, jesli
	    // setCancelable() jest ustawiony na false
	    @Override
	    public void onCancel(DialogInterface aDialog) {
	    }
	});
	dialog = pd;

	return dialog;
    }

    @Override
    public void invalidate() {
    }

    /**
     * Metoda pokazujaca progres dialog.
     */
    public void showProgressDialog() {
	// Shows only when the current dialog is not showing and the activity is not finishing; a new
	// dialog is created each time, and then the application's suspend() is called.
	if (!progressDialog.isShowing() && !isFinishing()) {
	    progressDialog = createProgressDialog();

	    progressDialog.setOwnerActivity(this);
	    progressDialog.show();
	    eMobileBankingApp.getInstance().suspend();
	}
    }

    /**
     * Metoda dismissProgressDialog
     */
    public void dismissProgressDialog() {
	// Dismisses without checking isShowing and stops the application's inactivity monitor in every
	// case.
	progressDialog.dismiss();
	eMobileBankingApp.getInstance().stopInactivityMonitor();
    }

    public final eu.pelravex.base.mobilebanking.ui.base.ActivityController loadController() {
	Intent i = getIntent();

	// The ID_KEY extra replaces the default id; without it the id stays "UNKNOWN_ID" and the
	// method returns null below.
	if (i.hasExtra("ID_KEY")) {
	    controllerId = i.getStringExtra("ID_KEY");
	}
	ActivityControllerStack stack = ActivityControllerStack.getInstance();
	if (controllerId == null || controllerId.equals("UNKNOWN_ID") || stack.isEmptyStack()) {
	    return null;
	}
	// The top of the stack is tried first, matched by comparing its getTitleText() with the id;
	// otherwise findController searches the stack.
	if (stack.peekController().getTitleText().equals(controllerId)) {
	    return (eu.pelravex.base.mobilebanking.ui.base.ActivityController) stack.peekController();
	} else {
	    return stack.findController(controllerId); // szukanie na stacku
						       // innego kontrolera
	}
    }

    /**
     * Metoda launchWindow - uruchamia okno opisane przez WindowLauncherBuilder
     * przekazany w komunikacie
     * @param aMsg -
     *            komunikat uruchomienia okna
     */
    public void launchWindow(PopupMessage aMsg) {
	// The builder travels in the message bundle under BUNDLE_WINDOW_LAUNCHER.
	eWindowManager.WindowLauncherBuilder launcher = (eWindowManager.WindowLauncherBuilder) aMsg.getBundle().get("BUNDLE_WINDOW_LAUNCHER");

	// -1 means a plain start(), whose checked exception is rethrown unchecked; any other requestId
	// is passed to launchOrLog.
	if (aMsg.requestId == -1) {
	    try {
		launcher.start();
	    } catch (Exception e) {
		throw new RuntimeException(e);
	    }
	} else {
	    launcher.launchOrLog(aMsg.requestId);
	}
    }

    @Override
    public void onActivityResult(int aRequestCode, int aResultCode, Intent aData) {
	super.onActivityResult(aRequestCode, aResultCode, aData);

	// A child window may return a serialized WindowFinisher under this key, and canFinishActivity
	// then receives this activity.
	if (aData != null && aData.hasExtra("eu.pelravex.base.mobilebanking.ui.base.eWindowFinisher")) {
	    WindowFinisher windowFinisher = (WindowFinisher) aData.getSerializableExtra("eu.pelravex.base.mobilebanking.ui.base.eWindowFinisher");
	    windowFinisher.canFinishActivity(this);
	}
    }

    @Override
    public final void setBusy(boolean aRebuild) throws Exception {
	// Window features are requested only on first setup, because Android accepts them only before
	// content is added.
	if (!aRebuild) {
	    if (hasCustomTitleBar()) {
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    } else {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    }
	}
	initController(aRebuild);

	setupTitleBar(aRebuild);

    }

    public String getCautionTitle() {
	return getResources().getString(R.string.CAUTION);
    }

    public void confirmClose(final eCloseReason reason) {
	getDialogs().showConfirm(getCautionTitle(), getCancelQuestion(), new DialogInterface.OnClickListener() {
	    @Override
	    public void onClick(DialogInterface aDialog, int aWhich) {
		// Only the positive button closes, through requestClose; any other button leaves the
		// window open.
		if (aWhich == DialogInterface.BUTTON_POSITIVE) {
		    requestClose(reason);
		}
	    }
	});
    }

    public void requestClose(eCloseReason aReason) {
	this.close(aReason);
    }

    public String getCancelQuestion() {
	return getResources().getString(R.string.CANCEL_CHANGES_QUESTION);
    }

    @Override
    public DialogManager getDialogs() {
	 // Fails with a NullPointerException carrying a message when no controller is attached.
	 if(controller == null){
	     throw new NullPointerException("eActivity.getDialogManager() : mActivityController is null");
	 }
	 return controller.getDialogManager();
    }

    public void hideKeyboard(IBinder aBinder) {
	InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
	// HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
	manager.hideSoftInputFromWindow(aBinder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hideKeyboardForView(View aView) {
	hideKeyboard(aView.getWindowToken());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
	eu.pelravex.base.mobilebanking.ui.base.ActivityController act = getController();
	if (act != null) {
	    // The controller's askOnClose flag is read before the framework restore and written back
	    // after it, so the value from before the restore is kept.
	    boolean isAskOnClose = act.isAskOnClose();
	    super.onRestoreInstanceState(savedInstanceState);
	    act.setAskOnClose(isAskOnClose);
	} else {
	    super.onRestoreInstanceState(savedInstanceState);
	}
    }

}
