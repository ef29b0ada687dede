/*
 * Wires the app's object graph and hands it out in two ways: injectInto fills the fields of
 * objects created elsewhere, and the get methods return bindings on request. The constructor
 * stores the modules, builds the providers in initialize, and then builds the members injectors
 * from those providers. A provider field must therefore be assigned before any line that passes it
 * on. DoubleCheck bindings are created on their first get and shared from then on; unwrapped
 * bindings run their factory on every get. Server requests go from ApiClient through a
 * CommunicationOperationFactory, which is bound as the QueryOperation that the request and query
 * injectors receive.
 */
package eu.pelravex.mobilebanking.invest.system.config.dependencies;

import app.access.LoginFragment;
import app.access.LoginFragmentMembersInjector;
import app.access.TokenAuthController;
import app.access.TokenAuthController_MembersInjector;
import app.account.AccountListController;
import app.account.AccountListControllerMembersInjector;
import app.account.AccountListFragment;
import app.account.AccountListItem;
import app.account.AccountListItemMembersInjector;
import app.account.InvestAccountListFragmentMembersInjector;
import app.account.list.AccountListController_MembersInjector;
import app.accounthistory.AccountHistoryListController;
import app.accounthistory.AccountHistoryListController_MembersInjector;
import app.accounthistory.AccountHistoryListItem;
import app.accounthistory.AccountHistoryListItem_MembersInjector;
import app.action.Action2;
import app.action.ActionProvider2;
import app.action.ActionResolversFactory;
import app.action.visitor.DynamicActionVisitor;
import app.action.visitor.DynamicActionVisitorFactory;
import app.action5.DynamicActionResolver;
import app.action8.ActionProviderFactory;
import app.action8.ActionProvidersModule;
import app.action8.ApplicationActionProvider;
import app.action8.ApplicationActionProviderFactory;
import app.action8.ApplicationWindowHelper;
import app.activation.hooks.ActivationActivityHook;
import app.activity.ActivityMembersInjector;
import app.appearance.ChangeAppearanceController;
import app.appearance.ChangeAppearanceControllerMembersInjector;
import app.appearance.ChangeAppearanceFormFragment;
import app.appearance.ChangeAppearanceFormFragmentMembersInjector;
import app.appearance.RestartApplicationHandler;
import app.appearance.RestartApplicationHandlerMembersInjector;
import app.auth.ActivateAppRequestMembersInjector;
import app.auth.LoginPostMembersInjector;
import app.auth.eActivatePost;
import app.auth.eHelloPost;
import app.authorization.AuthorizationSummaryWindow;
import app.authorization.StatusAuthResolverFactory;
import app.authorization.TokenGenerateOTPResolver;
import app.authorization.TokenGenerateOTPResolverFactory;
import app.authorization.hello.HelloAuthorizationHandler;
import app.authorization.hello.HelloAuthorizationHandler_MembersInjector;
import app.authorization2.AuthorizationPanelFragment;
import app.authorization2.ESummaryDialogFormControllerInjector;
import app.authorization2.ESummaryDialogFormFragmentInjector;
import app.authorization2.OperationAuthorizationController;
import app.authorization2.PreAuthController;
import app.authorization2.PreAuthController_MembersInjector;
import app.banking.ui.ActionActivityMembersInjector;
import app.banking.ui.BankingActivitySessionInjector;
import app.banking.ui.BaseActionActivity;
import app.belnenex.ActionResolverMembersInjector;
import app.belnenex.InvalidCertificateActionResolver;
import app.bravato.BravaToListItem;
import app.bravato.BravaToListItem_MembersInjector;
import app.brironix.BriroNixListItem;
import app.brironix.BriroNixListItem_MembersInjector;
import app.cache.PackageCache;
import app.cardhistory.CardHistoryListControllerMembersInjector;
import app.cardhistory.CardHistoryListItemMembersInjector;
import app.cardhistory.InvestCardHistoryListController;
import app.cardhistory.InvestCardHistoryListItem;
import app.cardhistory2.CardLoanListItem;
import app.cardhistory2.CardLoanListItemMembersInjector;
import app.certificate.AuthorizationHandler;
import app.certificate.AuthorizationHandlerMembersInjector;
import app.certificate.CertificateInitHandler;
import app.certificate.CertificateInitHandlerMembersInjector;
import app.certificate.CommunicationEventHandler;
import app.certificate.CommunicationHandler;
import app.certificate.CommunicationHandlerMembersInjector;
import app.certificate2.CertificateActionResolver;
import app.certificate2.CertificateActionResolverMembersInjector;
import app.certificate3.AbstractCertificateActivity;
import app.certificate3.CertificateActivityMembersInjector;
import app.changepassword.ChangePasswordFormController;
import app.changepassword.ChangePasswordFormControllerFactory;
import app.changepin.ChangePinController;
import app.changepin.ChangePinControllerMembersInjector;
import app.changepin.ChangePinFragment;
import app.changepin.ChangePinOtpResolver;
import app.changepin.ChangePinOtpResolverMembersInjector;
import app.changepin.InvestChangePinFormMembersInjector;
import app.cms.CmsCertificateExtractor;
import app.cms.CmsSessionCertificateHolder;
import app.communication.manager.Communicator;
import app.communication.manager.ComponentCommunicator;
import app.communication.manager.ComponentCommunicatorFactory;
import app.communication.manager.CryptoQueryTask;
import app.communication.manager.CryptoQueryTaskMembersInjector;
import app.communication.manager.ExecutorFactory;
import app.communication.manager.QueryOperation;
import app.communication.manager.QueryRequest;
import app.communication.manager.QueryTask;
import app.communication.manager.QueryTaskMembersInjector;
import app.communication2.EQueryMembersInjector;
import app.communication4.ApiClient;
import app.communication4.ApiClientFactory;
import app.communication4.CommunicationOperationFactory;
import app.communication4.CommunicationOperationFactoryProvider;
import app.communication4.CommunicationRequestProvider;
import app.communication4.CryptoHandlerProvider;
import app.communication4.CryptoModule;
import app.communication4.EncryptionLevelFactory;
import app.communication4.HeaderProvider;
import app.communication4.StringHolder;
import app.communication4.ValueSource;
import app.config3.CryptoQueryModeResolver;
import app.config3.HttpClientFactory;
import app.config3.InterceptorsFactory;
import app.config3.NetworkModule;
import app.cryptoparams.NaiveCryptoParams;
import app.currency.CurrencyUtils;
import app.currency.CurrencyUtilsMembersInjector;
import app.debug.ServerPreferencesFragment;
import app.debug.ServerPreferencesFragment_MembersInjector;
import app.deposit.DepositListItem;
import app.deposit.DepositListItemMembersInjector;
import app.deposit.accountlist.AccountListFragment_MembersInjector;
import app.deposit.accountlist.AccountListItem_MembersInjector;
import app.details.GenericDetailsController;
import app.details.GenericDetailsControllerInjector;
import app.details.GenericDetailsFragment;
import app.details.GenericDetailsFragment_MembersInjector;
import app.details.format.QuareLioFormatter;
import app.details.format.QuareLioFormatter_Factory;
import app.device.DeviceId;
import app.di.ActivationPreferencesFactory;
import app.di.AdditionalPlatformInfoDataFactory;
import app.di.AppDatabaseFactory;
import app.di.AppModule;
import app.di.AppServicesModule;
import app.di.ApplicationFactory;
import app.di.ApplicationInfoFactory;
import app.di.ApplicationInfoHolderProvider;
import app.di.ApplicationModule;
import app.di.ApplicationModuleFactory;
import app.di.ApplicationSettingsFactory;
import app.di.BankingPackageFactoryProvider;
import app.di.CertificationProviderFactory;
import app.di.CertificationValidatorFactory;
import app.di.CmsCertificateExtractorFactory;
import app.di.CmsSecurityEnhancerFactory;
import app.di.CmsSessionCertificateHolderFactory;
import app.di.CmsUserFactory;
import app.di.ContextFactory;
import app.di.DateFormatterFactory;
import app.di.DeviceIdServiceFactory;
import app.di.DynamicActionHandlerFactory;
import app.di.DynamicActionResolverFactory;
import app.di.ErrorLogFactory;
import app.di.FingerprintPreferencesFactory;
import app.di.LanguageStorageFactory;
import app.di.LocalStorageFactory;
import app.di.MoneyDatatypeFormatterFactory;
import app.di.MoneyFormatterFactory;
import app.di.ParentResolversFactoryProvider;
import app.di.PersisterProvider;
import app.di.PlatformInfoProvider;
import app.di.PrefferFactory;
import app.di.ReceiptDaoFactory;
import app.di.ReceiptManagerProvider;
import app.di.ResolverManagerFactory;
import app.di.RootCertificateProvider;
import app.di.SecureLoginPreferencesFactory;
import app.di.SecureStorageFactory;
import app.di.SecurityLevelCheckerFactory;
import app.di.ServerAddressProvider;
import app.di.SessionInfoProvider;
import app.di.SessionManagerFactory;
import app.di.SettingsRepositoryFactory;
import app.di.StaticConfigurationFactory;
import app.di.ThemeStorageFactory;
import app.di.TransportFactoryFactory;
import app.di.UniqueDeviceIdFactory;
import app.dialog6.AlertDialogFragment;
import app.dialog6.AlertDialogInstance;
import app.dialog6.AlertDialogInstanceMembersInjector;
import app.dornevik.delivery.DeliveryListItem;
import app.dornevik.delivery.DeliveryListItem_MembersInjector;
import app.dynamicform.DynamicFormController;
import app.dynamicform.DynamicFormControllerInjector;
import app.dynamicform.account.DynamicBaseControlsBuilder;
import app.dynamicform.account.DynamicBaseControlsBuilder_MembersInjector;
import app.dynamicform.items.CurrencyItemMembersInjector;
import app.dynamiclist.BaseListController;
import app.dynamiclist.BaseListControllerInjector;
import app.dynamiclist.DynamicListMembersInjector;
import app.dynamiclist.DynamicMenuItemHelper;
import app.dynamiclist.DynamicMenuItemHelperFactory;
import app.dynamiclist.MobileBankingListInjector;
import app.dynamiclist.PagedListController;
import app.dynamiclist.PagedListControllerInjector;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.BaseFragmentMembersInjector;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu.DynamicMenuActionHandler_MembersInjector;
import app.dynamicmenu2.DynamicListItem;
import app.dynamicmenu2.DynamicListItemMembersInjector;
import app.dynamicmenu2.DynamicStartDialogController;
import app.dynamicmenu2.DynamicStartDialogControllerMembersInjector;
import app.dynamicmenu2.DynamicStartDialogInjector;
import app.dynamicmenu2.DynamicStartFragment;
import app.einvoice.EInvoiceListItem;
import app.einvoice.EInvoiceListItem_MembersInjector;
import app.evneno.DornevikPaymentListItem;
import app.evneno.InvoobillPaymentListItemInjector;
import app.fingerprint.FingerprintPreferences;
import app.fingerprint.FingerprintResolverInjector;
import app.fingerprint.settings.FingerprintSettingsFragment;
import app.fingerprint.settings.FingerprintSettingsFragmentInjector;
import app.form3.FormController;
import app.form3.FormController_MembersInjector;
import app.form3.FormFragment;
import app.form3.FormFragmentFactory;
import app.form3.FormMembersInjector;
import app.format.DateFormatter;
import app.format.ExecutorFactory2;
import app.format.ExecutorModule2;
import app.format.MoneyFormatter;
import app.help.HelpFormController;
import app.help.HelpFormControllerMembersInjector;
import app.inactivity2.InactivityMonitor;
import app.inactivity2.InactivityMonitorFactory;
import app.information.ui.InformationFormController;
import app.information.ui.InformationFormControllerInjector;
import app.inject.DictionarySource;
import app.inject.ErrorLog;
import app.invest.InvestMobileBankingApp;
import app.invest.actions.ShowMapActionResolver;
import app.invest.actions.ShowMapActionResolver_MembersInjector;
import app.invest.activation.ActivationController;
import app.invest.activation.ActivationControllerFactory;
import app.invest.activation.ActivationFormFragment;
import app.invest.activation.ActivationFormFragmentInjector;
import app.invest.activation.ReactivateActionResolver;
import app.invest.activation.ReactivateActionResolverFactory;
import app.invest.cardloan.CardInstallmentScreen;
import app.invest.cardloan.InstallmentLoanItemInjector;
import app.invest.cardloan.InvestCardLoanListItem;
import app.invest.currency.CurrencyCalculatorFormController;
import app.invest.currency.CurrencyCalculatorFormController_MembersInjector;
import app.invest.loan.LoanListItem;
import app.invest.loan.LoanListItem_MembersInjector;
import app.invest.portfolio.InvestPortfolioAccountListItem;
import app.invest.portfolio.InvestPortfolioAccountListItemInjector;
import app.invest.portfolio.PortfolioListController;
import app.invest.portfolio.PortfolioListControllerMembersInjector;
import app.invest.profile.ChooseProfileActionResolver;
import app.invest.profile.ChooseProfileActionResolverMembersInjector;
import app.invest.profile.InvestProfileListController;
import app.invest.profile.InvestProfileListControllerMembersInjector;
import app.invest.profile.InvestProfileListFragment;
import app.invest.profile.InvestProfileListFragmentMembersInjector;
import app.invest.profile.InvestProfileListItem;
import app.invest.profile.InvestProfileListItemMembersInjector;
import app.invest2.AccountSummaryFormatter;
import app.invest2.DeeplinkActivity_MembersInjector;
import app.invest2.InvestBaseFragment;
import app.invest2.InvestBaseFragment_MembersInjector;
import app.invest2.PlusActivity_MembersInjector;
import app.invest2.SingleFragmentActivity_MembersInjector;
import app.lanviro.LoanScheduleListItem;
import app.lanviro.LoanScheduleListItemMembersInjector;
import app.listitem.ItemHolder;
import app.loanhistory.CreditHistoryItem;
import app.loanhistory.CreditHistoryItemMembersInjector;
import app.loginsettings.LoginSettingsFragment;
import app.loginsettings.LoginSettingsFragmentMembersInjector;
import app.loginsettings.SecureLoginPreferences;
import app.logout.BaseLogoutActionResolver_MembersInjector;
import app.logout.GenericLogoutActionResolver;
import app.logout.TaskLogoutActionResolver;
import app.map.details.MapDetailsFragment;
import app.map.details.MapDetailsFragment_MembersInjector;
import app.map3.BaseMapFragment;
import app.map3.BaseMapFragmentMembersInjector;
import app.menu.MenuActionHandler;
import app.messages2.MessageDetailsPresenter;
import app.messages2.MessageDetailsPresenter_MembersInjector;
import app.notification.ContextLoginActionResolver;
import app.notification.ContextLoginActionResolver_MembersInjector;
import app.notification.NotificationActivity_MembersInjector;
import app.notification2.PackageChangeFilter;
import app.notification2.PackageChangeFilter_MembersInjector;
import app.notifications.NotificationListItem;
import app.notifications.NotificationListItemMembersInjector;
import app.offline.OfflineQuery;
import app.offline.OfflineQueryFactory;
import app.payment.PaymentFormController;
import app.payment.PaymentFormControllerFactory;
import app.pin2.PinChoosingFragment;
import app.pin2.PinChoosingFragment_MembersInjector;
import app.pin2.PinResolver;
import app.pin2.PinResolver_MembersInjector;
import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.provider.InterceptorsProvider;
import app.push.PushRegisterPostHandlerFactory;
import app.push.ePushRegisterPostHandler;
import app.quarelio.QuareLioPage;
import app.quarelio.QuareLioPage_MembersInjector;
import app.query.crypto.QueryCryptoManager;
import app.receipt.ReceiptDao;
import app.receipt.ReceiptStore;
import app.receipt2.ReceiptFragmentMembersInjector;
import app.receipt2.ReceiptListFragment;
import app.receipts.ReceiptDetailsFragment;
import app.receipts.ReceiptDetailsFragment_MembersInjector;
import app.receipts.ReceiptListFragmentInjector;
import app.receipts.details.AllReceiptDetailsFragment;
import app.receipts.details.ReceiptDetailsFragment2;
import app.receipts.details.ReceiptDetailsFragmentInjector;
import app.repository.RepositoryManagerImpl;
import app.repository.RepositoryManagerImpl_MembersInjector;
import app.request.ActivationRequest;
import app.request.ActivationRequestMembersInjector;
import app.request.HelloRequest;
import app.request.HelloRequestMembersInjector;
import app.request.LoginRequest;
import app.request.LoginRequestMembersInjector;
import app.rootcertificate.RootCertificate;
import app.searchlist.SearchableListFragment;
import app.searchlist.SearchableListFragmentMembersInjector;
import app.security.keys.AsymmetricKeys;
import app.security.keys.CertificateSource;
import app.security.keys.CryptoProcessor;
import app.seldevel.SeldeVelListItem;
import app.seldevel.SeldeVelListItem_MembersInjector;
import app.services.AppServices;
import app.session.AppConfig;
import app.session.ProfileManager;
import app.settings.InvestSettingsListController;
import app.settings.InvestSettingsListController_MembersInjector;
import app.slidingmenu.SlidingMenuControllerMembersInjector;
import app.slidingmenu.SlidingMenuFragment;
import app.slidingmenu.SlidingMenuFragmentMembersInjector;
import app.slidingmenu2.InvestSlidingMenuControllerMembersInjector;
import app.slidingmenu2.InvestSlidingMenuFragment;
import app.slidingmenu2.InvestSlidingMenuFragmentMembersInjector;
import app.storage.LanguageStorage;
import app.storage.ThemeStorage;
import app.store.KeyValueStore;
import app.submenu.SubMenuController;
import app.submenu.SubMenuControllerMembersInjector;
import app.submenu2.SubMenuListFragment;
import app.submenu2.SubMenuListFragmentMembersInjector;
import app.task.ResultHandler;
import app.task.ResultHandlerModule_Factory;
import app.task.TaskManager;
import app.task.TaskManagerModule;
import app.telmerio.CardBravaToListController;
import app.telmerio.CardBravaToListControllerMembersInjector;
import app.telmerio.TelmeRioListItem;
import app.telmerio.TelmeRioListItemMembersInjector;
import app.teltalin.TransactionListItemModel;
import app.teltalin.TransactionsListItemMembersInjector;
import app.tiles.SubMenuScreen;
import app.tiles.SubMenuTilesFragment;
import app.tiles.SubMenuTilesFragmentInjector;
import app.transactiondetails.TransactionDetailsFragment;
import app.transactiondetails.TransactionDetailsInjector;
import app.transfer.defined.DefinedTransferListController;
import app.transfer.defined.DefinedTransferListMembersInjector;
import app.transfer.menu.TransferMenuListItem;
import app.transfer.menu.TransferMenuListItem_MembersInjector;
import app.ui.util.TextFormatter;
import app.ui.util.TextFormatterInjector;
import app.vendor.MultipleApisProvider;
import app.window.ManagerFactory;
import app.window.SimpleActivity_MembersInjector;
import app.window.InvalidCertificateResolver;
import app.window.InvalidCertificateResolver_MembersInjector;
import app.window.SimpleWindow2;
import app.window.SimpleWindowMembersInjector;
import app.zalvitia.GaldaBexListItem;
import app.zalvitia.GaldaBexListItemMembersInjector;

