/*
 * Base activity for banking screens that show windows as fragments inside a left navigation
 * drawer. onCreate reads the window definition and back-key mode from the ACTIVITY_BUNDLE extra
 * and builds the fragment stack helper. It then calls setupContent (given by subclasses) and
 * setupDrawer, and setupDrawer ends by showing the initial window, so drawerLayout and
 * drawerToggle exist only after setupDrawer. The tag list in fragmentStack records the tracked
 * fragments: showMessage adds tags, showTitle removes them, and result dispatch, back handling,
 * counting and toString all walk it. Key, touch and trackball events reset the login timeout, and
 * getService answers four names locally and sends the rest to ServiceRegistry.
 */
package eu.pelravex.base.mobilebanking.ui;

import app.activity.ActivityCallbacks;
import app.activity.ActivityOptions;
import app.activity.ActivityOptionsSource;
import app.activity.StateHandler;
import app.activation.hooks.ActivationActivityHook;
import app.communication2.PerformanceLog;
import app.config5.AppThumbnailConfig;
import app.config5.SlidingMenuConfig;
import app.core.ConfigAccess;
import app.core.NamedService;
import app.core.ServiceProvider;
import app.core.ServiceRegistry;
import app.dialog4.ExitConfirmDialog;
import app.drawer.DrawerHelper;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.Validatable;
import app.fragments.FragmentManagerHelper;
import app.monitor.WindowResolverService;
import app.progress.ProgressDialogHelper;
import app.progress.ProgressManager;
import app.protocol.ActivityWindowLauncher;
import app.protocol.WindowDefinition;
import app.storage.ThemeStorage;
import app.theme.invest.InvestGreenTheme;
import app.util3.ErrorLogger;
import app.util3.ScreenSetup;
import app.window2.InterceptorList;
import app.window2.WindowInterceptors;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.common.BackKeyMode;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.List;

import javax.inject.Inject;

