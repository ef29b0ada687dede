/*
 * Dagger module that maps each interface the app injects to the concrete class built for it, and
 * hands out the Application it was constructed with. Methods marked @Singleton give one shared
 * instance per component; the six unmarked ones (ExecutorFactory, StringHolder, DictionarySource,
 * AlertDialogFragment, eIStaticConfiguration, KeyParams) give a new object on each injection.
 * Bindings chain through their parameters: PrefsFactory feeds AppConfig, the server address and
 * the certificate store, and AppConfig feeds headers, user agent, static configuration and
 * PlatformInfo. A single CmsSessionCertificateHolder is shared by the certificate source, the
 * crypto processor and every SessionCertificateTask, and the two formatters feed the XML
 * Persister.
 */
package app.di;

import app.action5.DynamicActionResolver;
import app.action8.ActionProvidersModule;
import app.action8.ApplicationWindowHelper;
import app.session.AppConfig;
import app.session.ProfileManager;
import app.module.SerializerBuilder;
import app.module.UserAgentProvider;
import app.cms.CmsCertificateExtractor;
import app.cms.CmsSessionCertificateHolder;
import app.rootcertificate.RootCertificate;
import app.cms.StoredCertificateSource;
import app.communication4.AppHeaderProvider;
import app.communication4.CommunicationBindingModule;
import app.communication4.HeaderProvider;
import app.communication4.StringHolder;
import app.communication4.ValueSource;
import app.config3.ApplicationVersionInfo;
import app.config3.CertificateExtractor;
import app.config3.CmsCertificateFactory;
import app.config3.CryptoQueryModeResolver;
import app.config3.DeviceCertificateFactory;
import app.config3.EmptyKeyParams;
import app.config3.MapActionRouting;
import app.config3.NetworkModule;
import app.config3.NullDictionaryProvider;
import app.config3.PlatformInfoProvider;
import app.config3.ServerUrlProvider;
import app.config3.TrustedRootCertificate;
import app.security.keys.AsymmetricKeys;
import app.security.keys.CertificateSource;
import app.security.keys.CryptoProcessor;
import crypto.rules.CryptoRuleSet;
import app.device.DeviceId;
import app.device.DeviceIdFactory;
import app.device.StaticDeviceId;
import app.dialogs.ConfirmDialogFragment;
import app.dialog6.AlertDialogFragment;
import app.actions2.ActionCallerDispatcher;
import app.actions2.DynamicActionResolverProvider;
import app.format.ContextMoneyFormatter;
import app.format.DateFormatter;
import app.format.DefaultDateFormatter;
import app.format.ExecutorModule2;
import app.format.MoneyFormatter;
import app.inactivity2.InactivityModule;
import app.inject.DictionarySource;
import app.inject.ErrorLog;
import app.window.ManagerFactory;
import app.window.ManagerFactoryImpl;
import app.menu.MenuActionHandler;
import app.cache.PackageCache;
import app.cache.PackageCacheManager;
import app.prefs2.PrefsFactory;
import app.communication.manager.Communicator;
import app.communication.manager.CommunicatorModule;
import app.communication.manager.ExecutorFactory;
import app.query.crypto.QueryCryptoManager;
import app.receipt.ReceiptDao;
import app.receipt.ReceiptStore;
import app.keyparams.KeyParams;
import app.action.ActionResolversFactory;
import app.task.ResultHandlerModule;
import app.certificate2.CertificateModule;
import app.certificate2.PreferenceCertificateStore;
import app.activation.hooks.ActivationActivityHook;
import app.invest.StaticConfiguration;
import app.store.KeyValueStore;
import app.storage.SecureKeyValueStorage;
import app.invest2.AccountSummaryFormatter;
import app.invest2.ActivityCallbacks;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorrebex.android.factory.BankingPackageFactory;

import dagger.Module;
import dagger.Provides;

import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;
import eu.pelravex.mobilebanking.invest.system.config.db.AppDatabase;
import eu.pelravex.mobilebanking.system.eIStaticConfiguration;

import javax.inject.Singleton;

import org.simpleframework.xml.core.Persister;

@Module(includes = {
        AppServicesModule.class,
        ExecutorModule2.class,
        app.communication4.AppModule.class,
        ResultHandlerModule.class,
        NetworkModule.class,
        CommunicationBindingModule.class,
        CommunicatorModule.class,
        InactivityModule.class,
        ApplicationModule.class,
        ActionProvidersModule.class,
        CertificateModule.class
})
public class AppModule {
    // The Application passed in at construction; it is returned by provideApplication and, through
    // provideContext, is what every injected Context is.
    public Application application;

    public AppModule(Application application){
        this.application = application;
    }

    @Provides
    @Singleton
    public RootCertificate provideRootCertificate() {
        return new TrustedRootCertificate();
    }

