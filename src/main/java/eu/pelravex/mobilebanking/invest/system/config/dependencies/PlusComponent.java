/*
 * Dagger component that builds one application-wide object graph from AppModule and
 * TaskManagerModule and opens it in two ways. The injectInto overloads fill the @Inject fields and
 * methods of objects created elsewhere, such as activities, fragments, list items, controllers and
 * requests. The get methods hand single bindings to code that holds the component. Dagger checks
 * the whole graph at build time, so if neither module provides a type requested by a method or an
 * injected member, the build stops. Because the component is @Singleton, bindings scoped
 * @Singleton in its modules are created once per component instance and shared by everything it
 * injects.
 */
package eu.pelravex.mobilebanking.invest.system.config.dependencies;

import app.access.LoginFragment;
import app.access.TokenAuthController;
import app.account.AccountListController;
import app.account.AccountListFragment;
import app.account.AccountListItem;
import app.accounthistory.AccountHistoryListController;
import app.accounthistory.AccountHistoryListItem;
import app.action.visitor.DynamicActionVisitor;
import app.action5.DynamicActionResolver;
import app.action8.ActionProviderHolder;
import app.action8.ApplicationWindowHelper;
import app.action.Action2;
import app.action.ActionResolversFactory;
import app.activation.hooks.ActivationActivityHook;
import app.appearance.ChangeAppearanceController;
import app.appearance.ChangeAppearanceFormFragment;
import app.appearance.RestartApplicationHandler;
import app.auth.eActivatePost;
import app.authorization.AuthorizationSummaryWindow;
import app.authorization.TokenGenerateOTPResolver;
import app.authorization.hello.HelloAuthorizationHandler;
import app.authorization2.AuthorizationPanelFragment;
import app.authorization2.OperationAuthorizationController;
import app.authorization2.PreAuthController;
import app.banking.ui.BaseActionActivity;
import app.bravato.BravaToListItem;
import app.cache.PackageCache;
import app.telmerio.TelmeRioListItem;
import app.telmerio.CardBravaToListController;
import app.cardhistory.InvestCardHistoryListController;
import app.cardhistory.InvestCardHistoryListItem;
import app.cardhistory2.CardLoanListItem;
import app.belnenex.InvalidCertificateActionResolver;
import app.certificate.AuthorizationHandler;
import app.certificate.CertificateInitHandler;
import app.certificate.CommunicationEventHandler;
import app.certificate.CommunicationHandler;
import app.certificate2.CertificateActionResolver;
import app.certificate3.AbstractCertificateActivity;
import app.changepassword.ChangePasswordFormController;
import app.changepin.ChangePinController;
import app.changepin.ChangePinFragment;
import app.changepin.ChangePinOtpResolver;
import app.cms.CmsCertificateExtractor;
import app.cms.CmsSessionCertificateHolder;
import app.rootcertificate.RootCertificate;
import app.communication.manager.CryptoQueryTask;
import app.communication.manager.Communicator;
import app.communication.manager.QueryTask;
import app.communication4.HeaderProvider;
import app.cryptoparams.NaiveCryptoParams;
import app.currency.CurrencyUtils;
import app.zalvitia.GaldaBexListItem;
import app.debug.ServerPreferencesFragment;
import a.deactivate.DeactivateActionResolver;
import app.deposit.DepositListItem;
import app.brironix.BriroNixListItem;
import app.device.DeviceId;
import app.dialog6.AlertDialogFragment;
import app.dialog6.AlertDialogInstance;
import app.di.AppModule;
import app.teltalin.TransactionListItemModel;
import app.details.GenericDetailsController;
import app.details.GenericDetailsFragment;
import app.details.format.QuareLioFormatter;
import app.quarelio.QuareLioPage;
import app.dynamicform.DynamicFormController;
import app.dynamicform.account.DynamicBaseControlsBuilder;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.dynamicmenu2.DynamicListItem;
import app.dynamicmenu2.DynamicStartDialogController;
import app.dynamicmenu2.DynamicStartFragment;
import app.dynamiclist.BaseListController;
import app.dynamiclist.DynamicMenuItemHelper;
import app.dynamiclist.PagedListController;
import app.einvoice.EInvoiceListItem;
import app.form3.FormController;
import app.form3.FormFragment;
import app.format.DateFormatter;
import app.format.MoneyFormatter;
import app.fingerprint.settings.FingerprintSettingsFragment;
import app.seldevel.SeldeVelListItem;
import app.help.HelpFormController;
import app.inactivity2.InactivityMonitor;
import app.inject.DictionarySource;
import app.inject.ErrorLog;
import app.logout.GenericLogoutActionResolver;
import app.logout.TaskLogoutActionResolver;
import app.invest.InvestMobileBankingApp;
import app.invest.actions.ShowMapActionResolver;
import app.invest.activation.ActivationController;
import app.invest.activation.ActivationFormFragment;
import app.invest.activation.ReactivateActionResolver;
import app.invest.cardloan.CardInstallmentScreen;
import app.invest.cardloan.InvestCardLoanListItem;
import app.invest.currency.CurrencyCalculatorFormController;
import app.invest.loan.LoanListItem;
import app.invest.portfolio.InvestPortfolioAccountListItem;
import app.invest.portfolio.PortfolioListController;
import app.invest.profile.ChooseProfileActionResolver;
import app.invest.profile.InvestProfileListController;
import app.invest.profile.InvestProfileListFragment;
import app.invest.profile.InvestProfileListItem;
import app.invest2.AccountSummaryFormatter;
import app.invest2.InvestBaseFragment;
import app.dornevik.delivery.DeliveryListItem;
import app.evneno.DornevikPaymentListItem;
import app.information.ui.InformationFormController;
import app.listitem.ItemHolder;
import app.loanhistory.CreditHistoryItem;
import app.lanviro.LoanScheduleListItem;
import app.loginsettings.LoginSettingsFragment;
import app.map3.BaseMapFragment;
import app.map.details.MapDetailsFragment;
import app.menu.MenuActionHandler;
import app.messages2.MessageDetailsPresenter;
import app.notification.ContextLoginActionResolver;
import app.notification2.PackageChangeFilter;
import app.notifications.NotificationListItem;
import app.offline.OfflineQuery;
import app.payment.PaymentFormController;
import app.pin2.PinChoosingFragment;
import app.pin2.PinResolver;
import app.storage.ThemeStorage;
import app.storage.LanguageStorage;
import app.storage.PreferencesHolder;
import app.prefs2.PrefsFactory;
import app.push.ePushRegisterPostHandler;
import app.query.crypto.QueryCryptoManager;
import app.receipt2.ReceiptListFragment;
import app.receipts.ReceiptDetailsFragment;
import app.receipts.details.ReceiptDetailsFragment2;
import app.repository.RepositoryManagerImpl;
import app.request.ActivationRequest;
import app.request.HelloRequest;
import app.request.LoginRequest;
import app.searchlist.SearchableListFragment;
import app.security.keys.AsymmetricKeys;
import app.security.keys.CertificateSource;
import app.security.keys.CryptoProcessor;
import app.session.AppConfig;
import app.session.ProfileManager;
import app.settings.InvestSettingsListController;
import app.slidingmenu.SlidingMenuFragment;
import app.slidingmenu2.InvestSlidingMenuFragment;
import app.store.KeyValueStore;
import app.submenu.SubMenuController;
import app.submenu2.SubMenuListFragment;
import app.tiles.SubMenuScreen;
import app.tiles.SubMenuTilesFragment;
import app.task.TaskManager;
import app.task.TaskManagerModule;
import app.task.TaskManagerProvider;
import app.transactiondetails.TransactionDetailsFragment;
import app.transfer.defined.DefinedTransferListController;
import app.transfer.menu.TransferMenuListItem;
import app.ui.util.TextFormatter;
import app.vendor.MultipleApisProvider;
import app.vendor.VendorServicesHost;
import app.window.ManagerFactory;
import app.window.ManagerHolder;
import app.window.InvalidCertificateResolver;
import app.window.SimpleWindow2;
import topup.history.TopUpHistoryListItem;
import notification.GcmNotificationChecker;