public abstract class MobileBankingFragmentActivity
        extends SimpleActivityWithWindowHelper
        implements ActivityCallbacks, ServiceProvider {

    /**
     * Intent extra key for the bundle that may carry WINDOW_DEFINITION, EXIT_ON_BACK and PARAMETR.
     */
    public static final String ACTIVITY_BUNDLE_EXTRA = "ACTIVITY_BUNDLE";
    public static final String LOG_TAG = "Mob.Ban.Fra.Act";
    /**
     * Item id of the performance submenu. Its two items use ids 4001 and 4002, and the submenu
     * uses group 4003 and order 4004.
     */
    public static final int PERFORMANCE_MENU_ID = 4000;
    @Inject
    public ActivationActivityHook startupHelper;
    @Inject
    public ThemeStorage themeProvider;
    /**
     * Set in onCreate by createFragmentOptions, which runs just before setupContent, so a subclass
     * can replace it in setupContent.
     */
    public ActivityOptionsSource fragmentActivityOptions;
    /**
     * Built in onCreate before super.onCreate. Every walk over tracked fragments reads its
     * back-stack tag list.
     */
    public FragmentManagerHelper fragmentStack;
    /**
     * Set only when the launch bundle has WINDOW_DEFINITION. getMenuResId, getCurrentFragment,
     * getWindowArguments and getWindowIdAndParameter need it to be non-null.
     */
    public WindowDefinition windowDefinition;
    /**
     * Null when the intent has no ACTIVITY_BUNDLE extra.
     */
    public Bundle activityBundle;
    public ProgressManager progressManager;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Returned as the WINDOW_BUILD_INTERCEPTOR service.
     */
    public WindowInterceptors windowBuildInterceptor = new InterceptorList();
    /**
     * NORMAL unless the launch bundle has EXIT_ON_BACK. It selects the branch that onBackPressed
     * takes.
     */
    public BackKeyMode backKeyMode = BackKeyMode.NORMAL;
    public boolean backKeyPressed = false;

    public static void showMessage(MobileBankingFragmentActivity aActivity, String aTitle, String aMessage) {
        aActivity.showAlertDialog(aTitle, aMessage);
    }

    /**
     * Counts only tags whose fragment exists and is not detached. Tags with no fragment are
     * skipped, so the count can be lower than the size of the tag list.
     */
    public int countActiveFragments() {
        int count = 0;
        for (String tag : this.fragmentStack.getBackStackTags()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (!(fragment == null || fragment.isDetached())) {
                count++;
            }
        }
        return count;
    }

    // The left sliding menu fragment is not counted as a visible window
    public int getVisibleFragmentCount() {
        // Three active fragments with the menu present give 2. With no active fragments and the
        // menu present, the result is -1.
        int count = countActiveFragments();
        if (hasLeftSlidingMenu()) {
            return count - 1;
        }
        return count;
    }

    /**
     * Creates the manager on the first call only. onCreate and the PROGRESS_MANAGER_SERVICE lookup
     * both go through this method, so they share one instance.
     */
    public ProgressManager getProgressManager() {
        if (this.progressManager == null) {
            this.progressManager = ProgressDialogHelper.obtainProgressDialog(getSupportFragmentManager());
            ErrorLogger.log("progressManager", "ProgressDialogCreator.create");
        }
        return this.progressManager;
    }

    public int getNavigationDrawerContentId() {
        return R.id.navigation_drawer_content;
    }

    public boolean isDrawerOpen() {
        // drawerLayout is null until setupDrawer has run, so this and the other drawer methods
        // need onCreate to be complete.
        return this.drawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    public boolean hasLeftSlidingMenu() {
        return getSupportFragmentManager().findFragmentById(R.id.lef_sliding_menu) != null;
    }

    public boolean isTablet() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Pops one back-stack entry when any exist. With an empty back stack the back message finishes
     * the activity.
     */
    public void handleBackMessage(PopupMessage message) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void handleUpdateMessage(PopupMessage message) {
        supportInvalidateOptionsMenu();
    }

    public void initPresenter() {
        this.startupHelper.getClass();
    }

    /**
     * restoreState chooses the path. When it returns true, window 7201 is resolved and shown in
     * the drawer content container; a null launcher does nothing, and any failure is logged and
     * swallowed. When it returns false, the drawer is locked closed instead.
     */
    public void showInitialWindow(Bundle windowBundle) {
        if (this.startupHelper.restoreState(windowBundle, this)) {
            try {
                ActivityWindowLauncher window = resolveWindow(Integer.valueOf(7201));
                if (window != null) {
                    showWindow(window.getDefinition(), windowBundle, getNavigationDrawerContentId());
                    return;
                }
                return;
            } catch (Exception e) {
                ErrorLogger.logException(e);
                return;
            }
        }
        lockDrawer();
    }

    public void lockDrawer() {
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut against swipes.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Turning off the indicator stops the toggle from showing the drawer icon in the action
        // bar.
        this.drawerToggle.setDrawerIndicatorEnabled(false);
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Tracked BaseFragments get the result through onActivityResultReceived first.
        // forwardResultToFragments then passes it to every tracked fragment, so a BaseFragment sees it
        // through both callbacks.
        for (int index = 0; index < this.fragmentStack.getBackStackTags().size(); index++) {
            Fragment fragment = this.fragmentStack.getFragmentManager().findFragmentByTag(this.fragmentStack.getBackStackTags().get(index));
            if (!(fragment == null || !(fragment instanceof BaseFragment))) {
                ((BaseFragment) fragment).onActivityResultReceived(requestCode, resultCode, data);
            }
        }
        forwardResultToFragments(requestCode, resultCode, data);
    }

    /**
     * Runs on every key, touch and trackball dispatch. It passes false to onLoginTimeout and skips
     * the call when no application instance exists.
     */
    public void notifyUserInteraction() {
        eMobileBankingApp app = eMobileBankingApp.getInstance();
        if (app != null) {
            app.onLoginTimeout(false);
        }
    }

    public void toggleDrawer() {
        if (this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            this.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            this.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * The stored theme is applied only when the InvestGreenTheme config allows theme selection;
     * otherwise the current theme is kept.
     */
    public void applyTheme() {
        if (ConfigAccess.getConfigByClass(InvestGreenTheme.class).isThemeSelectionEnabled()) {
            setTheme(this.themeProvider.getThemeResId());
        }
    }

    @Override
    public void showTitle(String aTag) {
        if (!TextUtils.isEmpty(aTag)) {
            this.fragmentStack.getBackStackTags().remove(aTag);
        }
        BaseFragment fragmentToStop = (BaseFragment) this.fragmentStack.getFragmentManager().findFragmentByTag(aTag);
        if (!(fragmentToStop == null || fragmentToStop.getResult() == null || !fragmentToStop.isRemoving())) {
            dispatchActivityResult(fragmentToStop.getController().getStackControllerId(), fragmentToStop.getResult().first.intValue(), fragmentToStop.getResult().second);
        }
    }

    @Override
    public void showMessage(String aTag) {
        if (aTag != null && !this.fragmentStack.getBackStackTags().contains(aTag)) {
            this.fragmentStack.getBackStackTags().add(aTag);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        notifyUserInteraction();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        notifyUserInteraction();
        return super.dispatchTouchEvent(ev);
    }

    // Trackball events are always consumed
    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev) {
        notifyUserInteraction();
        // Returning true without calling super means trackball events never reach the views.
        return true;
    }

    public void closeDrawer() {
        this.drawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public int getMenuResId() {
        return Integer.parseInt(this.windowDefinition.getWindowIdText());
    }

    /**
     * Adds the submenu only when PerformanceLog.LOG_ENABLED is set. The first item shows the log
     * in an alert dialog, and the second shares it.
     */
    public void addPerformanceMenu(Menu aMenu) {
        if (PerformanceLog.LOG_ENABLED) {
            Menu performanceMenu = aMenu.addSubMenu(4003, PERFORMANCE_MENU_ID, 4004, "Performance");
            performanceMenu.add(0, 4001, 0, "Performance output").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem aItem) {
                    MobileBankingFragmentActivity.showMessage(MobileBankingFragmentActivity.this, "Show logExecutionTime", PerformanceLog.getLog());
                    return true;
                }
            });
            performanceMenu.add(0, 4002, 0, "e-mail").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    PerformanceLog.shareLog(MobileBankingFragmentActivity.this);
                    // Returning false leaves the click unconsumed, so normal menu handling still
                    // runs after sharing.
                    return false;
                }
            });
        }
    }

    /**
     * Synchronized on the activity, like getOrCreateWindow, so these two calls into fragmentStack
     * never overlap.
     */
    public synchronized Fragment createFragment(WindowDefinition windowDef, Bundle arguments) throws Exception {
        return this.fragmentStack.open(windowDef, arguments);
    }

    @Override
    public void forwardResultToFragments(int requestCode, int resultCode, Intent data) {
        FragmentManager manager = getSupportFragmentManager();
        for (int index = 0; index < this.fragmentStack.getBackStackTags().size(); index++) {
            Fragment fragment = manager.findFragmentByTag(this.fragmentStack.getBackStackTags().get(index));
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // With exactly one tracked fragment the result also becomes the activity result, so it is
        // passed back when this activity finishes.
        if (this.fragmentStack.getBackStackTags().size() == 1) {
            setResult(resultCode, data);
        }
    }

    @Override
    public void handleEvent(PopupMessage message) {
        // Type 10 is handled as back and type 103 as an update; every other type is ignored.
        switch (message.getMessageType()) {
            case 10:
                handleBackMessage(message);
                return;
            case 103:
                handleUpdateMessage(message);
                return;
            default:
                return;
        }
    }

    /**
     * Reuses a fragment already tagged with the window id. A StateHandler first tries restoreState
     * with the arguments and saves them if that returns false, while other existing fragments are
     * returned unchanged. Otherwise a new instance is created by reflection, so the fragment class
     * needs an accessible no-argument constructor. It gets the arguments and replaces the content
     * of containerId, tagged with the window id.
     */
    public Fragment showWindow(WindowDefinition windowDef, Bundle arguments, int containerId) throws Exception {
        Fragment result = getSupportFragmentManager().findFragmentByTag(windowDef.getWindowIdText());
        if (result == null) {
            result = (Fragment) windowDef.getFragmentClass().newInstance();
            result.setArguments(arguments);
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.replace(containerId, result, windowDef.getWindowIdText());
            t.setTransition(4099);
            // commit only schedules the transaction, so the returned fragment may not be attached
            // yet.
            t.commit();
        } else if (result instanceof StateHandler) {
            StateHandler handler = (StateHandler) result;
            if (!handler.restoreState(arguments)) {
                handler.saveState(arguments);
            }
        }
        return result;
    }

    public synchronized Fragment getOrCreateWindow(WindowDefinition windowDef, Bundle arguments, int containerId, Integer moreFlags) throws Exception {
        return this.fragmentStack.openWindow(windowDef, arguments, containerId, moreFlags);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        boolean validBackPressed = false;
        // EXIT_APP shows the exit dialog tagged "KILL". BACK_TO_LASTWINDOW finishes the activity.
        // Otherwise the drawer is asked first (as in PlusActivity), then tags are checked newest
        // first, and the first Validatable that reports valid consumes the press. If none does,
        // default back handling runs.
        switch (this.backKeyMode) {
            case EXIT_APP:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(new ExitConfirmDialog(), "KILL");
                ft.commit();
                return;
            case BACK_TO_LASTWINDOW:
                finish();
                return;
            default:
                if (DrawerHelper.forActivity(this).handleBackPressed()) {
                    return;
                }
                // Walks tags from newest to oldest. With tags [A, B] and B not valid, A is asked
                // next, and super handles back only when neither is valid.
                for (int index = this.fragmentStack.getBackStackTags().size() - 1; index >= 0; index--) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.fragmentStack.getBackStackTags().get(index));
                    if (!(fragment == null || !(fragment instanceof Validatable))) {
                        validBackPressed = ((Validatable) fragment).isValid();
                        if (validBackPressed) {
                            break;
                        }
                    }
                }
                if (!validBackPressed) {
                    super.onBackPressed();
                    return;
                }
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        ConfigAccess.getConfigByClass(AppThumbnailConfig.class).getClass();
        ScreenSetup.apply(this);
        this.activityBundle = getIntent().getBundleExtra(ACTIVITY_BUNDLE_EXTRA);
        // The definition and back mode are read only when the bundle exists and has
        // WINDOW_DEFINITION; an EXIT_ON_BACK value without it is ignored.
        if (!(this.activityBundle == null || !this.activityBundle.containsKey("WINDOW_DEFINITION"))) {
            this.windowDefinition = (WindowDefinition) this.activityBundle.getSerializable("WINDOW_DEFINITION");
            if (this.activityBundle.getSerializable("EXIT_ON_BACK") != null) {
                this.backKeyMode = (BackKeyMode) this.activityBundle.getSerializable("EXIT_ON_BACK");
            }
        }
        this.fragmentStack = new FragmentManagerHelper(getSupportFragmentManager());
        super.onCreate(savedState);
        applyTheme();
        this.startupHelper.getClass();
        // Creates the progress manager at once through the lazy getter.
        this.progressManager = getProgressManager();
        this.fragmentActivityOptions = createFragmentOptions();
        // setupContent must set a content view that contains drawer_layout, because setupDrawer
        // looks it up right afterwards and builds the toggle from it.
        setupContent(savedState);
        setupDrawer();
        initPresenter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu aMenu) {
        boolean result = super.onCreateOptionsMenu(aMenu);
        addPerformanceMenu(aMenu);
        return result;
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
        ConfigAccess.getConfigByClass(AppThumbnailConfig.class).getClass();
        return super.onCreateThumbnail(outBitmap, canvas);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The flag is set here but never cleared in this class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.backKeyPressed = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        ConfigAccess.getConfigByClass(SlidingMenuConfig.class).getClass();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // drawerToggle is checked for null because this may run before setupDrawer has built it.
        if (this.drawerToggle != null && this.drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // Home is consumed here when the drawer toggle did not handle it.
        if (item.getItemId() == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Needs drawerToggle, which setupDrawer built during onCreate.
        this.drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        // ScreenSetup runs again before super.onResume. Invalidating the menu makes
        // onCreateOptionsMenu run again, which adds the performance submenu again.
        ScreenSetup.apply(this);
        super.onResume();
        supportInvalidateOptionsMenu();
    }

    public final void showAlertDialog(String aTitle, String aMessage) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(aTitle);
        dialog.setMessage(aMessage);
        dialog.show();
    }

    @Override
    public NamedService getService(String serviceName) {
        if ("PROGRESS_MANAGER_SERVICE".equals(serviceName)) {
            return getProgressManager();
        }
        if ("FRAGMENT_ACTIVITY_OPTIONS".equals(serviceName)) {
            return getFragmentActivityOptions();
        }
        if ("WINDOW_BUILD_INTERCEPTOR".equals(serviceName)) {
            return this.windowBuildInterceptor;
        }
        if ("WINDOW_RESOLVER_SERVICE".equals(serviceName)) {
            return eMobileBankingApp.getInstance().getWindowManager().getWindowResolver();
        }
        ServiceRegistry.getInstance();
        return ServiceRegistry.getService(serviceName);
    }

    public ActivityOptionsSource createFragmentOptions() {
        return new ActivityOptions(this);
    }

    public void setupDrawer() {
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, 0, 0);
        this.drawerLayout.setDrawerListener(this.drawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        this.drawerToggle.syncState();
        // The initial window is shown last, after the toggle exists, because the locked path calls
        // drawerToggle.
        showInitialWindow(new Bundle());
    }

    /**
     * Turns the id into its decimal text, so 7201 becomes "7201" for the resolver lookup.
     */
    public ActivityWindowLauncher resolveWindow(Integer menuId) {
        return resolveWindowById(Integer.toString(menuId.intValue()));
    }

    public abstract void setupContent(Bundle bundle);

    @Override
    public void setContentView(int resourceId) {
        setContentView(getLayoutInflater().inflate(resourceId, null));
    }

    /**
     * Every failure gives null instead of an exception, including a missing service or a result of
     * another type.
     */
    public ActivityWindowLauncher resolveWindowById(String menuId) {
        try {
            return (ActivityWindowLauncher) ((WindowResolverService) getService("WINDOW_RESOLVER_SERVICE")).get(menuId);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        StringBuilder actvityInfo = new StringBuilder("---Activity Info Start---");
        if (this.windowDefinition != null) {
            actvityInfo.append("\n");
            actvityInfo.append("Activity Class is: " + getClassCanonicalName(this));
            actvityInfo.append("\n");
            actvityInfo.append("WindowId is: " + getMenuResId());
            actvityInfo.append("\n---Activity Fragments Info Start---");
            for (int index = 0; index < this.fragmentStack.getBackStackTags().size(); index++) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.fragmentStack.getBackStackTags().get(index));
                if (fragment != null) {
                    actvityInfo.append(fragment.toString());
                }
            }
            actvityInfo.append("\n---Activity Fragments Info End---");
            actvityInfo.append("\n---Activity Info END---");
        } else {
            actvityInfo.append("window definition is null!");
        }
        return actvityInfo.toString();
    }

    /**
     * Only the activity's own window id gets the launch bundle. Any other id gets a new empty
     * Bundle, so id 5 against window "7201" returns new Bundle().
     */
    public Bundle getWindowArguments(Integer menuId) {
        if (this.windowDefinition.getWindowIdText().equals(Integer.toString(menuId.intValue()))) {
            return this.activityBundle;
        }
        return new Bundle();
    }

    public final String getClassCanonicalName(Object object) {
        return object.getClass().getCanonicalName();
    }

    public ActivityOptionsSource getFragmentActivityOptions() {
        return this.fragmentActivityOptions;
    }

    public List<String> getFragmentTags() {
        return this.fragmentStack.getBackStackTags();
    }

    public Pair<String, String> getWindowIdAndParameter() {
        // A missing window id becomes "0" and a missing parameter becomes "". activityBundle and
        // windowDefinition must both be non-null.
        String parametr = this.activityBundle.getString("PARAMETR");
        return Pair.create(this.windowDefinition.getWindowIdText() == null ? "0" : this.windowDefinition.getWindowIdText(), parametr == null ? "" : parametr);
    }

    /**
     * Looks up the tag that showWindow gives to the activity's own window.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(this.windowDefinition.getWindowIdText());
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