import a.deactivate.DeactivateActionResolver;
import a.deactivate.DeactivateActionResolverFactory;

import android.app.Application;
import android.content.Context;

import com.dorrebex.android.factory.BankingPackageFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import eu.pelravex.android.finance.base.window.SimpleActivity;
import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;
import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;
import eu.pelravex.android.finance.modules.inactivity.DefaultInactivityMonitor;
import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.bankingactivity.eBankingActivity;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.DynamicFormItemCurrency;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingForm;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingDynamicList;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingList;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActivity;
import eu.pelravex.mobilebanking.fingerprint.FingerprintAuthDialog;
import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;
import eu.pelravex.mobilebanking.invest.system.config.db.AppDatabase;
import eu.pelravex.mobilebanking.invest.ui.DeeplinkActivity;
import eu.pelravex.mobilebanking.invest.ui.PlusActivity;
import eu.pelravex.mobilebanking.invest.ui.SingleFragmentActivity;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.invest.ui.slidingmenu.InvestSlidingMenuController;
import eu.pelravex.mobilebanking.system.eIStaticConfiguration;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.ui.slidingmenu.SlidingMenuController;
import eu.pelravex.model.io.eQuery;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import notification.GcmNotificationChecker;
import notification.GcmNotificationCheckerMembersInjector;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.simpleframework.xml.core.Persister;

import topup.history.TopUpHistoryListItem;
import topup.history.TopUpHistoryListItemMembersInjector;

