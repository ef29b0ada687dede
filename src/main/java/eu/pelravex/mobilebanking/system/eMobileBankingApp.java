/*
 * Holds the application-wide singleton that wraps the Android Application and keeps the shared
 * services the banking app runs on, reached through static accessors: config registry, window
 * manager, session timer, session info, cache, package factory and session store. The constructor
 * builds the timer, window manager, error filter and controller stack, then publishes itself as
 * instance. initialize must follow, to pull services from PlusComponent, register the
 * configurations, create the session store and attach the activation listener.
 * registerInactivityCallback wires the timer so a warning opens a relogin window and expiry
 * triggers a logout, whose InactivityTimeoutListener clears the session and reopens the launcher
 * window.
 */
package eu.pelravex.mobilebanking.system;

import app.features.FeatureConfig;
import app.preferences.ActivationPreferences;
import app.util2.AppContext;
import app.auth.AuthService;
import app.cache.PackageCache;
import app.certificate.CommunicationHandler;
import app.di.ComponentRegistry;
import app.config5.AppThumbnailConfig;
import app.config5.ApplicationRateConfig;
import app.config5.BankingActivityConfig;
import app.config5.BannerConfig;
import app.config5.CardContextMenuConfig;
import app.config5.CardHistoryConfig2;
import app.config5.ConfigRegistry;
import app.config5.CrackedDeviceConfig;
import app.config5.CurrencyCalculatorConfig;
import app.config5.DefinedMoneyTransferListConfig;
import app.config5.DialogManagerConfig;
import app.config5.EditorInfoDoneHandleConfig;
import app.config5.FilterConfig;
import app.config5.GenericDetailsLinkConfig;
import shared.config.HomeConfig;
import app.config5.LoanScheduleConfig;
import app.config5.MainMenuChangeProfileConfig;
import app.config5.MoneyFormatterConfig;
import app.config5.OptionsMenuConfig;
import app.config5.OrientationConfig;
import app.config5.ProfileListConfig;
import app.config5.PushConfig;
import app.config5.RefreshConfig;
import app.config5.RegistryKey;
import app.config5.SearchConfig;
import app.config5.SlidingMenuConfig;
import app.config5.SplashConfig;
import app.config5.StartDialogConfig;
import app.config5.SummaryConfig;
import app.config5.TextSettings;
import app.config5.TutorialConfig;
import app.config5.UrlFieldConfig;
import app.config.AppConfig;
import app.config.ContextService;
import app.codes2.ErrorReporter;
import app.dataset.DataSetRegistry;
import app.deposit.config.DepositMenuContextOptionsConfig;
import app.deposit.config.BriroNixListInformationConfig;
import app.deposit.config.DepositsConfig;
import app.deposit.config.DepositVersionConfig;
import form.currency.DialogScreen;
import form.currency.FormItemCurrencyConfig;
import app.error2.ErrorFilter;
import app.error2.ErrorHandler;
import app.communication2.CommunicationContext;
import app.monitor.SessionListener;
import app.monitor.SessionTimer;
import app.monitor.WindowResolverService;
import app.settings.language.LanguageSettingConfig;
import app.launch.config.LauncherActivityConfig;
import app.config.list.ListConfig;
import app.config.local.LocalSettings;
import app.util3.ErrorLogger;
import app.ui.util.WindowLauncher;
import app.notifications2.NotificationsConfig;
import app.communication4.PackageUpdateRegistry;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.progress.ProgressConfig;
import app.query2.RemoteQueries;
import app.query2.RemoteQueriesImpl;
import app.core.ConfigAccess;
import app.core.ServiceRegistry;
import app.format.AppRestarter;
import shared.screen.ScreenConfig;
import shared.searchhistory.SearchHistoryConfig;
import app.protocol.ChannelSettingsTimeouts;
import app.protocol.WindowResolver;
import app.spinner.SpinnerConfig;
import app.push.PushUtils;
import app.titlebar.TitleBarConfig;
import shared.toolbar.MenuBarConfig;
import shared.toolbar.ToolbarConfig;
import app.whatnew.WhatNewConfiguration;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dorrebex.android.factory.BankingPackageFactory;
import com.dorrebex.android.modules.activationdata.ActivationData;
import com.dorrebex.android.modules.activationdata.ActivationDataData;
import com.dorrebex.android.modules.activationdata.ActivationDataDataSet;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerStack;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eApplicationLaunchMode;
import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.mobilebanking.system.configuration.CardHistoryConfig;
import eu.pelravex.mobilebanking.system.configuration.communication.ErrorStatusConfig;
import eu.pelravex.mobilebanking.system.configuration.eAppActivationWithTokenConfig;
import eu.pelravex.mobilebanking.system.configuration.eCardRepaymentFormConfig;
import eu.pelravex.mobilebanking.system.configuration.eContextMenuTransferConfig;
import eu.pelravex.mobilebanking.system.configuration.eMobileBankingExtendedListConfig;
import eu.pelravex.mobilebanking.system.configuration.eTransferConfig;
import eu.pelravex.mobilebanking.system.configuration.map.MapConfig;
import eu.pelravex.model.io.handle.eIDataListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class eMobileBankingApp extends ContextWrapper {
    /**
     * Filled lazily by getStaticConfiguration. Because the field is public and static, assigning
     * it directly makes the lazy lookup skip PlusComponent.
     */
    public static eIStaticConfiguration staticConfiguration;

    public static @Deprecated
    eIStaticConfiguration getStaticConfiguration() {
        // The lookup through PlusComponent happens only while the field is null; every later call
        // returns the cached object.
        if (staticConfiguration == null) {
            staticConfiguration = ComponentRegistry.get(PlusComponent.class).geteIStaticConfiguration();
        }
        return staticConfiguration;
    }

    public static void removeListener(CloseListener aListener) {
        listeners.remove(aListener);
    }

    /**
     * Backed by an ArrayList, so adding the same listener twice stores it twice, and
     * removeListener then drops only one occurrence.
     */
    public static void addListener(CloseListener aListener) {
        listeners.add(aListener);
    }

    /**
     * Reads the static instance, which a constructor sets; called before any object is
     * constructed, it throws NullPointerException.
     */
    public static ConfigRegistry getGlobalConfigFactory() {
        return instance.getConfigFactory();
    }

    public static eMobileBankingApp getInstance() {
        return instance;
    }

    public eWindowManager getWindowManager() {
        return windowManager;
    }

    /**
     * Starts a communication window from the context of the current top window; any exception is
     * logged and not rethrown.
     */
    @Deprecated
    public void relaunchRootWindow() {
        try {
            WindowLauncher.startFromContext(WindowLauncher.createCommunicationBuilder(), ActivityControllerStack.getInstance().getTopWindow().getContext());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static List<CloseListener> listeners = new ArrayList<>();
    public Application application;
    public static eMobileBankingApp instance;
    public ProfileManager sessionInfo;
    public PackageCache cacheManager;
    public SessionTimer appController;

    public BankingPackageFactory packageFactory;
    /**
     * Created together with the object, so it exists before initialize registers it in
     * ServiceRegistry and fills it through registerConfigurations.
     */
    public ConfigRegistry configFactory = new ConfigRegistry();
    /**
     * Empty until setChannelId assigns a value.
     */
    public String channelId = "";
    /**
     * Null until setWorkMode is called; getWorkMode returns it as is.
     */
    public eAppliacationWorkMode workMode;
    public ErrorFilter errorReporter;
    public eWindowManager windowManager;
    @Deprecated
    public ActivityControllerStack uiHolder;
    public RemoteQueries sessionStore;

    public eMobileBankingApp(Application application) {
        super(application);
        this.application = application;

        // Runs an overridable factory from the constructor, so a subclass override executes before
        // the subclass's own field initializers and before instance points at this object.
        this.appController = createWindowResolver();

        // Published before the window manager, error filter and controller stack exist, so
        // getInstance already returns this object while the constructor is still running.
        instance = this;

        windowManager = new eWindowManager();

        errorReporter = createErrorReporter();

        uiHolder = new ActivityControllerStack();

        PushUtils.init();

        // Installs a resolver whose openUnregisteredWindow does nothing, so requests for
        // unregistered windows are dropped unless a later addWindowResolver call sets another
        // resolver.
        addWindowResolver(new WindowResolver() {
            @Override
            public void openUnregisteredWindow(eWindowIntent windowIntent) throws Exception {
                // Unregistered windows are not opened.
            }
        });
    }

    /**
     * Returns true here; subclasses can override it.
     */
    public boolean isUpdateCheckEnabled() {
        return true;
    }

    @Deprecated
    public boolean isSecureEnvironment() {
        return ErrorLogger.isEnabled();
    }

    /**
     * Delegates to AppRestarter.killApp and resets no fields itself; InactivityTimeoutListener
     * calls it when logoutOnClose is true.
     */
    @Deprecated
    public void resetState() {
        AppRestarter.killApp();
    }

    /**
     * Registers the application's configurations in the given registry.
     *
     * @param aFactory
     * @throws Exception
     */
    public void registerConfigurations(ConfigRegistry aFactory) throws Exception {
        // Configs reach the registry in the order written here. Subclasses that override this must
        // call super to keep these registrations. An exception stops the remaining registrations
        // and, when called from initialize, also skips every later step in its try block.
        aFactory.registerConfig(new LanguageSettingConfig());

        aFactory.registerConfig(new SlidingMenuConfig());

        aFactory.registerConfig(new ListConfig());
        aFactory.registerConfig(new MoneyFormatterConfig());

        aFactory.registerConfig(new LauncherActivityConfig());

        aFactory.registerConfig(new eTransferConfig());
        aFactory.registerConfig(new eContextMenuTransferConfig());

        aFactory.registerConfig(new GenericDetailsLinkConfig());
        aFactory.registerConfig(new eCardRepaymentFormConfig());

        aFactory.registerConfig(new eMobileBankingExtendedListConfig());
        aFactory.registerConfig(new eAppActivationWithTokenConfig());

        aFactory.registerConfig(new CardHistoryConfig2());

        aFactory.registerConfig(new ProfileListConfig());
        aFactory.registerConfig(new BankingActivityConfig());
        aFactory.registerConfig(new MainMenuChangeProfileConfig());


        aFactory.registerConfig(new TitleBarConfig());
        aFactory.registerConfig(new ApplicationRateConfig());

        aFactory.registerConfig(new DialogScreen());

        aFactory.registerConfig(new MenuBarConfig());

        aFactory.registerConfig(new ToolbarConfig());
        aFactory.registerConfig(new OrientationConfig());

        aFactory.registerConfig(new DepositVersionConfig());
        aFactory.registerConfig(new DepositMenuContextOptionsConfig());

        aFactory.registerConfig(new MapConfig());
        aFactory.registerConfig(new CardContextMenuConfig());

        aFactory.registerConfig(new DefinedMoneyTransferListConfig());

        aFactory.registerConfig(new FilterConfig());

        aFactory.registerConfig(new ScreenConfig());
        aFactory.registerConfig(new EditorInfoDoneHandleConfig());
        aFactory.registerConfig(new RefreshConfig());
        aFactory.registerConfig(new ContextService());
        aFactory.registerConfig(new BriroNixListInformationConfig());
        aFactory.registerConfig(new CardHistoryConfig());
        aFactory.registerConfig(new SpinnerConfig());

        aFactory.registerConfig(new WhatNewConfiguration());
        aFactory.registerConfig(new CurrencyCalculatorConfig());

        aFactory.registerConfig(new OptionsMenuConfig());

        aFactory.registerConfig(new RegistryKey());
        aFactory.registerConfig(new SearchConfig());

        aFactory.registerConfig(new TextSettings());
        aFactory.registerConfig(new LoanScheduleConfig());
        aFactory.registerConfig(new StartDialogConfig());
        aFactory.registerConfig(new DepositsConfig());
        aFactory.registerConfig(new SummaryConfig());
        aFactory.registerConfig(new PushConfig());

        aFactory.registerConfig(new UrlFieldConfig());
        aFactory.registerConfig(new CrackedDeviceConfig());

        aFactory.registerConfig(new SplashConfig());
        aFactory.registerConfig(new HomeConfig());
        aFactory.registerConfig(new BannerConfig());
        aFactory.registerConfig(new NotificationsConfig());

        aFactory.registerConfig(new TutorialConfig());

        aFactory.registerConfig(new AppThumbnailConfig());

        aFactory.registerConfig(new SearchHistoryConfig());
        aFactory.registerConfig(new LocalSettings());

        aFactory.registerConfig(new FormItemCurrencyConfig());

        aFactory.registerConfig(new ErrorStatusConfig());

        aFactory.registerConfig(new DialogManagerConfig());
        // Second ScreenConfig registration after the earlier one; which instance the registry
        // keeps depends on how ConfigRegistry handles a repeated config.
        aFactory.registerConfig(new ScreenConfig());
        aFactory.registerConfig(new ProgressConfig());
        aFactory.registerConfig(new FeatureConfig());
        aFactory.registerConfig(new AppConfig());
    }

    /**
     * Hook for subclasses; does nothing by default.
     *
     * @param aFactory
     * @throws Exception
     */
    public void onPackageFactoryReady(BankingPackageFactory aFactory) throws Exception {
    }

    /**
     * Passes the resolver to the launcher configuration.
     *
     * @param aResolver
     * @throws Exception
     */
    public void registerLauncherConfig(WindowResolverService aResolver) throws Exception {
        // The cast requires the object registered under this name to be a LauncherActivityConfig,
        // otherwise it throws ClassCastException. initialize calls this only after
        // registerConfigurations has run.
        LauncherActivityConfig config = (LauncherActivityConfig) ConfigAccess.getConfigByName("eu.pelravex.mobilebanking.system.configuration.eActivityConfig.eLauncherConfig");
        config.registerResolver(aResolver);
    }

    /**
     * Must run once after construction. sessionInfo, cacheManager, packageFactory and sessionStore
     * stay null until it does, and methods such as logoutCleanup, refreshSession or the activation
     * listener depend on them.
     */
    public void initialize() {
        AppContext.initWithApplicationContext(getApplicationContext());
        // The registry is registered before it is filled, so anything that fetches it through
        // ServiceRegistry sees the same object that registerConfigurations then populates.
        ServiceRegistry.getInstance().register(getConfigFactory());
        sessionInfo = ComponentRegistry.get(PlusComponent.class).getSessionInfo();
        cacheManager = ComponentRegistry.get(PlusComponent.class).getCacheManager();
        packageFactory = ComponentRegistry.get(PlusComponent.class).getPackageFactory();
        // Order matters. initSessionStore needs sessionInfo from above, and registerLauncherConfig
        // needs the configurations registered first. Any exception ends the sequence, is shown
        // with code 175, and leaves the later steps undone.
        try {
            registerConfigurations(getConfigFactory());
            initSessionStore();

            ErrorReporter.errorListener = new app.error.ErrorReporter();

            // Registers whichever resolver the window manager holds at this point: the one set in
            // the constructor, or one set by an addWindowResolver call made before initialize.
            ServiceRegistry.getInstance().register(getWindowManager().getWindowResolver());
            registerLauncherConfig(getWindowManager().getWindowResolver());
            onPackageFactoryReady(packageFactory);
            registerActivationListener(PackageUpdateRegistry.getInstance());

        } catch (Exception e) {
            ErrorHandler.show(e, 175);
        }
    }

    public void registerActivationListener(PackageUpdateRegistry packageUpdateManager) {
        // Runs for each update of the package registered under "AC". Activation data is applied
        // only while sessionInfo is not ready, so updates that arrive during a ready session
        // change nothing.
        packageUpdateManager.register("AC", new PackageUpdateRegistry.PackageUpdateListener<ActivationDataDataSet>() {
            @Override
            public void onPackageUpdated(ActivationDataDataSet bankingPackage) {
                ActivationPreferences preferences = getDataSource().getPrefs(ActivationPreferences.class);
                if (!sessionInfo.isReady()) {
                    ActivationDataData data;
                    ActivationData activation;
                    data = bankingPackage.getData();
                    // Only the first row of the activation table is used.
                    activation = data.getActivationDataTable().getFirst();

                    // The activated flag is written before the app id and login, so if writing
                    // those fails the flag is already true.
                    preferences.setIsActivated(true);

                    try {
                        preferences.setAppId(activation.getAppID());
                        // A null or empty login, both of which TextUtils.isEmpty treats as empty,
                        // leaves the stored login unchanged.
                        if (!TextUtils.isEmpty(activation.getLogin())) {
                            preferences.setLogin(activation.getLogin());
                        }
                    } catch (Exception e) {
                        // onPackageUpdated declares no checked exceptions, so failures are
                        // rethrown unchecked and only the message of the original exception is
                        // carried over.
                        throw new IllegalStateException(e.getMessage());
                    }
                }
            }
        });
    }

    public void cancelNotifications() {
        // cancelAll removes every notification this app has posted.
        NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mgr.cancelAll();
    }

    public void onLoginTimeout(boolean aFromLoginAfterFirstTimeout) {
        appController.reset(aFromLoginAfterFirstTimeout);
    }

    @Deprecated
    public boolean isInactivityMonitorEnabled() {
        return false;
    }

    public void setChannelId(String aChannelId) {
        this.channelId = aChannelId;
    }

    /**
     * The first timeout in milliseconds goes to the timer's first timeout, while setIdleTimeout
     * below sets its second timeout.
     */
    public void setFirstTimeout(int aTimeoutInMs) {
        appController.setFirstTimeout(aTimeoutInMs);
    }

    /**
     * The argument is not read; the current profile is passed straight back to updateProfile.
     */
    @Deprecated
    public void refreshSession(boolean aUserIsLogIn) {
        sessionInfo.updateProfile(sessionInfo.getProfile());
    }

    public void setIdleTimeout(int aTimeoutInMs) {
        appController.setSecondTimeout(aTimeoutInMs);
    }

    public void addWindowResolver(WindowResolverService aWindowResolver) {
        windowManager.setWindowResolver(aWindowResolver);
    }

    public void setWorkMode(eAppliacationWorkMode aWorkMode) {
        workMode = aWorkMode;
    }

    public void registerInactivityCallback() {
        appController.start(new SessionListener() {

            @Override
            public void onSessionWarning() {
                // Goes through getInstance rather than the enclosing object, so it acts on
                // whichever instance was constructed last.
                eMobileBankingApp.getInstance().refreshSession(false);
                callReloginWindow();
            }

            /**
             * Opens the relogin window.
             */
            public final void callReloginWindow() {
                try {
                    // Opens window -4 with IS_FIRST_LOGIN false and RUN_FROM_INACTIVITY_MONITOR
                    // true. Failures are shown with code 61 instead of propagating out of the
                    // timer callback.
                    eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-4);
                    builder.putBoolean2("IS_FIRST_LOGIN", false);
                    builder.putBoolean2("RUN_FROM_INACTIVITY_MONITOR", true);
                    builder.start();
                } catch (Exception e) {
                    ErrorHandler.show(e, 61);
                }
            }

            @Override
            public void onSessionExpired() {

                // The profile is cleared before the logout request, so it is already gone even if
                // the logout call fails; such failures are only logged.
                sessionInfo.setProfile(null);
                try {
                    ControllerHost top = ActivityControllerStack.getInstance().peekController();
                    // createInactivityListener casts the top controller to eIDataListener. A top
                    // controller that does not implement it causes a ClassCastException, which is
                    // caught and logged below, so logout is not called.
                    InactivityTimeoutListener listener = createInactivityListener(top);
                    AuthService.getInstance().logout(listener);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        });
    }

    /**
     * Calls stopTimer on the session timer; InactivityTimeoutListener calls this during its logout
     * teardown.
     */
    public void startInactivityMonitor() {
        appController.stopTimer();
    }

    /**
     * Calls resumeTimer on the session timer.
     */
    public void stopInactivityMonitor() {
        appController.resumeTimer();
    }

    /**
     * Deletes only the direct children of the cache directory. File.delete fails on a non-empty
     * subdirectory and its result is not checked, so such subdirectories remain.
     */
    public final void clearCacheDir() {
        File cachePath = getCacheDir();
        if (cachePath != null && cachePath.isDirectory()) {
            File[] children = cachePath.listFiles();
            // listFiles returns null on an I/O error, and that case deletes nothing.
            if (children != null) {
                for (int i = 0; i < children.length; i++)
                    children[i].delete();
            }

        }
    }

    /**
     * Marks the cache for a full refresh and clears every data set held by DataSetRegistry.
     */
    public void logoutCleanup() {
        cacheManager.setFullRefresh(true);
        DataSetRegistry.getInstance().clear();
    }

    /**
     * Passes the same object as controller and data listener, so the top controller must also
     * implement eIDataListener, otherwise the cast throws ClassCastException.
     */
    public InactivityTimeoutListener createInactivityListener(ControllerHost topController) {
        return new InactivityTimeoutListener(topController, (eIDataListener) topController);
    }

    public ErrorFilter createErrorReporter() {
        return new ErrorFilter();
    }

    /**
     * Called from the constructor before instance is set, so overrides must not rely on
     * getInstance or on subclass fields.
     */
    public SessionTimer createWindowResolver() {
        return new ChannelSettingsTimeouts();
    }

    public void initSessionStore() {
        // Captures sessionInfo at call time, so it must run after initialize has assigned it; a
        // null sessionInfo is passed on as is.
        sessionStore = new RemoteQueriesImpl(this.sessionInfo);
    }

    @Override
    public File getFilesDir() {
        // application is assigned only after the ContextWrapper constructor returns; until then
        // the ContextWrapper path is used, whose base context is the same application.
        if (application != null) {
            return application.getFilesDir();
        } else {
            return super.getFilesDir();
        }
    }

    public void suspend() {
        appController.suspend();
    }

    public abstract void onStartWindow(eWindowIntent windowIntent) throws Exception;

    public abstract PrefsFactory getDataSource();

    public abstract int[][] getGridLayout();

    @Deprecated
    public ActivityControllerStack getActivityHolder() {
        return uiHolder;
    }

    public eAppliacationWorkMode getWorkMode() {
        return workMode;
    }

    /**
     * Listener type stored in the static listeners list; it receives the reason an activity
     * closed.
     */
    public interface CloseListener {
        public void onClose(eActivity.eCloseReason aReason);
    }

    public ConfigRegistry getConfigFactory() {
        return configFactory;
    }

    public eApplicationLaunchMode getLaunchMode() {
        // Returns NotDefined here; subclasses can override it to report a launch mode.
        return eApplicationLaunchMode.NotDefined;
    }

    /**
     * Returns null when the package manager cannot find this app's own package. Flags 0 request no
     * optional package details, and versionName is read from the basic info.
     */
    public String getVersionName() {
        try {

            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static enum eAppliacationWorkMode {
        EUnknownMode,
        EDemoMode,
        EActivatedMode
    }

    public String getChannelId() {
        return channelId;
    }

    public ErrorFilter getErrorReporter() {
        return errorReporter;
    }

    /**
     * Both arguments are ignored; the result is only the fixed prefix followed by the package
     * name.
     */
    @Deprecated
    public String buildErrorReport(Exception e, int errorCode) {
        return "Error raport: " + getPackageName();
    }

    public SessionTimer getAppController() {
        return appController;
    }

    @Deprecated
    public boolean isSessionActive() {
        return sessionInfo.hasProfile();
    }

    /**
     * Returns an empty string unless a subclass overrides it.
     */
    public String getBaseUrl() {
        return "";
    }

    @Deprecated
    public String getAlternateUrl() {
        return null;
    }

    @Deprecated
    public BankingPackageFactory getPackageFactory() {
        return packageFactory;
    }

    @Deprecated
    public RemoteQueries getSessionStore() {
        return sessionStore;
    }

    /**
     * Handles the result of the logout request sent when the session expires. The constructor sets
     * logoutOnClose to false, so both handlers finish by opening the launcher window instead of
     * calling resetState. Before that, each handler clears the profile, marks the session not
     * ready, calls startInactivityMonitor and runs logoutCleanup.
     */
    public class InactivityTimeoutListener extends CommunicationHandler {

        public final boolean logoutOnClose;

        public InactivityTimeoutListener(ControllerHost aController, eIDataListener aDataListener) {
            super(aController, aDataListener);
            // Makes sure the static configuration is loaded.
            getStaticConfiguration();
            logoutOnClose = false;
        }

        @Override
        public void onSuccess(CommunicationContext event) throws Exception {
            // super.onSuccess is not called, so the pending count is decremented here.
            pendingCount--;
            // Casts the controller passed to the constructor. A controller that is not an
            // ActivityController fails here, before any session state has been cleared.
            ActivityController top = (ActivityController) controller;
            top.sendMessage(1);
            sessionInfo.setProfile(null);
            sessionInfo.setReady(false);
            // getInstance refers to the static singleton, which may be a different object from the
            // enclosing one whose sessionInfo was just cleared.
            getInstance().startInactivityMonitor();
            logoutCleanup();

            if (logoutOnClose) {
                resetState();
            } else {
                openLauncherWindow();
            }
        }

        @Override
        public void onFinish(CommunicationContext event) throws Exception {
            // The base handling runs first, then the same teardown as onSuccess.
            super.onFinish(event);
            sessionInfo.setProfile(null);
            sessionInfo.setReady(false);
            getInstance().startInactivityMonitor();
            logoutCleanup();
            if (logoutOnClose) {
                resetState();
            } else {
                openLauncherWindow();
            }
        }

        public void openLauncherWindow() throws Exception {
            // Builds a communication window request flagged RUN_FROM_INACTIVITY_MONITOR and starts
            // it from the current top window's context. Any exception propagates to onSuccess or
            // onFinish, whichever called this.
            eWindowManager.WindowLauncherBuilder builder = WindowLauncher.createCommunicationBuilder();
            builder.putBoolean2("RUN_FROM_INACTIVITY_MONITOR", true);
            WindowLauncher.startFromContext(builder, ActivityControllerStack.getInstance().getTopWindow().getContext());
        }
    }
}