    @Provides
    @Singleton
    public ValueSource provideAddressStore(PrefsFactory preffer) {
        return new ServerUrlProvider(preffer);
    }

    @Provides
    @Singleton
    public ProfileManager provideSessionInfo() {
        return new ProfileManager();
    }

    @Provides
    @Singleton
    public ActivationActivityHook provideSessionState(ProfileManager sessionInfo) {
        return new ActivityCallbacks(sessionInfo);
    }

    @Provides
    public ExecutorFactory provideQueryTaskFactory(final CmsSessionCertificateHolder cmsSessionCertificateHolder, final ProfileManager sessionInfo) {
        // Unscoped, so each injection gets a new lambda, but every task it builds shares the
        // singleton ProfileManager and certificate holder; each call wraps one query handler in a
        // new SessionCertificateTask.
        return (queryHandler) -> new SessionCertificateTask(AppModule.this, queryHandler, sessionInfo, cmsSessionCertificateHolder);
    }

    @Provides
    @Singleton
    public DeviceId provideUniqueDeviceId() {
        // The factory is used only once here; because the binding is @Singleton, every consumer
        // (key pair, platform info) sees the same StaticDeviceId.
        DeviceIdFactory factory = new DeviceIdFactory();
        return new StaticDeviceId(factory);
    }

    @Provides
    public StringHolder provideApplicationSettings(AppConfig applicationInfo) {
        // Unscoped: the user-agent holder is rebuilt from the current AppConfig on each injection.
        return new UserAgentProvider(applicationInfo).createUserAgent();
    }


    @Provides
    @Singleton
    public ManagerFactory provideSettingsRepository() {
        return new ManagerFactoryImpl();
    }

    @Provides
    @Singleton
    public CmsCertificateExtractor provideCmsCertificateExtractor() {
        return new CertificateExtractor();
    }

    @Provides
    @Singleton
    public AppDatabase provideDatabase(Context context) {
        // Room throws when queries run on the main thread unless allowMainThreadQueries is set, so
        // this builder lets DAO calls from the UI thread succeed; the database file is named
        // "AppDatabase".
        AppDatabase appDatabase = Room.databaseBuilder(context,
                AppDatabase.class, "AppDatabase")
                .allowMainThreadQueries()
                .addMigrations(new Migration(1, 2) {
                    @Override
                    public void migrate(@NonNull SupportSQLiteDatabase database) {
                        // nothing to migrate
                    }
                })
                .build();
        return appDatabase;
    }

    @Provides
    @Singleton
    public MenuActionHandler provideDynamicActionHandler(DynamicActionResolver dynamicActionResolver) {
        return new ActionCallerDispatcher(dynamicActionResolver);
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        // Hands back the constructor's Application, so the whole graph shares one application
        // object.
        return application;
    }

    @Provides
    @Singleton
    public ReceiptDao provideReceiptDao(AppDatabase appDatabase) {
        // The DAO comes from the singleton database, so all receipt access goes through the same
        // Room instance.
        return appDatabase.getReceiptDao();
    }

    @Provides
    @Singleton
    public Context provideContext(Application app) {
        // Context is bound to the Application itself, so injected Contexts are application-scoped,
        // never an Activity.
        return app;
    }

    @Provides
    @Singleton
    public ReceiptStore provideReceiptManager(ProfileManager sessionInfo, Context context, ReceiptDao receiptDao) {
        // ReceiptStore receives the shared ProfileManager, so it sees the same session state as
        // the rest of the graph.
        return new ReceiptStore(sessionInfo, context, receiptDao);
    }

    @Provides
    @Singleton
    public ActionResolversFactory provideParentResolversFactory() {
        return new MapActionRouting();
    }

    @Provides
    @Singleton
    public HeaderProvider provideApplicationInfoHolder(AppConfig applicationInfo) {
        return new AppHeaderProvider(applicationInfo);
    }


    @Provides
    public DictionarySource provideAdditionalPlatformInfoData() {
        // Unscoped; the platform info below gets its extra dictionary from this provider.
        return new NullDictionaryProvider();
    }