/**
 * The Dagger component behind {@link PlusComponent}, in the form Dagger generates for it: one
 * provider per binding of AppModule, TaskManagerModule and the modules they include (singletons
 * wrapped in DoubleCheck), one members injector per injected type, and a Builder taking the
 * modules. Built by PlusComponentManager through {@code DaggerPlusComponent.builder()}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPlusComponent implements PlusComponent {
  // Module instances taken from the Builder. The caller must always supply appModule; the other
  // six may be default instances created in build. Only initialize reads them, by passing them to
  // the factories' create calls.
  private final AppModule appModule;

  private final AppServicesModule appServicesModule;

  private final ExecutorModule2 executorModule2;

  private final NetworkModule networkModule;

  private final ApplicationModule applicationModule;

  private final ActionProvidersModule actionProvidersModule;

  private final CryptoModule cryptoModule;

  // Binding providers, assigned by initialize. A provider wrapped in DoubleCheck produces its
  // value on the first get and returns that same instance afterwards. An unwrapped provider runs
  // its factory again on every get.
  private Provider<ActionResolversFactory> provideParentResolversFactoryProvider;

  private Provider<ManagerFactory> provideSettingsRepositoryProvider;

  private Provider<PackageCache> provideLocalStorageProvider;

  private Provider<DynamicActionResolver> provideDynamicActionResolverProvider;

  // The PrefsFactory singleton. It is shared by the fingerprint, activation and secure-login
  // preferences, the app config, the address store, the certificate source and the security
  // checker, and many controller and fragment injectors take it too.
  private Provider<PrefsFactory> providePrefferProvider;

  private Provider<FingerprintPreferences> provideFingerprintPreferencesProvider;

  private Provider<MoneyFormatter> provideMoneyDatatypeFormatterProvider;

  private Provider<AppConfig> provideApplicationInfoProvider;

  private Provider<ProfileManager> provideSessionInfoProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  private Provider<Persister> providePersisterProvider;

  private Provider<MenuActionHandler> provideDynamicActionHandlerProvider;

  private Provider<CmsSessionCertificateHolder> provideCmsSessionCertificateHolderProvider;

  private Provider<RootCertificate> provideRootCertificateProvider;

  private Provider<CertificateSource> provideCertificationProviderProvider;

  private Provider<CmsCertificateExtractor> provideCmsCertificateExtractorProvider;

  private Provider<CryptoProcessor> provideCertificationValidatorProvider;

  // Unscoped: every get runs QuareLioFormatter_Factory again, although the money and date
  // formatters it draws on are singletons.
  private Provider<QuareLioFormatter> quareLioFormatterProvider;

  private Provider<ValueSource> provideAddressStoreProvider;

  // Unscoped: each get asks StaticConfigurationFactory again, passing the shared AppConfig and
  // address store.
  private Provider<eIStaticConfiguration> provideStaticConfigurationProvider;

  // Backed by SwitchingProvider case 0 and not cached, so every get builds a new
  // NaiveCryptoParams.
  private Provider<NaiveCryptoParams> naiveCryptoParamsProvider;

  private Provider<CryptoQueryModeResolver> provideCmsSecurityEnhancerProvider;

  private Provider<QueryCryptoManager> provideSecurityLevelCheckerProvider;

  private Provider<InterceptorsProvider<QueryRequest<?>>> provideInterceptorSetProvider;

  // Multibound set whose only element is the crypto interceptor provider. Only the ApiClient
  // factory receives it.
  private Provider<Set<InterceptorsProvider<QueryRequest<?>>>> setOfInterceptorsProviderProvider;

  private Provider<Set<Interceptor>> provideInterceptorsProvider;

  // Multibound OkHttp interceptor set, filled from the network module's collection. Only the
  // HttpClient factory reads it.
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<StringHolder> provideApplicationSettingsProvider;

  private Provider<DictionarySource> provideAdditionalPlatformInfoDataProvider;

  private Provider<DeviceId> provideUniqueDeviceIdProvider;

  private Provider<PlatformInfo> providePlatformInfoProvider;

  private Provider<ErrorLog> provideInfoStoreProvider;

  private Provider<HeaderProvider> provideApplicationInfoHolderProvider;

  private Provider<EncryptionLevel> provideEncryptionLevelProvider;

  // Unscoped ApiClient factory. It is read only through bindRequestProviderProvider, which caches
  // the result.
  private Provider<ApiClient> apiClientProvider;

  private Provider<CommunicationRequestProvider> bindRequestProviderProvider;

  // Unscoped. It is read only through bindCommunicatorProvider, which caches the result.
  private Provider<CommunicationOperationFactory> communicationOperationFactoryProvider;

  // The QueryOperation singleton. It goes to the activation, hello and login post injectors and to
  // the OfflineQuery, CryptoQueryTask, QueryTask and eQuery injectors.
  private Provider<QueryOperation> bindCommunicatorProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<AppServices> provideAppServicesProvider;

  private Provider<MultipleApisProvider> multipleApisProviderProvider;

  // Unscoped ExecutorFactory; componentCommunicatorProvider is its only reader.
  private Provider<ExecutorFactory> provideQueryTaskFactoryProvider;

  private Provider<ComponentCommunicator> componentCommunicatorProvider;

  // The same object as componentCommunicatorProvider, cast to Communicator and not cached, so each
  // get runs ComponentCommunicatorFactory again.
  private Provider<Communicator> bindCommunicatorProvider2;

  private Provider<ApplicationWindowHelper> provideResolverManagerProvider;

  private Provider<ActionProvider2> provideActionProviderProvider;

  private Provider<DefaultInactivityMonitor> defaultInactivityMonitorProvider;

  // The InactivityMonitor binding: a DoubleCheck over the DefaultInactivityMonitor provider, which
  // is already cached, so both fields yield one and the same monitor.
  private Provider<InactivityMonitor> bindInactivityMonitorProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<ReceiptDao> provideReceiptDaoProvider;

  private Provider<ReceiptStore> provideReceiptManagerProvider;

  private Provider<LanguageStorage> provideLanguageSettingsProvider;

  private Provider<ActivationPreferences> provideActivationPreferencesProvider;

  private Provider<SecureLoginPreferences> provideSecureLoginPreferencesProvider;

  private Provider<AsymmetricKeys> provideDeviceIdentityProvider;

  // Unscoped: each get asks TransportFactoryFactory for an AlertDialogFragment again.
  private Provider<AlertDialogFragment> provideTransportFactoryProvider;

  private Provider<ActivationActivityHook> provideSessionStateProvider;

  private Provider<ThemeStorage> provideThemeSettingsProvider;

  private Provider<KeyValueStore> provideSecureStorageProvider;

  private Provider<AccountSummaryFormatter> provideMoneyConverterProvider;

  private Provider<BankingPackageFactory> provideBankingPackageFactoryProvider;

  private Provider<ResultHandler> provideResultHandlerProvider;

  private Provider<ExecutorService> provideMultiThreadExecutorProvider;

  // The TaskManager singleton, built a single time through SwitchingProvider case 1.
  private Provider<TaskManager> provideTaskManagerProvider;

  private Provider<ApplicationActionProvider> applicationActionProviderProvider;

  // One members injector per injected type, assigned by initializeMembersInjectors from the
  // provider fields. They therefore draw on the same singletons that the get methods return.
  private MembersInjector<FingerprintSettingsFragment> fingerprintSettingsFragmentMembersInjector;

  private MembersInjector<DeliveryListItem> deliveryListItemMembersInjector;

  private MembersInjector<ActivationRequest> activationRequestMembersInjector;

  private MembersInjector<HelloRequest> helloRequestMembersInjector;

  private MembersInjector<LoginRequest> loginRequestMembersInjector;

  private MembersInjector<DynamicMenuActionHandler> dynamicMenuActionHandlerMembersInjector;

  private MembersInjector<ePushRegisterPostHandler> ePushRegisterPostHandlerMembersInjector;

  private MembersInjector<AuthorizationSummaryWindow> authorizationSummaryWindowMembersInjector;

  private MembersInjector<TokenGenerateOTPResolver> tokenGenerateOTPResolverMembersInjector;

  private MembersInjector<DornevikPaymentListItem> dornevikPaymentListItemMembersInjector;

  private MembersInjector<InvestPortfolioAccountListItem> investPortfolioAccountListItemMembersInjector;

  private MembersInjector<PortfolioListController> portfolioListControllerMembersInjector;

  private MembersInjector<SlidingMenuFragment<SlidingMenuController>> slidingMenuFragmentMembersInjector;

  private MembersInjector<PreAuthController> preAuthControllerMembersInjector;

  private MembersInjector<OperationAuthorizationController> operationAuthorizationControllerMembersInjector;

  private MembersInjector<AuthorizationPanelFragment<OperationAuthorizationController>> authorizationPanelFragmentMembersInjector;

  private MembersInjector<DynamicFormController> dynamicFormControllerMembersInjector;

  private MembersInjector<GcmNotificationChecker> gcmNotificationCheckerMembersInjector;

  private MembersInjector<eActivatePost> eActivatePostMembersInjector;

  private MembersInjector<eHelloPost> eHelloPostMembersInjector;

  private MembersInjector<app.auth.LoginRequest> authLoginRequestMembersInjector;

  private MembersInjector<SubMenuController> subMenuControllerMembersInjector;

  private MembersInjector<BaseMapFragment> baseMapFragmentMembersInjector;

  private MembersInjector<NotificationListItem> notificationListItemMembersInjector;

  private MembersInjector<ContextLoginActionResolver> contextLoginActionResolverMembersInjector;

  private MembersInjector<SeldeVelListItem> seldeVelListItemMembersInjector;

  private MembersInjector<ChooseProfileActionResolver> chooseProfileActionResolverMembersInjector;

  private MembersInjector<InvestProfileListController> investProfileListControllerMembersInjector;

  private MembersInjector<InvestProfileListFragment> investProfileListFragmentMembersInjector;

  private MembersInjector<InvestProfileListItem> investProfileListItemMembersInjector;

  private MembersInjector<DynamicActionVisitor> dynamicActionVisitorMembersInjector;

  private MembersInjector<ChangePasswordFormController> changePasswordFormControllerMembersInjector;

  private MembersInjector<BaseActionActivity> baseActionActivityMembersInjector;

  private MembersInjector<ReceiptDetailsFragment> receiptDetailsFragmentMembersInjector;

  private MembersInjector<app.receipts.ReceiptListFragment> receiptListFragmentMembersInjector;

  private MembersInjector<GenericDetailsController> genericDetailsControllerMembersInjector;

  private MembersInjector<GenericDetailsFragment> genericDetailsFragmentMembersInjector;

  private MembersInjector<TextFormatter> textFormatterMembersInjector;

  private MembersInjector<InvalidCertificateActionResolver> invalidCertificateActionResolverMembersInjector;

  private MembersInjector<InvalidCertificateResolver> invalidCertificateResolverMembersInjector;

  private MembersInjector<SimpleWindow2> simpleWindow2MembersInjector;

  private MembersInjector<DynamicBaseControlsBuilder> dynamicBaseControlsBuilderMembersInjector;

  private MembersInjector<CardBravaToListController> cardBravaToListControllerMembersInjector;

  private MembersInjector<TelmeRioListItem> telmeRioListItemMembersInjector;

  private MembersInjector<LoanListItem> loanListItemMembersInjector;

  private MembersInjector<ReceiptListFragment> receipt2ReceiptListFragmentMembersInjector;

  private MembersInjector<CurrencyUtils> currencyUtilsMembersInjector;

  private MembersInjector<app.account.list.AccountListController> accountListControllerMembersInjector;

  private MembersInjector<InvestCardHistoryListController> investCardHistoryListControllerMembersInjector;

  private MembersInjector<InvestCardHistoryListItem> investCardHistoryListItemMembersInjector;

  private MembersInjector<CardLoanListItem> cardLoanListItemMembersInjector;

  private MembersInjector<OfflineQuery> offlineQueryMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<InvestCardLoanListItem> investCardLoanListItemMembersInjector;

  private MembersInjector<AllReceiptDetailsFragment> allReceiptDetailsFragmentMembersInjector;

  // Declared as a raw type so that one injector can be applied both to InvestBaseFragment<Object>
  // and, inside injectReceiptDetailsFragment2, to ReceiptDetailsFragment2. The unchecked calls are
  // covered by the class's SuppressWarnings.
  private MembersInjector investBaseFragmentMembersInjector;

  // Also a raw type, so that it can serve both GenericLogoutActionResolver and
  // TaskLogoutActionResolver.
  private MembersInjector baseLogoutActionResolverMembersInjector;

  private MembersInjector<PaymentFormController> paymentFormControllerMembersInjector;

  private MembersInjector<SubMenuTilesFragment<SubMenuScreen>> subMenuTilesFragmentMembersInjector;

  private MembersInjector<InvestSettingsListController> investSettingsListControllerMembersInjector;

  private MembersInjector<DeactivateActionResolver> deactivateActionResolverMembersInjector;

  private MembersInjector<CreditHistoryItem> creditHistoryItemMembersInjector;

  private MembersInjector<ChangeAppearanceController> changeAppearanceControllerMembersInjector;

  private MembersInjector<ChangeAppearanceFormFragment> changeAppearanceFormFragmentMembersInjector;

  private MembersInjector<RestartApplicationHandler> restartApplicationHandlerMembersInjector;

  private MembersInjector<TokenAuthController> tokenAuthControllerMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<LoanScheduleListItem> loanScheduleListItemMembersInjector;

  private MembersInjector<InvestSlidingMenuFragment> investSlidingMenuFragmentMembersInjector;

  private MembersInjector<HelpFormController> helpFormControllerMembersInjector;

  private MembersInjector<CertificateInitHandler> certificateInitHandlerMembersInjector;

  private MembersInjector<CommunicationHandler> communicationHandlerMembersInjector;

  private MembersInjector<AuthorizationHandler> authorizationHandlerMembersInjector;

  private MembersInjector<ActivationController> activationControllerMembersInjector;

  private MembersInjector<ActivationFormFragment> activationFormFragmentMembersInjector;

  private MembersInjector<ReactivateActionResolver> reactivateActionResolverMembersInjector;

  private MembersInjector<SubMenuListFragment> subMenuListFragmentMembersInjector;

  private MembersInjector<InformationFormController> informationFormControllerMembersInjector;

  private MembersInjector<CertificateActionResolver<Action2<Boolean>>> certificateActionResolverMembersInjector;

  private MembersInjector<PinResolver> pinResolverMembersInjector;

  private MembersInjector<PinChoosingFragment> pinChoosingFragmentMembersInjector;

  private MembersInjector<MessageDetailsPresenter> messageDetailsPresenterMembersInjector;

  private MembersInjector<TopUpHistoryListItem> topUpHistoryListItemMembersInjector;

  private MembersInjector<DynamicListItem> dynamicListItemMembersInjector;

  private MembersInjector<DynamicStartDialogController> dynamicStartDialogControllerMembersInjector;

  private MembersInjector<DynamicStartFragment> dynamicStartFragmentMembersInjector;

  private MembersInjector<TransactionDetailsFragment> transactionDetailsFragmentMembersInjector;

  private MembersInjector<SearchableListFragment<BaseListController>> searchableListFragmentMembersInjector;

  private MembersInjector<AbstractCertificateActivity> abstractCertificateActivityMembersInjector;

  private MembersInjector<ChangePinController> changePinControllerMembersInjector;

  private MembersInjector<ChangePinOtpResolver> changePinOtpResolverMembersInjector;

  private MembersInjector<ChangePinFragment> changePinFragmentMembersInjector;

  private MembersInjector<CurrencyCalculatorFormController> currencyCalculatorFormControllerMembersInjector;

  private MembersInjector<ShowMapActionResolver> showMapActionResolverMembersInjector;

  private MembersInjector<TransactionListItemModel> transactionListItemModelMembersInjector;

  private MembersInjector<PackageChangeFilter> packageChangeFilterMembersInjector;

  private MembersInjector<FormController<ActivityController>> formControllerMembersInjector;

  private MembersInjector<FormFragment<FormController>> formFragmentMembersInjector;

  private MembersInjector<LoginSettingsFragment> loginSettingsFragmentMembersInjector;

  private MembersInjector<ServerPreferencesFragment> serverPreferencesFragmentMembersInjector;

  private MembersInjector<MapDetailsFragment> mapDetailsFragmentMembersInjector;

  private MembersInjector<TransferMenuListItem> transferMenuListItemMembersInjector;

  private MembersInjector<AccountListController> accountAccountListControllerMembersInjector;

  private MembersInjector<AccountListFragment> accountListFragmentMembersInjector;

  private MembersInjector<AccountListItem> accountListItemMembersInjector;

  private MembersInjector<DepositListItem> depositListItemMembersInjector;

  private MembersInjector<GaldaBexListItem> galdaBexListItemMembersInjector;

  private MembersInjector<RepositoryManagerImpl> repositoryManagerImplMembersInjector;

  private MembersInjector<BravaToListItem> bravaToListItemMembersInjector;

  private MembersInjector<app.deposit.accountlist.AccountListFragment> accountlistAccountListFragmentMembersInjector;

  private MembersInjector<app.deposit.accountlist.AccountListItem> accountlistAccountListItemMembersInjector;

  private MembersInjector<DefinedTransferListController> definedTransferListControllerMembersInjector;

  private MembersInjector<QuareLioPage> quareLioPageMembersInjector;

  private MembersInjector<AccountHistoryListController> accountHistoryListControllerMembersInjector;

  private MembersInjector<AccountHistoryListItem> accountHistoryListItemMembersInjector;

  private MembersInjector<BriroNixListItem> briroNixListItemMembersInjector;

  private MembersInjector<AlertDialogInstance> alertDialogInstanceMembersInjector;

  private MembersInjector<CryptoQueryTask> cryptoQueryTaskMembersInjector;

  private MembersInjector<QueryTask> queryTaskMembersInjector;

  private MembersInjector<HelloAuthorizationHandler> helloAuthorizationHandlerMembersInjector;

  private MembersInjector<EInvoiceListItem> eInvoiceListItemMembersInjector;

  private MembersInjector<DynamicMenuItemHelper> dynamicMenuItemHelperMembersInjector;

  private MembersInjector<PagedListController> pagedListControllerMembersInjector;

  private MembersInjector<BaseListController> baseListControllerMembersInjector;

  private MembersInjector<SimpleActivity> simpleActivityMembersInjector;

  private MembersInjector<MobileBankingFragmentActivity> mobileBankingFragmentActivityMembersInjector;

  private MembersInjector<eBankingActivity<BaseActionActivity>> eBankingActivityMembersInjector;

  private MembersInjector<DynamicFormItemCurrency> dynamicFormItemCurrencyMembersInjector;

  private MembersInjector<eMobileBankingForm<FormController<?>>> eMobileBankingFormMembersInjector;

  private MembersInjector<eMobileBankingDynamicList> eMobileBankingDynamicListMembersInjector;

  private MembersInjector<eMobileBankingList<BaseListController>> eMobileBankingListMembersInjector;

  private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

  private MembersInjector<FingerprintAuthDialog<Action2<FingerprintReadResult>>> fingerprintAuthDialogMembersInjector;

  private MembersInjector<DeeplinkActivity> deeplinkActivityMembersInjector;

  private MembersInjector<PlusActivity> plusActivityMembersInjector;

  private MembersInjector<SingleFragmentActivity> singleFragmentActivityMembersInjector;

  private MembersInjector<InvestSlidingMenuController> investSlidingMenuControllerMembersInjector;

  private MembersInjector<SlidingMenuController> slidingMenuControllerMembersInjector;

  private MembersInjector<eQuery> eQueryMembersInjector;

  // The order matters. The modules are copied first because initialize passes them to the
  // factories. The providers are built next because initializeMembersInjectors reads those fields.
  // If the two init calls were swapped, every injector would capture null providers.
  private DaggerPlusComponent(Builder builder) {
    this.appModule = builder.appModule;
    this.appServicesModule = builder.appServicesModule;
    this.executorModule2 = builder.executorModule2;
    this.networkModule = builder.networkModule;
    this.applicationModule = builder.applicationModule;
    this.actionProvidersModule = builder.actionProvidersModule;
    this.cryptoModule = builder.cryptoModule;
    initialize();
    initializeMembersInjectors();
  }

  // The only way to get an instance, since the constructor is private; every component goes
  // through Builder.build.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every provider field. Each create call captures the value that the provider fields it
  // names hold at that moment. Moving a line above one of its dependencies would therefore store
  // null in the factory, and the failure would show up only at the first get. DoubleCheck defers
  // creating each wrapped binding until that first get.
  private void initialize() {
    // ActionResolversFactory singleton. The resolver manager, the application action provider and
    // many fragment injectors take it later on.
    this.provideParentResolversFactoryProvider = DoubleCheck.provider(ParentResolversFactoryProvider.create(this.appModule));
    // ManagerFactory singleton. Many fragment injectors take it together with the action resolvers
    // factory, and getWindowHelperFactory returns it.
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(this.appModule));
    // PackageCache singleton. Besides getCacheManager, it goes to the communication operation
    // factory and to many controller injectors, often filling more than one slot.
    this.provideLocalStorageProvider = DoubleCheck.provider(LocalStorageFactory.create(this.appModule));
    // DynamicActionResolver singleton. The dynamic action handler built below wraps it, so it has
    // to be assigned first.
    this.provideDynamicActionResolverProvider = DoubleCheck.provider(DynamicActionResolverFactory.create(this.appModule));
    // PrefsFactory comes from AppServicesModule, not AppModule. It must be assigned before the
    // fingerprint preferences and app config lines that take it.
    this.providePrefferProvider = DoubleCheck.provider(PrefferFactory.create(this.appServicesModule));
    this.provideFingerprintPreferencesProvider = DoubleCheck.provider(FingerprintPreferencesFactory.create(this.appServicesModule, providePrefferProvider));
    this.provideMoneyDatatypeFormatterProvider = DoubleCheck.provider(MoneyFormatterFactory.create(this.appModule));
    // AppConfig is built from AppModule together with the PrefsFactory above. The static
    // configuration, application settings, platform info, header provider and security enhancer
    // all depend on it later.
    this.provideApplicationInfoProvider = DoubleCheck.provider(ApplicationInfoFactory.create(this.appModule, providePrefferProvider));
    // ProfileManager singleton, returned by getSessionInfo. The operation factory, receipt store
    // and session hook take it, as do many injectors, some of them in two slots.
    this.provideSessionInfoProvider = DoubleCheck.provider(SessionInfoProvider.create(this.appModule));
    this.provideDateFormatterProvider = DoubleCheck.provider(DateFormatterFactory.create(this.appModule));
    // The Persister singleton is built from the date and money formatters, so both lines above
    // must run first. The API client, the operation factory and the authorization injectors share
    // it.
    this.providePersisterProvider = DoubleCheck.provider(PersisterProvider.create(this.appModule, provideDateFormatterProvider, provideMoneyDatatypeFormatterProvider));
    // MenuActionHandler built around the DynamicActionResolver singleton, which is why that
    // resolver is assigned earlier.
    this.provideDynamicActionHandlerProvider = DoubleCheck.provider(DynamicActionHandlerFactory.create(this.appModule, provideDynamicActionResolverProvider));
    this.provideCmsSessionCertificateHolderProvider = DoubleCheck.provider(CmsSessionCertificateHolderFactory.create(this.appModule));
    this.provideRootCertificateProvider = DoubleCheck.provider(RootCertificateProvider.create(this.appModule));
    // CertificateSource combines the session certificate holder, PrefsFactory and the root
    // certificate, all of which are assigned above.
    this.provideCertificationProviderProvider = DoubleCheck.provider(CertificationProviderFactory.create(this.appModule, provideCmsSessionCertificateHolderProvider, providePrefferProvider, provideRootCertificateProvider));
    this.provideCmsCertificateExtractorProvider = DoubleCheck.provider(CmsCertificateExtractorFactory.create(this.appModule));
    // The CryptoProcessor validator is built from the certificate source, session holder, CMS
    // extractor and root certificate. It is the first input of the crypto interceptor provider.
    this.provideCertificationValidatorProvider = DoubleCheck.provider(CertificationValidatorFactory.create(this.appModule, provideCertificationProviderProvider, provideCmsSessionCertificateHolderProvider, provideCmsCertificateExtractorProvider, provideRootCertificateProvider));
    // Not wrapped in DoubleCheck, so every get runs the factory again; both formatters it takes
    // are the shared singletons.
    this.quareLioFormatterProvider = QuareLioFormatter_Factory.create(provideMoneyDatatypeFormatterProvider, provideDateFormatterProvider);
    // The ValueSource address store is built from PrefsFactory and shared. The static
    // configuration and the ApiClient both read it.
    this.provideAddressStoreProvider = DoubleCheck.provider(ServerAddressProvider.create(this.appModule, providePrefferProvider));
    // Unscoped, so every get of the static configuration, including each NaiveCryptoParams build,
    // asks the factory again.
    this.provideStaticConfigurationProvider = StaticConfigurationFactory.create(this.appModule, provideApplicationInfoProvider, provideAddressStoreProvider);
    // Case 0 reads the static configuration field from the component only inside get, so this line
    // does not depend on that field having been assigned yet.
    this.naiveCryptoParamsProvider = new SwitchingProvider<NaiveCryptoParams>(this, 0);
    // CryptoQueryModeResolver is built from session info, the certificate source and AppConfig.
    // The security checker on the next line needs it.
    this.provideCmsSecurityEnhancerProvider = DoubleCheck.provider(CmsSecurityEnhancerFactory.create(this.appModule, provideSessionInfoProvider, provideCertificationProviderProvider, provideApplicationInfoProvider));
    // The QueryCryptoManager singleton. The crypto interceptor provider, the query injectors and
    // getCryptoQueryChecker all share it.
    this.provideSecurityLevelCheckerProvider = DoubleCheck.provider(SecurityLevelCheckerFactory.create(this.appModule, providePrefferProvider, provideCmsSecurityEnhancerProvider));
    // The crypto interceptor provider, built from the certificate validator and the security
    // checker. It becomes the single element of the set built next.
    this.provideInterceptorSetProvider = DoubleCheck.provider(CryptoHandlerProvider.create(this.cryptoModule, provideCertificationValidatorProvider, provideSecurityLevelCheckerProvider));
    // A set factory sized for one individual provider and no collection providers. Each get yields
    // a set holding the cached interceptor provider.
    this.setOfInterceptorsProviderProvider = SetFactory.<InterceptorsProvider<QueryRequest<?>>>builder(1, 0).addProvider(provideInterceptorSetProvider).build();
    // Unscoped collection of OkHttp interceptors from NetworkModule; it may be empty.
    this.provideInterceptorsProvider = InterceptorsFactory.create(this.networkModule);
    // Sized for no individual providers and one collection provider, so the set holds exactly what
    // NetworkModule's collection contains.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(0, 1).addCollectionProvider(provideInterceptorsProvider).build();
    // The OkHttpClient is cached, so it is built only once, on its first get.
    this.provideHttpClientProvider = DoubleCheck.provider(HttpClientFactory.create(this.networkModule, setOfInterceptorProvider));
    // Unscoped StringHolder for application settings, built from AppConfig; each ApiClient
    // construction asks for it again.
    this.provideApplicationSettingsProvider = ApplicationSettingsFactory.create(this.appModule, provideApplicationInfoProvider);
    // Unscoped DictionarySource. The platform info takes it, and getAdditionalPlatformInfoData
    // returns it.
    this.provideAdditionalPlatformInfoDataProvider = AdditionalPlatformInfoDataFactory.create(this.appModule);
    this.provideUniqueDeviceIdProvider = DoubleCheck.provider(UniqueDeviceIdFactory.create(this.appModule));
    // PlatformInfo singleton, built from AppConfig, the additional platform data and the unique
    // device id.
    this.providePlatformInfoProvider = DoubleCheck.provider(PlatformInfoProvider.create(this.appModule, provideApplicationInfoProvider, provideAdditionalPlatformInfoDataProvider, provideUniqueDeviceIdProvider));
    this.provideInfoStoreProvider = DoubleCheck.provider(ErrorLogFactory.create(this.appModule));
    // HeaderProvider singleton built from AppConfig; getAdditionalHeaders returns it.
    this.provideApplicationInfoHolderProvider = DoubleCheck.provider(ApplicationInfoHolderProvider.create(this.appModule, provideApplicationInfoProvider));
    // EncryptionLevel comes from CryptoModule, the only binding it takes from that module besides
    // the crypto interceptor provider.
    this.provideEncryptionLevelProvider = DoubleCheck.provider(EncryptionLevelFactory.create(this.cryptoModule));
    // ApiClient gathers the network pieces: server address, crypto interceptor set, HTTP client,
    // application settings, platform info, error log, Persister, headers and encryption level. All
    // nine must already be assigned here.
    this.apiClientProvider = ApiClientFactory.create(provideAddressStoreProvider, setOfInterceptorsProviderProvider, provideHttpClientProvider, provideApplicationSettingsProvider, providePlatformInfoProvider, provideInfoStoreProvider, providePersisterProvider, provideApplicationInfoHolderProvider, provideEncryptionLevelProvider);
    // The raw cast lets the ApiClient provider stand for CommunicationRequestProvider. Wrapping it
    // in DoubleCheck means a single ApiClient is ever built through this binding.
    this.bindRequestProviderProvider = DoubleCheck.provider((Provider) apiClientProvider);
    // The operation factory combines session info, the Persister, the cached request provider and
    // the PackageCache.
    this.communicationOperationFactoryProvider = CommunicationOperationFactoryProvider.create(provideSessionInfoProvider, providePersisterProvider, bindRequestProviderProvider, provideLocalStorageProvider);
    // Bound as QueryOperation and cached, so every request and query injector shares one operation
    // factory.
    this.bindCommunicatorProvider = DoubleCheck.provider((Provider) communicationOperationFactoryProvider);
    // The Application singleton comes from AppModule and is the root of the context, database and
    // resolver manager chains below.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationFactory.create(this.appModule));
    // AppServices is built by ApplicationModule from the Application, so it has to follow the line
    // above.
    this.provideAppServicesProvider = DoubleCheck.provider(ApplicationModuleFactory.create(this.applicationModule, provideApplicationProvider));
    // The vendor services behind MultipleApisProvider are the AppServices singleton, which has the
    // map and location APIs attached by ApplicationModule.
    this.multipleApisProviderProvider = (Provider) provideAppServicesProvider;
    // Unscoped ExecutorFactory, built from the certificate holder and session info.
    this.provideQueryTaskFactoryProvider = CmsUserFactory.create(this.appModule, provideCmsSessionCertificateHolderProvider, provideSessionInfoProvider);
    // Unscoped as well, so each get builds a ComponentCommunicator through the factory again.
    this.componentCommunicatorProvider = ComponentCommunicatorFactory.create(provideQueryTaskFactoryProvider);
    // The same provider object viewed as Communicator, with no cache in between.
    this.bindCommunicatorProvider2 = (Provider) componentCommunicatorProvider;
    // ApplicationWindowHelper singleton. It is given the Communicator provider itself, not one
    // Communicator value.
    this.provideResolverManagerProvider = DoubleCheck.provider(ResolverManagerFactory.create(this.appModule, provideParentResolversFactoryProvider, provideApplicationProvider, bindCommunicatorProvider2));
    // ActionProvider2 is built from ActionProvidersModule and the resolver manager, so it must
    // come after the resolver manager.
    this.provideActionProviderProvider = DoubleCheck.provider(ActionProviderFactory.create(this.actionProvidersModule, provideResolverManagerProvider));
    // The DefaultInactivityMonitor is cached and is built from the action provider.
    this.defaultInactivityMonitorProvider = DoubleCheck.provider(InactivityMonitorFactory.create(provideActionProviderProvider));
    // This DoubleCheck wraps a provider that is already cached, so the InactivityMonitor is the
    // same object as the DefaultInactivityMonitor.
    this.bindInactivityMonitorProvider = DoubleCheck.provider((Provider) defaultInactivityMonitorProvider);
    // Context singleton derived from the Application. The database and the receipt store need it.
    this.provideContextProvider = DoubleCheck.provider(ContextFactory.create(this.appModule, provideApplicationProvider));
    // The storage chain runs Context, then AppDatabase, then ReceiptDao, then ReceiptStore. Each
    // link is cached, so one database backs all receipt access.
    this.provideDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(this.appModule, provideContextProvider));
    this.provideReceiptDaoProvider = DoubleCheck.provider(ReceiptDaoFactory.create(this.appModule, provideDatabaseProvider));
    // ReceiptStore also takes session info. Receipt fragments, list items and the deactivate
    // resolver all share it.
    this.provideReceiptManagerProvider = DoubleCheck.provider(ReceiptManagerProvider.create(this.appModule, provideSessionInfoProvider, provideContextProvider, provideReceiptDaoProvider));
    // The language, activation, secure-login and theme storage singletons come from
    // AppServicesModule; the middle two are also built from PrefsFactory.
    this.provideLanguageSettingsProvider = DoubleCheck.provider(LanguageStorageFactory.create(this.appServicesModule));
    this.provideActivationPreferencesProvider = DoubleCheck.provider(ActivationPreferencesFactory.create(this.appServicesModule, providePrefferProvider));
    this.provideSecureLoginPreferencesProvider = DoubleCheck.provider(SecureLoginPreferencesFactory.create(this.appServicesModule, providePrefferProvider));
    // AsymmetricKeys is built from the unique device id. The certificate resolver and the
    // certificate activity injectors take it.
    this.provideDeviceIdentityProvider = DoubleCheck.provider(DeviceIdServiceFactory.create(this.appModule, provideUniqueDeviceIdProvider));
    // Unscoped, so getAlertDialogFragment and the alert dialog injector each ask the factory
    // again.
    this.provideTransportFactoryProvider = TransportFactoryFactory.create(this.appModule);
    // ActivationActivityHook singleton built from session info. Two activity injectors take it,
    // and getSlidingMenuEnabler returns it.
    this.provideSessionStateProvider = DoubleCheck.provider(SessionManagerFactory.create(this.appModule, provideSessionInfoProvider));
    this.provideThemeSettingsProvider = DoubleCheck.provider(ThemeStorageFactory.create(this.appServicesModule));
    this.provideSecureStorageProvider = DoubleCheck.provider(SecureStorageFactory.create(this.appModule));
    // AccountSummaryFormatter singleton built on the shared money formatter; getInvestUiHelper
    // returns it.
    this.provideMoneyConverterProvider = DoubleCheck.provider(MoneyDatatypeFormatterFactory.create(this.appModule, provideMoneyDatatypeFormatterProvider));
    this.provideBankingPackageFactoryProvider = DoubleCheck.provider(BankingPackageFactoryProvider.create(this.appModule));
    // ResultHandler is created without any module instance, and only the TaskManager uses it.
    this.provideResultHandlerProvider = DoubleCheck.provider(ResultHandlerModule_Factory.create());
    // The ExecutorService singleton from ExecutorModule2, used only for the TaskManager.
    this.provideMultiThreadExecutorProvider = DoubleCheck.provider(ExecutorFactory2.create(this.executorModule2));
    // Both its inputs are assigned on the lines above. Because of the DoubleCheck,
    // TaskManagerModule.provideTaskManager runs only once.
    this.provideTaskManagerProvider = DoubleCheck.provider(new SwitchingProvider<TaskManager>(this, 1));
    // ApplicationActionProvider singleton built from the action resolvers factory and the
    // Application.
    this.applicationActionProviderProvider = DoubleCheck.provider(ApplicationActionProviderFactory.create(provideParentResolversFactoryProvider, provideApplicationProvider));
  }

  // Builds one injector per type from the provider fields, so initialize must have run already.
  // Some injectors take the same provider in more than one slot, and every such slot receives the
  // same binding.
  private void initializeMembersInjectors() {
    // Fragment injectors here usually start with the action resolvers factory and the
    // ManagerFactory. This one adds the cache, the action resolver and the fingerprint
    // preferences.
    this.fingerprintSettingsFragmentMembersInjector = FingerprintSettingsFragmentInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideFingerprintPreferencesProvider);
    // List item injectors of this kind take only the shared money formatter.
    this.deliveryListItemMembersInjector = DeliveryListItem_MembersInjector.create(provideMoneyDatatypeFormatterProvider);
    // The three request injectors from app.request each take only AppConfig.
    this.activationRequestMembersInjector = ActivationRequestMembersInjector.create(provideApplicationInfoProvider);
    this.helloRequestMembersInjector = HelloRequestMembersInjector.create(provideApplicationInfoProvider);
    this.loginRequestMembersInjector = LoginRequestMembersInjector.create(provideApplicationInfoProvider);
    this.dynamicMenuActionHandlerMembersInjector = DynamicMenuActionHandler_MembersInjector.create(provideSessionInfoProvider);
    this.ePushRegisterPostHandlerMembersInjector = PushRegisterPostHandlerFactory.create(provideSessionInfoProvider, provideApplicationInfoProvider);
    this.authorizationSummaryWindowMembersInjector = StatusAuthResolverFactory.create(providePersisterProvider);
    this.tokenGenerateOTPResolverMembersInjector = TokenGenerateOTPResolverFactory.create(providePrefferProvider);
    this.dornevikPaymentListItemMembersInjector = InvoobillPaymentListItemInjector.create(provideMoneyDatatypeFormatterProvider);
    this.investPortfolioAccountListItemMembersInjector = InvestPortfolioAccountListItemInjector.create(provideMoneyDatatypeFormatterProvider, provideLocalStorageProvider);
    // The PackageCache fills two slots, so both receive the same cache.
    this.portfolioListControllerMembersInjector = PortfolioListControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.slidingMenuFragmentMembersInjector = SlidingMenuFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider, provideSessionInfoProvider);
    this.preAuthControllerMembersInjector = PreAuthController_MembersInjector.create(provideLocalStorageProvider, providePersisterProvider);
    this.operationAuthorizationControllerMembersInjector = ESummaryDialogFormControllerInjector.create(providePrefferProvider, provideLocalStorageProvider, provideCertificationValidatorProvider, provideSessionInfoProvider);
    this.authorizationPanelFragmentMembersInjector = ESummaryDialogFormFragmentInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideSessionInfoProvider, quareLioFormatterProvider);
    // NaiveCryptoParams comes through an uncached provider, so every get of it for a dynamic form
    // controller builds a new one.
    this.dynamicFormControllerMembersInjector = DynamicFormControllerInjector.create(providePrefferProvider, provideLocalStorageProvider, naiveCryptoParamsProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.gcmNotificationCheckerMembersInjector = GcmNotificationCheckerMembersInjector.create(provideSessionInfoProvider, provideLocalStorageProvider);
    // The activation, hello and login post injectors take the same five providers, so all three
    // share one QueryOperation and one security checker.
    this.eActivatePostMembersInjector = ActivateAppRequestMembersInjector.create(provideSessionInfoProvider, provideCertificationProviderProvider, bindCommunicatorProvider, provideSecurityLevelCheckerProvider, provideApplicationInfoProvider);
    this.eHelloPostMembersInjector = app.auth.HelloRequestMembersInjector.create(provideSessionInfoProvider, provideCertificationProviderProvider, bindCommunicatorProvider, provideSecurityLevelCheckerProvider, provideApplicationInfoProvider);
    this.authLoginRequestMembersInjector = LoginPostMembersInjector.create(provideSessionInfoProvider, provideCertificationProviderProvider, bindCommunicatorProvider, provideSecurityLevelCheckerProvider, provideApplicationInfoProvider);
    this.subMenuControllerMembersInjector = SubMenuControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    // Map fragments receive the MultipleApisProvider, which is the AppServices singleton under
    // another type.
    this.baseMapFragmentMembersInjector = BaseMapFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, multipleApisProviderProvider);
    this.notificationListItemMembersInjector = NotificationListItemMembersInjector.create(provideSessionInfoProvider, provideLocalStorageProvider);
    // Gets the inactivity monitor along with session info, as the action visitor and the logout
    // resolvers do.
    this.contextLoginActionResolverMembersInjector = ContextLoginActionResolver_MembersInjector.create(provideSessionInfoProvider, bindInactivityMonitorProvider);
    this.seldeVelListItemMembersInjector = SeldeVelListItem_MembersInjector.create(provideMoneyDatatypeFormatterProvider, provideReceiptManagerProvider);
    this.chooseProfileActionResolverMembersInjector = ChooseProfileActionResolverMembersInjector.create(provideLocalStorageProvider, provideSessionInfoProvider);
    this.investProfileListControllerMembersInjector = InvestProfileListControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.investProfileListFragmentMembersInjector = InvestProfileListFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.investProfileListItemMembersInjector = InvestProfileListItemMembersInjector.create(provideSessionInfoProvider, provideLocalStorageProvider);
    this.dynamicActionVisitorMembersInjector = DynamicActionVisitorFactory.create(provideSessionInfoProvider, bindInactivityMonitorProvider);
    this.changePasswordFormControllerMembersInjector = ChangePasswordFormControllerFactory.create(providePrefferProvider, provideLocalStorageProvider, provideSessionInfoProvider, provideLocalStorageProvider);
    this.baseActionActivityMembersInjector = ActionActivityMembersInjector.create(providePrefferProvider, provideLocalStorageProvider);
    // The receipt detail and receipt list fragment injectors take the same five providers, ending
    // with the ReceiptStore.
    this.receiptDetailsFragmentMembersInjector = ReceiptDetailsFragment_MembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideReceiptManagerProvider);
    this.receiptListFragmentMembersInjector = ReceiptListFragmentInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideReceiptManagerProvider);
    this.genericDetailsControllerMembersInjector = GenericDetailsControllerInjector.create(providePrefferProvider, provideLocalStorageProvider, quareLioFormatterProvider, provideLocalStorageProvider);
    this.genericDetailsFragmentMembersInjector = GenericDetailsFragment_MembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider, provideReceiptManagerProvider, provideSessionInfoProvider);
    // TextFormatter takes only the LanguageStorage.
    this.textFormatterMembersInjector = TextFormatterInjector.create(provideLanguageSettingsProvider);
    this.invalidCertificateActionResolverMembersInjector = ActionResolverMembersInjector.create(providePrefferProvider, provideSessionInfoProvider);
    this.invalidCertificateResolverMembersInjector = InvalidCertificateResolver_MembersInjector.create(providePrefferProvider);
    this.simpleWindow2MembersInjector = SimpleWindowMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider);
    this.dynamicBaseControlsBuilderMembersInjector = DynamicBaseControlsBuilder_MembersInjector.create(provideLocalStorageProvider);
    this.cardBravaToListControllerMembersInjector = CardBravaToListControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.telmeRioListItemMembersInjector = TelmeRioListItemMembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.loanListItemMembersInjector = LoanListItem_MembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.receipt2ReceiptListFragmentMembersInjector = ReceiptFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideReceiptManagerProvider);
    this.currencyUtilsMembersInjector = CurrencyUtilsMembersInjector.create(provideLocalStorageProvider);
    this.accountListControllerMembersInjector = AccountListController_MembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.investCardHistoryListControllerMembersInjector = CardHistoryListControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.investCardHistoryListItemMembersInjector = CardHistoryListItemMembersInjector.create(provideReceiptManagerProvider, provideMoneyDatatypeFormatterProvider);
    this.cardLoanListItemMembersInjector = CardLoanListItemMembersInjector.create(provideMoneyDatatypeFormatterProvider);
    // Same request providers as eQuery, plus the PackageCache.
    this.offlineQueryMembersInjector = OfflineQueryFactory.create(provideSessionInfoProvider, provideCertificationProviderProvider, bindCommunicatorProvider, provideSecurityLevelCheckerProvider, provideLocalStorageProvider);
    // BaseFragment injector. injectCardInstallmentScreen reuses it for the inherited fields.
    this.baseFragmentMembersInjector = BaseFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider);
    this.investCardLoanListItemMembersInjector = InstallmentLoanItemInjector.create(provideMoneyDatatypeFormatterProvider);
    this.allReceiptDetailsFragmentMembersInjector = ReceiptDetailsFragmentInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideReceiptManagerProvider);
    // Reused by injectReceiptDetailsFragment2 for the inherited fields.
    this.investBaseFragmentMembersInjector = InvestBaseFragment_MembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider);
    // Built once and shared by both logout resolver overloads.
    this.baseLogoutActionResolverMembersInjector = BaseLogoutActionResolver_MembersInjector.create(provideLocalStorageProvider, bindInactivityMonitorProvider, provideSessionInfoProvider);
    // Like the dynamic form controller injector, plus the Persister; it also draws on the uncached
    // NaiveCryptoParams provider.
    this.paymentFormControllerMembersInjector = PaymentFormControllerFactory.create(providePrefferProvider, provideLocalStorageProvider, naiveCryptoParamsProvider, provideLocalStorageProvider, provideSessionInfoProvider, providePersisterProvider);
    this.subMenuTilesFragmentMembersInjector = SubMenuTilesFragmentInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideSessionInfoProvider, provideDynamicActionHandlerProvider);
    this.investSettingsListControllerMembersInjector = InvestSettingsListController_MembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideSessionInfoProvider, provideResolverManagerProvider);
    // Takes the ReceiptStore, activation preferences and PrefsFactory.
    this.deactivateActionResolverMembersInjector = DeactivateActionResolverFactory.create(provideReceiptManagerProvider, provideActivationPreferencesProvider, providePrefferProvider);
    this.creditHistoryItemMembersInjector = CreditHistoryItemMembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.changeAppearanceControllerMembersInjector = ChangeAppearanceControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.changeAppearanceFormFragmentMembersInjector = ChangeAppearanceFormFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideSessionInfoProvider);
    this.restartApplicationHandlerMembersInjector = RestartApplicationHandlerMembersInjector.create(provideLocalStorageProvider, provideSessionInfoProvider);
    this.tokenAuthControllerMembersInjector = TokenAuthController_MembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideSessionInfoProvider, provideLocalStorageProvider);
    // LoginFragment takes eight providers, among them the activation, fingerprint and secure-login
    // preferences.
    this.loginFragmentMembersInjector = LoginFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideSessionInfoProvider, provideActivationPreferencesProvider, provideFingerprintPreferencesProvider, provideSecureLoginPreferencesProvider);
    this.loanScheduleListItemMembersInjector = LoanScheduleListItemMembersInjector.create(provideMoneyDatatypeFormatterProvider);
    // The sliding menu fragment injector also takes the inactivity monitor.
    this.investSlidingMenuFragmentMembersInjector = InvestSlidingMenuFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider, provideSessionInfoProvider, bindInactivityMonitorProvider);
    this.helpFormControllerMembersInjector = HelpFormControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.certificateInitHandlerMembersInjector = CertificateInitHandlerMembersInjector.create(provideSessionInfoProvider, provideRootCertificateProvider);
    this.communicationHandlerMembersInjector = CommunicationHandlerMembersInjector.create(provideLocalStorageProvider);
    this.authorizationHandlerMembersInjector = AuthorizationHandlerMembersInjector.create(provideSessionInfoProvider, providePersisterProvider);
    this.activationControllerMembersInjector = ActivationControllerFactory.create(providePrefferProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.activationFormFragmentMembersInjector = ActivationFormFragmentInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideSessionInfoProvider, provideSessionInfoProvider);
    this.reactivateActionResolverMembersInjector = ReactivateActionResolverFactory.create(providePrefferProvider);
    this.subMenuListFragmentMembersInjector = SubMenuListFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider, provideSessionInfoProvider);
    this.informationFormControllerMembersInjector = InformationFormControllerInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.certificateActionResolverMembersInjector = CertificateActionResolverMembersInjector.create(provideDeviceIdentityProvider);
    this.pinResolverMembersInjector = PinResolver_MembersInjector.create(providePrefferProvider);
    this.pinChoosingFragmentMembersInjector = PinChoosingFragment_MembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideSessionInfoProvider, provideSessionInfoProvider);
    this.messageDetailsPresenterMembersInjector = MessageDetailsPresenter_MembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.topUpHistoryListItemMembersInjector = TopUpHistoryListItemMembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.dynamicListItemMembersInjector = DynamicListItemMembersInjector.create(provideLocalStorageProvider, provideSessionInfoProvider);
    this.dynamicStartDialogControllerMembersInjector = DynamicStartDialogControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    // Takes nine providers; PrefsFactory fills two of the slots.
    this.dynamicStartFragmentMembersInjector = DynamicStartDialogInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider, provideLocalStorageProvider, provideSessionInfoProvider, bindInactivityMonitorProvider, providePrefferProvider, provideApplicationInfoProvider);
    this.transactionDetailsFragmentMembersInjector = TransactionDetailsInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideMoneyDatatypeFormatterProvider, provideDateFormatterProvider);
    this.searchableListFragmentMembersInjector = SearchableListFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider);
    // Takes PrefsFactory, the root certificate and the device keys.
    this.abstractCertificateActivityMembersInjector = CertificateActivityMembersInjector.create(providePrefferProvider, provideRootCertificateProvider, provideDeviceIdentityProvider);
    this.changePinControllerMembersInjector = ChangePinControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.changePinOtpResolverMembersInjector = ChangePinOtpResolverMembersInjector.create(providePrefferProvider);
    this.changePinFragmentMembersInjector = InvestChangePinFormMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideSessionInfoProvider, provideSessionInfoProvider);
    this.currencyCalculatorFormControllerMembersInjector = CurrencyCalculatorFormController_MembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.showMapActionResolverMembersInjector = ShowMapActionResolver_MembersInjector.create(provideSessionInfoProvider);
    this.transactionListItemModelMembersInjector = TransactionsListItemMembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.packageChangeFilterMembersInjector = PackageChangeFilter_MembersInjector.create(provideSessionInfoProvider);
    this.formControllerMembersInjector = FormController_MembersInjector.create(providePrefferProvider, provideLocalStorageProvider);
    this.formFragmentMembersInjector = FormFragmentFactory.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideSessionInfoProvider);
    this.loginSettingsFragmentMembersInjector = LoginSettingsFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideSecureLoginPreferencesProvider);
    this.serverPreferencesFragmentMembersInjector = ServerPreferencesFragment_MembersInjector.create(providePrefferProvider);
    this.mapDetailsFragmentMembersInjector = MapDetailsFragment_MembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, provideLocalStorageProvider, provideDynamicActionResolverProvider, provideDateFormatterProvider);
    this.transferMenuListItemMembersInjector = TransferMenuListItem_MembersInjector.create(provideDynamicActionHandlerProvider);
    this.accountAccountListControllerMembersInjector = AccountListControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider, provideMoneyDatatypeFormatterProvider);
    this.accountListFragmentMembersInjector = InvestAccountListFragmentMembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider, provideMoneyDatatypeFormatterProvider);
    this.accountListItemMembersInjector = AccountListItemMembersInjector.create(provideMoneyDatatypeFormatterProvider, provideLocalStorageProvider);
    this.depositListItemMembersInjector = DepositListItemMembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.galdaBexListItemMembersInjector = GaldaBexListItemMembersInjector.create(provideMoneyDatatypeFormatterProvider);
    // Receives the unscoped Communicator provider, so any get it makes builds a Communicator
    // through the factory again.
    this.repositoryManagerImplMembersInjector = RepositoryManagerImpl_MembersInjector.create(bindCommunicatorProvider2);
    this.bravaToListItemMembersInjector = BravaToListItem_MembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.accountlistAccountListFragmentMembersInjector = AccountListFragment_MembersInjector.create(provideParentResolversFactoryProvider, provideSettingsRepositoryProvider, providePrefferProvider, provideDynamicActionHandlerProvider, provideLocalStorageProvider);
    this.accountlistAccountListItemMembersInjector = AccountListItem_MembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.definedTransferListControllerMembersInjector = DefinedTransferListMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.quareLioPageMembersInjector = QuareLioPage_MembersInjector.create(providePrefferProvider, provideLocalStorageProvider, quareLioFormatterProvider);
    this.accountHistoryListControllerMembersInjector = AccountHistoryListController_MembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.accountHistoryListItemMembersInjector = AccountHistoryListItem_MembersInjector.create(provideReceiptManagerProvider, provideMoneyDatatypeFormatterProvider);
    this.briroNixListItemMembersInjector = BriroNixListItem_MembersInjector.create(provideMoneyDatatypeFormatterProvider);
    // Receives the unscoped AlertDialogFragment provider.
    this.alertDialogInstanceMembersInjector = AlertDialogInstanceMembersInjector.create(provideTransportFactoryProvider);
    // Both query task injectors share the cached QueryOperation; the crypto variant also takes the
    // security checker.
    this.cryptoQueryTaskMembersInjector = CryptoQueryTaskMembersInjector.create(bindCommunicatorProvider, provideSecurityLevelCheckerProvider);
    this.queryTaskMembersInjector = QueryTaskMembersInjector.create(bindCommunicatorProvider);
    // Session info and the Persister each fill two slots.
    this.helloAuthorizationHandlerMembersInjector = HelloAuthorizationHandler_MembersInjector.create(provideSessionInfoProvider, providePersisterProvider, provideSessionInfoProvider, providePersisterProvider);
    this.eInvoiceListItemMembersInjector = EInvoiceListItem_MembersInjector.create(provideMoneyDatatypeFormatterProvider);
    this.dynamicMenuItemHelperMembersInjector = DynamicMenuItemHelperFactory.create(provideSessionInfoProvider, provideLocalStorageProvider);
    // PagedListController's injector takes PrefsFactory and the PackageCache, the latter twice.
    this.pagedListControllerMembersInjector = PagedListControllerInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    this.baseListControllerMembersInjector = BaseListControllerInjector.create(providePrefferProvider, provideLocalStorageProvider);
    // Takes only the inactivity monitor. It is reused for SimpleActivityWithWindowHelper and
    // SplashScreen.
    this.simpleActivityMembersInjector = SimpleActivity_MembersInjector.create(bindInactivityMonitorProvider);
    // Activity injector taking the inactivity monitor, the session hook and theme storage.
    this.mobileBankingFragmentActivityMembersInjector = ActivityMembersInjector.create(bindInactivityMonitorProvider, provideSessionStateProvider, provideThemeSettingsProvider);
    this.eBankingActivityMembersInjector = BankingActivitySessionInjector.create(provideSessionInfoProvider);
    this.dynamicFormItemCurrencyMembersInjector = CurrencyItemMembersInjector.create(provideLanguageSettingsProvider);
    this.eMobileBankingFormMembersInjector = FormMembersInjector.create(provideSessionInfoProvider);
    // Session info fills both slots.
    this.eMobileBankingDynamicListMembersInjector = DynamicListMembersInjector.create(provideSessionInfoProvider, provideSessionInfoProvider);
    this.eMobileBankingListMembersInjector = MobileBankingListInjector.create(provideSessionInfoProvider);
    this.notificationActivityMembersInjector = NotificationActivity_MembersInjector.create(bindInactivityMonitorProvider, provideDynamicActionResolverProvider, provideSessionInfoProvider, provideLocalStorageProvider);
    this.fingerprintAuthDialogMembersInjector = FingerprintResolverInjector.create(provideFingerprintPreferencesProvider);
    this.deeplinkActivityMembersInjector = DeeplinkActivity_MembersInjector.create(bindInactivityMonitorProvider, provideSessionInfoProvider);
    this.plusActivityMembersInjector = PlusActivity_MembersInjector.create(bindInactivityMonitorProvider, provideSessionInfoProvider);
    // Like the activity injector above, plus session info.
    this.singleFragmentActivityMembersInjector = SingleFragmentActivity_MembersInjector.create(bindInactivityMonitorProvider, provideSessionStateProvider, provideThemeSettingsProvider, provideSessionInfoProvider);
    this.investSlidingMenuControllerMembersInjector = InvestSlidingMenuControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider, provideSessionInfoProvider);
    this.slidingMenuControllerMembersInjector = SlidingMenuControllerMembersInjector.create(providePrefferProvider, provideLocalStorageProvider, provideLocalStorageProvider);
    // Takes the same first four providers as OfflineQuery, without the PackageCache.
    this.eQueryMembersInjector = EQueryMembersInjector.create(provideSessionInfoProvider, provideCertificationProviderProvider, bindCommunicatorProvider, provideSecurityLevelCheckerProvider);
  }

  // Each overload runs the injector for its parameter type. Java chooses the overload by the
  // argument's static type, so a subclass passed under its base type receives only the base type's
  // fields.
  @Override
  public void injectInto(FingerprintSettingsFragment target) {
    fingerprintSettingsFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(DeliveryListItem page) {
    deliveryListItemMembersInjector.injectMembers(page);
  }

  @Override
  public void injectInto(ActivationRequest target) {
    activationRequestMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(HelloRequest target) {
    helloRequestMembersInjector.injectMembers(target);
  }

  // This overload takes app.request.LoginRequest; app.auth.LoginRequest has its own overload with
  // a different injector.
  @Override
  public void injectInto(LoginRequest target) {
    loginRequestMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(DynamicMenuActionHandler target) {
    dynamicMenuActionHandlerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(ePushRegisterPostHandler target) {
    ePushRegisterPostHandlerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(AuthorizationSummaryWindow target) {
    authorizationSummaryWindowMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(TokenGenerateOTPResolver target) {
    tokenGenerateOTPResolverMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(DornevikPaymentListItem target) {
    dornevikPaymentListItemMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(InvestPortfolioAccountListItem accountItem) {
    investPortfolioAccountListItemMembersInjector.injectMembers(accountItem);
  }

  @Override
  public void injectInto(PortfolioListController controller) {
    portfolioListControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(SlidingMenuFragment<SlidingMenuController> fragment) {
    slidingMenuFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(PreAuthController controller) {
    preAuthControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(OperationAuthorizationController authorizationController) {
    operationAuthorizationControllerMembersInjector.injectMembers(authorizationController);
  }

  @Override
  public void injectInto(AuthorizationPanelFragment<OperationAuthorizationController> authorizationPanelFragment) {
    authorizationPanelFragmentMembersInjector.injectMembers(authorizationPanelFragment);
  }

  @Override
  public void injectInto(DynamicFormController controller) {
    dynamicFormControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(GcmNotificationChecker target) {
    gcmNotificationCheckerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(eActivatePost target) {
    eActivatePostMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(eHelloPost target) {
    eHelloPostMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(app.auth.LoginRequest request) {
    authLoginRequestMembersInjector.injectMembers(request);
  }

  @Override
  public void injectInto(SubMenuController controller) {
    subMenuControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(BaseMapFragment target) {
    baseMapFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(NotificationListItem item) {
    notificationListItemMembersInjector.injectMembers(item);
  }

  // Leaves the target unchanged.
  @Override
  public void injectInto(TaskManager target) {
  }

  @Override
  public void injectInto(ContextLoginActionResolver victim) {
    contextLoginActionResolverMembersInjector.injectMembers(victim);
  }

  // Leaves the application object unchanged.
  @Override
  public void injectInto(InvestMobileBankingApp investMobileBankingApp) {
  }

  @Override
  public void injectInto(SeldeVelListItem item) {
    seldeVelListItemMembersInjector.injectMembers(item);
  }

  @Override
  public void injectInto(ChooseProfileActionResolver chooseProfileActionResolver) {
    chooseProfileActionResolverMembersInjector.injectMembers(chooseProfileActionResolver);
  }

  @Override
  public void injectInto(InvestProfileListController controller) {
    investProfileListControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(InvestProfileListFragment fragment) {
    investProfileListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(InvestProfileListItem investProfileListItem) {
    investProfileListItemMembersInjector.injectMembers(investProfileListItem);
  }

  @Override
  public void injectInto(DynamicActionVisitor target) {
    dynamicActionVisitorMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(ChangePasswordFormController controller) {
    changePasswordFormControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(BaseActionActivity target) {
    baseActionActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(ReceiptDetailsFragment page) {
    receiptDetailsFragmentMembersInjector.injectMembers(page);
  }

  // Takes app.receipts.ReceiptListFragment; the app.receipt2 class of the same simple name has its
  // own overload.
  @Override
  public void injectInto(app.receipts.ReceiptListFragment receiptListFragment) {
    receiptListFragmentMembersInjector.injectMembers(receiptListFragment);
  }

  @Override
  public void injectInto(GenericDetailsController controller) {
    genericDetailsControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(GenericDetailsFragment genericDetailsFragment) {
    genericDetailsFragmentMembersInjector.injectMembers(genericDetailsFragment);
  }

  @Override
  public void injectInto(TextFormatter target) {
    textFormatterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(InvalidCertificateActionResolver dialogUtils) {
    invalidCertificateActionResolverMembersInjector.injectMembers(dialogUtils);
  }

  @Override
  public void injectInto(InvalidCertificateResolver invalidCertificateResolver) {
    invalidCertificateResolverMembersInjector.injectMembers(invalidCertificateResolver);
  }

  @Override
  public void injectInto(SimpleWindow2 simpleWindow2) {
    simpleWindow2MembersInjector.injectMembers(simpleWindow2);
  }

  @Override
  public void injectInto(DynamicBaseControlsBuilder dynamicBaseControlsBuilder) {
    dynamicBaseControlsBuilderMembersInjector.injectMembers(dynamicBaseControlsBuilder);
  }

  @Override
  public void injectInto(CardBravaToListController cardBravaToListController) {
    cardBravaToListControllerMembersInjector.injectMembers(cardBravaToListController);
  }

  @Override
  public void injectInto(TelmeRioListItem item) {
    telmeRioListItemMembersInjector.injectMembers(item);
  }

  @Override
  public void injectInto(LoanListItem page) {
    loanListItemMembersInjector.injectMembers(page);
  }

  // This ReceiptListFragment is the imported app.receipt2 class.
  @Override
  public void injectInto(ReceiptListFragment receiptListFragment) {
    receipt2ReceiptListFragmentMembersInjector.injectMembers(receiptListFragment);
  }

  @Override
  public void injectInto(CurrencyUtils currencyUtils) {
    currencyUtilsMembersInjector.injectMembers(currencyUtils);
  }

  // The app.account.list controller; the imported app.account controller is handled by another
  // overload.
  @Override
  public void injectInto(app.account.list.AccountListController accountListController) {
    accountListControllerMembersInjector.injectMembers(accountListController);
  }

  // Leaves the formatter unchanged.
  @Override
  public void injectInto(QuareLioFormatter quareLioFormatter) {
  }

  @Override
  public void injectInto(InvestCardHistoryListController historyListController) {
    investCardHistoryListControllerMembersInjector.injectMembers(historyListController);
  }

  @Override
  public void injectInto(InvestCardHistoryListItem historyListItem) {
    investCardHistoryListItemMembersInjector.injectMembers(historyListItem);
  }

  @Override
  public void injectInto(CardLoanListItem historyListItem) {
    cardLoanListItemMembersInjector.injectMembers(historyListItem);
  }

  @Override
  public void injectInto(OfflineQuery target) {
    offlineQueryMembersInjector.injectMembers(target);
  }

  // Uses a helper in this class because the screen needs the base fragment injector plus two more
  // fields.
  @Override
  public void injectInto(CardInstallmentScreen screen) {
    injectCardInstallmentScreen(screen);
  }

  @Override
  public void injectInto(InvestCardLoanListItem listItem) {
    investCardLoanListItemMembersInjector.injectMembers(listItem);
  }

  @Override
  public void injectInto(AllReceiptDetailsFragment page) {
    allReceiptDetailsFragmentMembersInjector.injectMembers(page);
  }

  // Uses a helper that adds the ReceiptStore after the InvestBaseFragment fields.
  @Override
  public void injectInto(ReceiptDetailsFragment2 layout) {
    injectReceiptDetailsFragment2(layout);
  }

  // Shares the raw logout injector with the TaskLogoutActionResolver overload.
  @Override
  public void injectInto(GenericLogoutActionResolver fragment) {
    baseLogoutActionResolverMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(TaskLogoutActionResolver window) {
    baseLogoutActionResolverMembersInjector.injectMembers(window);
  }

  @Override
  public void injectInto(PaymentFormController controller) {
    paymentFormControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(SubMenuTilesFragment<SubMenuScreen> fragment) {
    subMenuTilesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(InvestSettingsListController controller) {
    investSettingsListControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(DeactivateActionResolver actionResolver) {
    deactivateActionResolverMembersInjector.injectMembers(actionResolver);
  }

  // Applies the raw injector, so the parameterized target is accepted without a typed injector.
  @Override
  public void injectInto(InvestBaseFragment<Object> investBaseFragment) {
    investBaseFragmentMembersInjector.injectMembers(investBaseFragment);
  }

  @Override
  public void injectInto(CreditHistoryItem item) {
    creditHistoryItemMembersInjector.injectMembers(item);
  }

  @Override
  public void injectInto(ChangeAppearanceController controller) {
    changeAppearanceControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(ChangeAppearanceFormFragment fragment) {
    changeAppearanceFormFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(RestartApplicationHandler fragment) {
    restartApplicationHandlerMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(TokenAuthController controller) {
    tokenAuthControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void injectInto(LoanScheduleListItem item) {
    loanScheduleListItemMembersInjector.injectMembers(item);
  }

  @Override
  public void injectInto(InvestSlidingMenuFragment fragment) {
    investSlidingMenuFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(HelpFormController helpFormController) {
    helpFormControllerMembersInjector.injectMembers(helpFormController);
  }

  @Override
  public void injectInto(CertificateInitHandler target) {
    certificateInitHandlerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(CommunicationHandler target) {
    communicationHandlerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(AuthorizationHandler target) {
    authorizationHandlerMembersInjector.injectMembers(target);
  }

  // Uses a helper that sets only sessionInfo.
  @Override
  public void injectInto(CommunicationEventHandler target) {
    injectCommunicationEventHandler(target);
  }

  @Override
  public void injectInto(ActivationController target) {
    activationControllerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(ActivationFormFragment target) {
    activationFormFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(ReactivateActionResolver target) {
    reactivateActionResolverMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(SubMenuListFragment target) {
    subMenuListFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(InformationFormController target) {
    informationFormControllerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(CertificateActionResolver<Action2<Boolean>> target) {
    certificateActionResolverMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(PinResolver target) {
    pinResolverMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(PinChoosingFragment fragment) {
    pinChoosingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(MessageDetailsPresenter target) {
    messageDetailsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(TopUpHistoryListItem target) {
    topUpHistoryListItemMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(DynamicListItem target) {
    dynamicListItemMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(DynamicStartDialogController dynamicFormControllerHolder) {
    dynamicStartDialogControllerMembersInjector.injectMembers(dynamicFormControllerHolder);
  }

  @Override
  public void injectInto(DynamicStartFragment target) {
    dynamicStartFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(TransactionDetailsFragment fragment) {
    transactionDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInto(SearchableListFragment<BaseListController> target) {
    searchableListFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(AbstractCertificateActivity activity) {
    abstractCertificateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectInto(ChangePinController target) {
    changePinControllerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(ChangePinOtpResolver resolver) {
    changePinOtpResolverMembersInjector.injectMembers(resolver);
  }

  @Override
  public void injectInto(ChangePinFragment formFragment) {
    changePinFragmentMembersInjector.injectMembers(formFragment);
  }

  @Override
  public void injectInto(CurrencyCalculatorFormController target) {
    currencyCalculatorFormControllerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(ShowMapActionResolver target) {
    showMapActionResolverMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(TransactionListItemModel transactionListItemModel) {
    transactionListItemModelMembersInjector.injectMembers(transactionListItemModel);
  }

  @Override
  public void injectInto(PackageChangeFilter target) {
    packageChangeFilterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(FormController<ActivityController> target) {
    formControllerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(FormFragment<FormController> target) {
    formFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(LoginSettingsFragment target) {
    loginSettingsFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(ServerPreferencesFragment target) {
    serverPreferencesFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(MapDetailsFragment target) {
    mapDetailsFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(TransferMenuListItem transferMenuListItem) {
    transferMenuListItemMembersInjector.injectMembers(transferMenuListItem);
  }

  // The imported app.account.AccountListController, whose injector also takes the money formatter.
  @Override
  public void injectInto(AccountListController target) {
    accountAccountListControllerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(AccountListFragment target) {
    accountListFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(AccountListItem target) {
    accountListItemMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(DepositListItem depositListItem) {
    depositListItemMembersInjector.injectMembers(depositListItem);
  }

  @Override
  public void injectInto(GaldaBexListItem galdaBexListItem) {
    galdaBexListItemMembersInjector.injectMembers(galdaBexListItem);
  }

  @Override
  public void injectInto(RepositoryManagerImpl target) {
    repositoryManagerImplMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(BravaToListItem bravaToListItem) {
    bravaToListItemMembersInjector.injectMembers(bravaToListItem);
  }

  // The deposit account list fragment, distinct from the imported app.account fragment.
  @Override
  public void injectInto(app.deposit.accountlist.AccountListFragment accountListFragment) {
    accountlistAccountListFragmentMembersInjector.injectMembers(accountListFragment);
  }

  @Override
  public void injectInto(app.deposit.accountlist.AccountListItem depositListItem) {
    accountlistAccountListItemMembersInjector.injectMembers(depositListItem);
  }

  @Override
  public void injectInto(DefinedTransferListController definedTransferListController) {
    definedTransferListControllerMembersInjector.injectMembers(definedTransferListController);
  }

  @Override
  public void injectInto(QuareLioPage target) {
    quareLioPageMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(AccountHistoryListController controller) {
    accountHistoryListControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(AccountHistoryListItem item) {
    accountHistoryListItemMembersInjector.injectMembers(item);
  }

  @Override
  public void injectInto(BriroNixListItem listItem) {
    briroNixListItemMembersInjector.injectMembers(listItem);
  }

  @Override
  public void injectInto(AlertDialogInstance fragment) {
    alertDialogInstanceMembersInjector.injectMembers(fragment);
  }

  // Leaves the holder unchanged.
  @Override
  public void injectInto(ItemHolder itemHolder) {
  }

  @Override
  public void injectInto(CryptoQueryTask cryptoQueryTask) {
    cryptoQueryTaskMembersInjector.injectMembers(cryptoQueryTask);
  }

  @Override
  public void injectInto(QueryTask queryTask) {
    queryTaskMembersInjector.injectMembers(queryTask);
  }

  @Override
  public void injectInto(HelloAuthorizationHandler target) {
    helloAuthorizationHandlerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(EInvoiceListItem eInvoiceListItem) {
    eInvoiceListItemMembersInjector.injectMembers(eInvoiceListItem);
  }

  @Override
  public void injectInto(DynamicMenuItemHelper dynamicMenuItemHelper) {
    dynamicMenuItemHelperMembersInjector.injectMembers(dynamicMenuItemHelper);
  }

  // Subclasses such as ExtendedListModel get only these fields when they are passed as
  // PagedListController.
  @Override
  public void injectInto(PagedListController pagedListController) {
    pagedListControllerMembersInjector.injectMembers(pagedListController);
  }

  @Override
  public void injectInto(BaseListController baseListController) {
    baseListControllerMembersInjector.injectMembers(baseListController);
  }

  // Applies the SimpleActivity injector, so this activity receives only the inactivity monitor.
  @Override
  public void injectInto(SimpleActivityWithWindowHelper simpleActivityWithWindowHelper) {
    simpleActivityMembersInjector.injectMembers(simpleActivityWithWindowHelper);
  }

  @Override
  public void injectInto(MobileBankingFragmentActivity mobileBankingFragmentActivity) {
    mobileBankingFragmentActivityMembersInjector.injectMembers(mobileBankingFragmentActivity);
  }

  // Written with its full name because app.dynamicmenu.ActivityController is the imported one; the
  // helper sets only preferences.
  @Override
  public void injectInto(eu.pelravex.base.mobilebanking.ui.base.ActivityController activityController) {
    injectActivityController(activityController);
  }

  @Override
  public void injectInto(eBankingActivity<BaseActionActivity> eBankingActivity) {
    eBankingActivityMembersInjector.injectMembers(eBankingActivity);
  }

  @Override
  public void injectInto(DynamicFormItemCurrency dynamicFormItemCurrency) {
    dynamicFormItemCurrencyMembersInjector.injectMembers(dynamicFormItemCurrency);
  }

  @Override
  public void injectInto(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void injectInto(eMobileBankingForm<FormController<?>> eMobileBankingForm) {
    eMobileBankingFormMembersInjector.injectMembers(eMobileBankingForm);
  }

  @Override
  public void injectInto(eMobileBankingDynamicList eMobileBankingDynamicList) {
    eMobileBankingDynamicListMembersInjector.injectMembers(eMobileBankingDynamicList);
  }

  @Override
  public void injectInto(eMobileBankingList<BaseListController> eMobileBankingList) {
    eMobileBankingListMembersInjector.injectMembers(eMobileBankingList);
  }

  @Override
  public void injectInto(NotificationActivity notificationActivity) {
    notificationActivityMembersInjector.injectMembers(notificationActivity);
  }

  @Override
  public void injectInto(FingerprintAuthDialog<Action2<FingerprintReadResult>> target) {
    fingerprintAuthDialogMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(DeeplinkActivity target) {
    deeplinkActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(PlusActivity target) {
    plusActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(SingleFragmentActivity target) {
    singleFragmentActivityMembersInjector.injectMembers(target);
  }

  // Also uses the SimpleActivity injector, which sets the inactivity monitor alone.
  @Override
  public void injectInto(SplashScreen target) {
    simpleActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectInto(InvestSlidingMenuController slidingMenuController) {
    investSlidingMenuControllerMembersInjector.injectMembers(slidingMenuController);
  }

  // Leaves the application object unchanged.
  @Override
  public void injectInto(eMobileBankingApp eMobileBankingApp) {
  }

  @Override
  public void injectInto(SlidingMenuController controller) {
    slidingMenuControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void injectInto(eQuery eQuery) {
    eQueryMembersInjector.injectMembers(eQuery);
  }

  // The getters hand bindings to code that is not injected. A DoubleCheck binding returns the same
  // object on every call, while an unscoped one runs its factory again on each call.
  @Override
  public KeyValueStore getAes() {
    return provideSecureStorageProvider.get();
  }

  @Override
  public DeviceId getUniqueDeviceId() {
    return provideUniqueDeviceIdProvider.get();
  }

  @Override
  public AppConfig getApplicationInfo() {
    return provideApplicationInfoProvider.get();
  }

  @Override
  public DynamicActionResolver getDynamicActionResolver() {
    return provideDynamicActionResolverProvider.get();
  }

  @Override
  public DateFormatter getDateFormatter() {
    return provideDateFormatterProvider.get();
  }

  @Override
  public eIStaticConfiguration geteIStaticConfiguration() {
    // Unscoped, so every call asks StaticConfigurationFactory again.
    return provideStaticConfigurationProvider.get();
  }

  @Override
  public HeaderProvider getAdditionalHeaders() {
    return provideApplicationInfoHolderProvider.get();
  }

  @Override
  public CmsSessionCertificateHolder getCmsSessionCertificateHolder() {
    return provideCmsSessionCertificateHolderProvider.get();
  }

  @Override
  public PlatformInfo getPlatformInfo() {
    return providePlatformInfoProvider.get();
  }

  @Override
  public ApplicationWindowHelper getApplicationWindowHelper() {
    // The cached resolver-manager binding, typed as ApplicationWindowHelper.
    return provideResolverManagerProvider.get();
  }

  @Override
  public CryptoProcessor getCmsModule() {
    // Returns the certificate validator singleton.
    return provideCertificationValidatorProvider.get();
  }

  @Override
  public PackageCache getCacheManager() {
    return provideLocalStorageProvider.get();
  }

  @Override
  public RootCertificate getRootCertificate() {
    return provideRootCertificateProvider.get();
  }

  @Override
  public MoneyFormatter getMoneyDatatypeFormatter() {
    return provideMoneyDatatypeFormatterProvider.get();
  }

  @Override
  public CertificateSource getCertificationProvider() {
    return provideCertificationProviderProvider.get();
  }

  @Override
  public Communicator getCommunicatorManager() {
    // Unscoped: every call builds through ComponentCommunicatorFactory.
    return bindCommunicatorProvider2.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public AlertDialogFragment getAlertDialogFragment() {
    // Unscoped: every call asks TransportFactoryFactory again.
    return provideTransportFactoryProvider.get();
  }

  @Override
  public MultipleApisProvider getVendorServicesMultipleApisProvider() {
    // Returns the AppServices singleton.
    return multipleApisProviderProvider.get();
  }

  @Override
  public CmsCertificateExtractor getX509CmsCertificateExtractor() {
    return provideCmsCertificateExtractorProvider.get();
  }

  @Override
  public ErrorLog getErrorLog() {
    return provideInfoStoreProvider.get();
  }

  @Override
  public ThemeStorage getThemePreferences() {
    return provideThemeSettingsProvider.get();
  }

  @Override
  public LanguageStorage getLanguagePreferences() {
    return provideLanguageSettingsProvider.get();
  }

  @Override
  public InactivityMonitor getInactivityMonitor() {
    // The same monitor as the DefaultInactivityMonitor binding.
    return bindInactivityMonitorProvider.get();
  }

  @Override
  public ProfileManager getSessionInfo() {
    return provideSessionInfoProvider.get();
  }

  @Override
  public AsymmetricKeys getCertificateRequest() {
    return provideDeviceIdentityProvider.get();
  }

  @Override
  public Persister getPersister() {
    return providePersisterProvider.get();
  }

  @Override
  public PrefsFactory getPreffer() {
    return providePrefferProvider.get();
  }

  @Override
  public QueryCryptoManager getCryptoQueryChecker() {
    return provideSecurityLevelCheckerProvider.get();
  }

  @Override
  public AccountSummaryFormatter getInvestUiHelper() {
    return provideMoneyConverterProvider.get();
  }

  @Override
  public BankingPackageFactory getPackageFactory() {
    return provideBankingPackageFactoryProvider.get();
  }

  @Override
  public ActionResolversFactory getActionResolversFactory() {
    return provideParentResolversFactoryProvider.get();
  }

  @Override
  public DictionarySource getAdditionalPlatformInfoData() {
    return provideAdditionalPlatformInfoDataProvider.get();
  }

  @Override
  public NaiveCryptoParams getNaiveCryptoParams() {
    // Builds a new NaiveCryptoParams on every call.
    return naiveCryptoParamsProvider.get();
  }

  @Override
  public ActivationActivityHook getSlidingMenuEnabler() {
    // Returns the cached session hook built from session info.
    return provideSessionStateProvider.get();
  }

  @Override
  public MenuActionHandler getActionManager() {
    return provideDynamicActionHandlerProvider.get();
  }

  @Override
  public ManagerFactory getWindowHelperFactory() {
    return provideSettingsRepositoryProvider.get();
  }

  @Override
  public TaskManager getTaskManager() {
    // Returns the single TaskManager; the first call builds it through SwitchingProvider case 1.
    return provideTaskManagerProvider.get();
  }

  @Override
  public ApplicationActionProvider getApplicationActionProvider() {
    return applicationActionProviderProvider.get();
  }

  // Done by hand in place of a generated injector: the base fragment fields first, then this
  // type's two fields, each read from its provider at call time. The return value only allows
  // chaining, and injectInto ignores it.
  @CanIgnoreReturnValue
  private CardInstallmentScreen injectCardInstallmentScreen(CardInstallmentScreen instance) {
    baseFragmentMembersInjector.injectMembers(instance);
    instance.moneyFormatter = provideMoneyDatatypeFormatterProvider.get();
    instance.demoChecker = provideSessionInfoProvider.get();
    return instance;
  }

  @CanIgnoreReturnValue
  private ReceiptDetailsFragment2 injectReceiptDetailsFragment2(ReceiptDetailsFragment2 instance) {
    // The inherited InvestBaseFragment fields are filled first, through the raw injector.
    investBaseFragmentMembersInjector.injectMembers(instance);
    instance.receiptProvider = provideReceiptManagerProvider.get();
    return instance;
  }

  @CanIgnoreReturnValue
  private CommunicationEventHandler injectCommunicationEventHandler(CommunicationEventHandler instance) {
    // Only this one field is set; nothing inherited is injected.
    instance.sessionInfo = provideSessionInfoProvider.get();
    return instance;
  }

  @CanIgnoreReturnValue
  private eu.pelravex.base.mobilebanking.ui.base.ActivityController injectActivityController(eu.pelravex.base.mobilebanking.ui.base.ActivityController instance) {
    // Only preferences is set, from the PrefsFactory singleton.
    instance.preferences = providePrefferProvider.get();
    return instance;
  }


  /**
   * Builds the bindings that have no generated factory in the tree, by calling the module method or
   * the @Inject constructor directly, as Dagger does for inlined bindings.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The component is read on every get, so each case looks up the provider fields it uses at
     * call time.
     */
    private final DaggerPlusComponent component;

    /**
     * Selects the case in get; only 0 and 1 are handled.
     */
    private final int id;

    SwitchingProvider(DaggerPlusComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Both cases build directly from the component's provider fields.
      switch (id) {
        case 0: // app.cryptoparams.NaiveCryptoParams
        // Creates a new object on each call, and the provider that holds this case has no cache.
        return (T) new NaiveCryptoParams(component.provideStaticConfigurationProvider.get());
        case 1: // app.task.TaskManager
        // Runs once in practice, because the field holding this provider wraps it in DoubleCheck.
        return (T) TaskManagerModule.provideTaskManager(component.provideResultHandlerProvider.get(), component.provideMultiThreadExecutorProvider.get());

        // Any other id is a wiring error and fails at once, with the id as the message.
        default: throw new AssertionError(id);
      }
    }
  }

  // Collects the modules before the component is created. Every setter rejects null, so each
  // module is either supplied or left for build to default.
  public static final class Builder {
    private AppModule appModule;

    private AppServicesModule appServicesModule;

    private ExecutorModule2 executorModule2;

    private NetworkModule networkModule;

    private ApplicationModule applicationModule;

    private ActionProvidersModule actionProvidersModule;

    private CryptoModule cryptoModule;

    private Builder() {
    }

    /**
     * Required; a null argument makes checkNotNull throw NullPointerException.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; build creates a default one when this setter is never called.
     */
    public Builder appServicesModule(AppServicesModule appServicesModule) {
      this.appServicesModule = Preconditions.checkNotNull(appServicesModule);
      return this;
    }

    public Builder executorModule2(ExecutorModule2 executorModule2) {
      this.executorModule2 = Preconditions.checkNotNull(executorModule2);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder actionProvidersModule(ActionProvidersModule actionProvidersModule) {
      this.actionProvidersModule = Preconditions.checkNotNull(actionProvidersModule);
      return this;
    }

    public Builder cryptoModule(CryptoModule cryptoModule) {
      this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
      return this;
    }

    /**
     * appModule has no default, so checkBuilderRequirement throws IllegalStateException if it was
     * never set. Each other module left unset is replaced with a new instance from its no-argument
     * constructor, so the constructor never sees a null module.
     */
    public PlusComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (appServicesModule == null) {
        this.appServicesModule = new AppServicesModule();
      }
      if (executorModule2 == null) {
        this.executorModule2 = new ExecutorModule2();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (actionProvidersModule == null) {
        this.actionProvidersModule = new ActionProvidersModule();
      }
      if (cryptoModule == null) {
        this.cryptoModule = new CryptoModule();
      }
      // Returned as PlusComponent; each build call creates a separate graph with its own
      // singletons.
      return new DaggerPlusComponent(this);
    }
  }
}