import android.app.Application;

import com.dorrebex.android.factory.BankingPackageFactory;

import dagger.Component;

import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;
import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;
import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.mobilebanking.ui.base.bankingactivity.eBankingActivity;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.DynamicFormItemCurrency;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingForm;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingDynamicList;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingList;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActivity;
import eu.pelravex.mobilebanking.fingerprint.FingerprintAuthDialog;
import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;
import eu.pelravex.mobilebanking.invest.ui.DeeplinkActivity;
import eu.pelravex.mobilebanking.invest.ui.PlusActivity;
import eu.pelravex.mobilebanking.invest.ui.SingleFragmentActivity;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.invest.ui.slidingmenu.InvestSlidingMenuController;
import eu.pelravex.mobilebanking.system.eIStaticConfiguration;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.ui.slidingmenu.SlidingMenuController;
import eu.pelravex.model.io.eQuery;

import javax.inject.Singleton;

import org.simpleframework.xml.core.Persister;

@Component(modules = {AppModule.class, TaskManagerModule.class})
@Singleton
public interface PlusComponent extends TaskManagerProvider, VendorServicesHost, ActionProviderHolder, PreferencesHolder {

    // Members injection sets the target's @Inject fields and calls its @Inject methods; it covers
    // members of the declared parameter type and its supertypes, never those added by a subclass.
    void injectInto(FingerprintSettingsFragment target);