    @Provides
    @Singleton
    public KeyValueStore provideSecureStorage() {
        // Any exception from creating the storage is rethrown unchecked as IllegalStateException,
        // so the failure appears when the graph first needs KeyValueStore.
        try {
            return new SecureKeyValueStorage();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Provides
    public AlertDialogFragment provideTransportFactory() {
        // Unscoped: each injection gets a new ConfirmDialogFragment, as a fragment instance must
        // not be shown twice.
        return new ConfirmDialogFragment();
    }

    @Provides
    @Singleton
    public AppConfig provideApplicationInfo(PrefsFactory preffer) {
        return new ApplicationVersionInfo(preffer);
    }


    @Provides
    @Singleton
    public ApplicationWindowHelper provideResolverManager(ActionResolversFactory parentResolversFactory, Application app, Communicator communicatorManager) {
        return new ApplicationWindowHelper(parentResolversFactory, app, communicatorManager);
    }

    @Provides
    @Singleton
    public PackageCache provideLocalStorage() {
        return new PackageCacheManager();
    }

    @Provides
    @Singleton
    public AsymmetricKeys provideDeviceIdentity(DeviceId uniqueDeviceId) {
        // The key pair is derived from the singleton device id and built once per component.
        return new DeviceCertificateFactory(uniqueDeviceId).create();
    }

    @Provides
    @Singleton
    public CertificateSource provideCertificationProvider(CmsSessionCertificateHolder cmsSessionCertificateHolder, PrefsFactory preffer, RootCertificate rootCertificate) {
        // The stored certificates live in the preferences selected by PreferenceCertificateStore;
        // the same holder and root certificate are shared with the crypto processor below.
        return new StoredCertificateSource(cmsSessionCertificateHolder, preffer.getPrefs(PreferenceCertificateStore.class), rootCertificate);
    }

    @Provides
    @Singleton
    public CryptoProcessor provideCertificationValidator(CertificateSource certificationProvider, CmsSessionCertificateHolder cmsSessionCertificateHolder, CmsCertificateExtractor cmsCertificateExtractor, RootCertificate rootCertificate) {
        // CmsCertificateFactory is used once to produce the session crypto processor; it receives
        // the same CertificateSource, holder and root certificate as the rest of the graph.
        return new CmsCertificateFactory(certificationProvider, cmsSessionCertificateHolder, cmsCertificateExtractor, rootCertificate).createCmsSession();
    }

    @Provides
    @Singleton
    public CryptoQueryModeResolver provideCmsSecurityEnhancer(ProfileManager sessionInfo, CertificateSource certificationProvider, AppConfig applicationInfo) {
        return new CryptoQueryModeResolver(sessionInfo, certificationProvider, applicationInfo);
    }

    @Provides
    @Singleton
    public CmsSessionCertificateHolder provideCmsSessionCertificateHolder() {
        return new CmsSessionCertificateHolder();
    }

    @Provides
    @Singleton
    public QueryCryptoManager provideSecurityLevelChecker(PrefsFactory preffer, CryptoQueryModeResolver cmsSecurityLevelEnhancer) {
        // The query crypto rules are built once from preferences plus the mode resolver, which
        // itself depends on profile state, certificate source and AppConfig.
        return new CryptoRuleSet(preffer, cmsSecurityLevelEnhancer).buildRules();
    }

    @Provides
    @Singleton
    public DateFormatter provideDateFormatter() {
        return new DefaultDateFormatter();
    }

    @Provides
    @Singleton
    public DynamicActionResolver provideDynamicActionResolver() {
        return new DynamicActionResolverProvider().get();
    }

    @Provides
    public eIStaticConfiguration provideStaticConfiguration(AppConfig applicationInfo, ValueSource serverAddress) {
        // Unscoped: a new StaticConfiguration is built on each injection from the current
        // AppConfig and server address source.
        return new StaticConfiguration(applicationInfo, serverAddress);
    }

    @Provides
    @Singleton
    public ErrorLog provideInfoStore() {
        return new ErrorLog();
    }

    @Provides
    @Singleton
    public AccountSummaryFormatter provideMoneyConverter(MoneyFormatter moneyDatatypeFormatter) {
        return new AccountSummaryFormatter(moneyDatatypeFormatter);
    }

    @Provides
    @Singleton
    public MoneyFormatter provideMoneyDatatypeFormatter() {
        return new ContextMoneyFormatter();
    }

    @Provides
    public KeyParams provideRequestFilter() {
        // Unscoped: each injection gets a new EmptyKeyParams.
        return new EmptyKeyParams();
    }

    @Provides
    @Singleton
    public BankingPackageFactory provideBankingPackageFactory() {
        return new BankingPackageFactory();
    }

    @Provides
    @Singleton
    public Persister providePersister(DateFormatter dateFormatter, MoneyFormatter moneyDatatypeFormatter) {
        // The Persister is built once with both formatters, so XML serialisation shares their date
        // and money formats.
        return new SerializerBuilder(dateFormatter, moneyDatatypeFormatter).build();
    }

    @Provides
    @Singleton
    public PlatformInfo providePlatformInfo(AppConfig applicationInfo, DictionarySource additionalPlatformInfoData, DeviceId uniqueDeviceId) {
        // PlatformInfo is built once; although DictionarySource is unscoped, only the instance
        // passed on this first call is used.
        return new PlatformInfoProvider(applicationInfo, additionalPlatformInfoData, uniqueDeviceId).createPlatformInfo();
    }

}