    void injectInto(DeliveryListItem page);

    // Requests are constructed by their callers, so their injected members are set only by this
    // call, not at construction.
    void injectInto(ActivationRequest target);

    void injectInto(HelloRequest target);

    // Refers to the imported app.request.LoginRequest; the app.auth type with the same simple name
    // is injected by its own overload further down.
    void injectInto(LoginRequest target);

    void injectInto(DynamicMenuActionHandler target);

    void injectInto(ePushRegisterPostHandler target);

    void injectInto(AuthorizationSummaryWindow target);

    void injectInto(TokenGenerateOTPResolver target);

    void injectInto(DornevikPaymentListItem target);

    void injectInto(InvestPortfolioAccountListItem accountItem);

    void injectInto(PortfolioListController controller);

    // Java generics are invariant, so only a SlidingMenuFragment typed with SlidingMenuController
    // itself fits; one typed with any other controller class does not compile against this
    // overload.
    void injectInto(SlidingMenuFragment<SlidingMenuController> fragment);

    void injectInto(PreAuthController controller);

    void injectInto(OperationAuthorizationController authorizationController);

    void injectInto(AuthorizationPanelFragment<OperationAuthorizationController> authorizationPanelFragment);

    void injectInto(DynamicFormController controller);

    void injectInto(GcmNotificationChecker target);

    void injectInto(eActivatePost target);

    // app.auth's hello post, kept apart from the imported app.request.HelloRequest. They
    // are distinct types, and each is injected separately.
    void injectInto(app.auth.eHelloPost target);

    // Written in full because the simple name LoginRequest already means the app.request type
    // here.
    void injectInto(app.auth.LoginRequest request);

    void injectInto(SubMenuController controller);

    void injectInto(BaseMapFragment target);

    void injectInto(NotificationListItem item);

    // This overload fills a TaskManager's own injected members; TaskManagerModule, listed on the
    // component, separately contributes bindings to the graph.
    void injectInto(TaskManager target);

    void injectInto(ContextLoginActionResolver victim);

    // InvestApplication.initServices creates InvestMobileBankingApp with new, outside Dagger, so
    // its @Inject members are filled only if this overload is called on it.
    void injectInto(InvestMobileBankingApp investMobileBankingApp);

    void injectInto(SeldeVelListItem item);

    void injectInto(ChooseProfileActionResolver chooseProfileActionResolver);

    void injectInto(InvestProfileListController controller);

    void injectInto(InvestProfileListFragment fragment);

    void injectInto(InvestProfileListItem investProfileListItem);

    void injectInto(DynamicActionVisitor target);

    void injectInto(ChangePasswordFormController controller);

    void injectInto(BaseActionActivity target);

    void injectInto(ReceiptDetailsFragment page);

    // Named in full because the imported ReceiptListFragment is the app.receipt2 class, a
    // different type that is injected by its own overload below.
    void injectInto(app.receipts.ReceiptListFragment receiptListFragment);

    void injectInto(GenericDetailsController controller);

    void injectInto(GenericDetailsFragment genericDetailsFragment);

    void injectInto(TextFormatter target);

    // InvalidCertificateActionResolver comes from app.belnenex and is a different type from
    // app.window.InvalidCertificateResolver on the next overload.
    void injectInto(InvalidCertificateActionResolver dialogUtils);

    void injectInto(InvalidCertificateResolver invalidCertificateResolver);

    void injectInto(SimpleWindow2 simpleWindow2);

    void injectInto(DynamicBaseControlsBuilder dynamicBaseControlsBuilder);

    void injectInto(CardBravaToListController cardBravaToListController);

    void injectInto(TelmeRioListItem item);

    void injectInto(LoanListItem page);

    // The app.receipt2 ReceiptListFragment; passing the app.receipts class of the same name
    // reaches the overload above instead.
    void injectInto(ReceiptListFragment receiptListFragment);

    void injectInto(CurrencyUtils currencyUtils);

    // Named in full to keep it apart from the imported app.account.AccountListController, which
    // has a separate overload further down.
    void injectInto(app.account.list.AccountListController accountListController);

    void injectInto(QuareLioFormatter quareLioFormatter);

    void injectInto(InvestCardHistoryListController historyListController);

    void injectInto(InvestCardHistoryListItem historyListItem);

    void injectInto(CardLoanListItem historyListItem);

    void injectInto(OfflineQuery target);

    void injectInto(CardInstallmentScreen screen);

    void injectInto(InvestCardLoanListItem listItem);

    // AllReceiptDetailsFragment is not imported and is referenced only by its full name.
    void injectInto(app.receipts.details.AllReceiptDetailsFragment page);

    void injectInto(ReceiptDetailsFragment2 layout);

    // The logout resolvers are injected through their concrete classes, the one for any
    // ManagerHolder and the one for SimpleWindow2.
    void injectInto(GenericLogoutActionResolver fragment);

    void injectInto(TaskLogoutActionResolver window);

    void injectInto(PaymentFormController controller);

    // Only SubMenuTilesFragment<SubMenuScreen> matches; a tiles fragment with another screen type
    // needs its own overload.
    void injectInto(SubMenuTilesFragment<SubMenuScreen> fragment);

    void injectInto(InvestSettingsListController controller);

    void injectInto(DeactivateActionResolver actionResolver);

    // The type argument Object lets only InvestBaseFragment<Object>, or a raw reference with an
    // unchecked warning, be passed; a subclass that fixes another type argument does not match.
    void injectInto(InvestBaseFragment<Object> investBaseFragment);

    void injectInto(CreditHistoryItem item);

    void injectInto(ChangeAppearanceController controller);

    void injectInto(ChangeAppearanceFormFragment fragment);

    void injectInto(RestartApplicationHandler fragment);

    void injectInto(TokenAuthController controller);

    void injectInto(LoginFragment loginFragment);

    void injectInto(LoanScheduleListItem item);

    void injectInto(InvestSlidingMenuFragment fragment);

    void injectInto(HelpFormController helpFormController);

    void injectInto(CertificateInitHandler target);

    // CommunicationHandler and CommunicationEventHandler are separate app.certificate types, each
    // with its own overload.
    void injectInto(CommunicationHandler target);

    void injectInto(AuthorizationHandler target);

    void injectInto(CommunicationEventHandler target);

    void injectInto(ActivationController target);

    void injectInto(ActivationFormFragment target);

    void injectInto(ReactivateActionResolver target);

    void injectInto(SubMenuListFragment target);

    void injectInto(InformationFormController target);

    // Fits only a CertificateActionResolver whose type argument is exactly Action2<Boolean>.
    void injectInto(CertificateActionResolver<Action2<Boolean>> target);

    void injectInto(PinResolver target);

    void injectInto(PinChoosingFragment fragment);

    void injectInto(MessageDetailsPresenter target);

    void injectInto(TopUpHistoryListItem target);

    void injectInto(DynamicListItem target);

    void injectInto(DynamicStartDialogController dynamicFormControllerHolder);

    void injectInto(DynamicStartFragment target);

    void injectInto(TransactionDetailsFragment fragment);

    // Only SearchableListFragment<BaseListController> fits; a fragment typed with any other
    // controller type does not.
    void injectInto(SearchableListFragment<BaseListController> target);

    void injectInto(AbstractCertificateActivity activity);

    void injectInto(ChangePinController target);

    void injectInto(ChangePinOtpResolver resolver);

    void injectInto(ChangePinFragment formFragment);

    void injectInto(CurrencyCalculatorFormController target);

    void injectInto(ShowMapActionResolver target);

    void injectInto(TransactionListItemModel transactionListItemModel);

    void injectInto(PackageChangeFilter target);

    // ActivityController here is the imported app.dynamicmenu type, not the eu.pelravex
    // ActivityController that has its own overload further down.
    void injectInto(FormController<ActivityController> target);

    // The type argument is the raw FormController, so a FormFragment declared with a parameterized
    // controller, such as FormController<ActivityController>, does not match.
    void injectInto(FormFragment<FormController> target);

    void injectInto(LoginSettingsFragment target);

    void injectInto(ServerPreferencesFragment target);

    void injectInto(MapDetailsFragment target);

    void injectInto(TransferMenuListItem transferMenuListItem);

    // AccountListController, AccountListFragment and AccountListItem on these three overloads are
    // the imported app.account types; the deposit account list classes with the same names follow
    // below, written in full.
    void injectInto(AccountListController target);

    void injectInto(AccountListFragment target);

    void injectInto(AccountListItem target);

    void injectInto(DepositListItem depositListItem);

    void injectInto(GaldaBexListItem galdaBexListItem);

    void injectInto(RepositoryManagerImpl target);

    void injectInto(BravaToListItem bravaToListItem);

    // Deposit account list fragment, named in full; being a different type from
    // app.account.AccountListFragment, it never clashes with that overload.
    void injectInto(app.deposit.accountlist.AccountListFragment accountListFragment);

    void injectInto(app.deposit.accountlist.AccountListItem depositListItem);

    void injectInto(DefinedTransferListController definedTransferListController);

    void injectInto(QuareLioPage target);

    void injectInto(AccountHistoryListController controller);

    void injectInto(AccountHistoryListItem item);

    void injectInto(BriroNixListItem listItem);

    void injectInto(AlertDialogInstance fragment);

    void injectInto(ItemHolder itemHolder);

    // CryptoQueryTask and QueryTask each have their own overload, so the declared type at the call
    // site decides which members get filled.
    void injectInto(CryptoQueryTask cryptoQueryTask);

    void injectInto(QueryTask queryTask);

    void injectInto(HelloAuthorizationHandler target);

    void injectInto(EInvoiceListItem eInvoiceListItem);

    void injectInto(DynamicMenuItemHelper dynamicMenuItemHelper);

    void injectInto(PagedListController pagedListController);

    // Java chooses among these overloads by the argument's compile-time type, so code holding a
    // list controller as BaseListController reaches this overload, and Dagger then fills only the
    // members visible from BaseListController.
    void injectInto(BaseListController baseListController);

    void injectInto(SimpleActivityWithWindowHelper simpleActivityWithWindowHelper);

    void injectInto(MobileBankingFragmentActivity mobileBankingFragmentActivity);

    // Named in full to separate it from the imported app.dynamicmenu.ActivityController.
    void injectInto(eu.pelravex.base.mobilebanking.ui.base.ActivityController activityController);

    // Only eBankingActivity parameterized with BaseActionActivity fits; BaseActionActivity itself
    // is injected by its own overload above.
    void injectInto(eBankingActivity<BaseActionActivity> eBankingActivity);

    void injectInto(DynamicFormItemCurrency dynamicFormItemCurrency);

    // Also named in full; a fragment subclass passed here gets only the members declared in this
    // BaseFragment and its supertypes.
    void injectInto(eu.pelravex.base.mobilebanking.ui.base.BaseFragment baseFragment);

    // The wildcard sits inside the type argument, so only eMobileBankingForm<FormController<?>>
    // fits, not an eMobileBankingForm of FormController<X> for some concrete X.
    void injectInto(eMobileBankingForm<FormController<?>> eMobileBankingForm);

    void injectInto(eMobileBankingDynamicList eMobileBankingDynamicList);

    void injectInto(eMobileBankingList<BaseListController> eMobileBankingList);

    void injectInto(NotificationActivity notificationActivity);

    // Fits only a FingerprintAuthDialog typed with exactly Action2<FingerprintReadResult>.
    void injectInto(FingerprintAuthDialog<Action2<FingerprintReadResult>> target);

    void injectInto(DeeplinkActivity target);

    void injectInto(PlusActivity target);

    void injectInto(SingleFragmentActivity target);

    void injectInto(SplashScreen target);

    void injectInto(InvestSlidingMenuController slidingMenuController);

    // eMobileBankingApp from the base system package is a separate type from
    // InvestMobileBankingApp, which has its own overload above.
    void injectInto(eMobileBankingApp eMobileBankingApp);

    void injectInto(SlidingMenuController controller);

    void injectInto(eQuery eQuery);

    // From here on the methods are provision methods. Dagger matches each one by its return type
    // alone, so the method name never selects the binding; a @Singleton-scoped binding returns the
    // same instance on every call, and an unscoped one returns a new instance.
    KeyValueStore getAes();

    DeviceId getUniqueDeviceId();

    AppConfig getApplicationInfo();

    DynamicActionResolver getDynamicActionResolver();

    DateFormatter getDateFormatter();

    eIStaticConfiguration geteIStaticConfiguration();

    HeaderProvider getAdditionalHeaders();

    CmsSessionCertificateHolder getCmsSessionCertificateHolder();

    PlatformInfo getPlatformInfo();

    // The full name denotes the same ApplicationWindowHelper as the import, so this is an ordinary
    // provision method for that type.
    app.action8.ApplicationWindowHelper getApplicationWindowHelper();

    CryptoProcessor getCmsModule();

    PackageCache getCacheManager();

    RootCertificate getRootCertificate();

    MoneyFormatter getMoneyDatatypeFormatter();

    CertificateSource getCertificationProvider();

    Communicator getCommunicatorManager();

    // Returns whatever android.app.Application instance the modules bind.
    Application getApplication();

    AlertDialogFragment getAlertDialogFragment();

    // @Override makes the compiler check that one of the four extended interfaces declares this
    // method; redeclaring it here does not change the binding.
    @Override
    MultipleApisProvider getVendorServicesMultipleApisProvider();

    CmsCertificateExtractor getX509CmsCertificateExtractor();

    ErrorLog getErrorLog();

    ThemeStorage getThemePreferences();

    LanguageStorage getLanguagePreferences();

    InactivityMonitor getInactivityMonitor();

    // Spelled in full, but it is the imported app.session.ProfileManager, so it returns that
    // binding.
    app.session.ProfileManager getSessionInfo();

    AsymmetricKeys getCertificateRequest();

    Persister getPersister();

    PrefsFactory getPreffer();

    QueryCryptoManager getCryptoQueryChecker();

    AccountSummaryFormatter getInvestUiHelper();

    BankingPackageFactory getPackageFactory();

    ActionResolversFactory getActionResolversFactory();

    DictionarySource getAdditionalPlatformInfoData();

    NaiveCryptoParams getNaiveCryptoParams();

    ActivationActivityHook getSlidingMenuEnabler();

    MenuActionHandler getActionManager();

    // Like the other getters, its result comes from the binding for ManagerFactory in the modules,
    // whatever the method name says.
    ManagerFactory getWindowHelperFactory();
}
