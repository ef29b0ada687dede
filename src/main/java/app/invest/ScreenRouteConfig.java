/*
 * Supplies the launcher configuration: SplashScreen as the start activity class, and the window
 * table registered with WindowResolverService. registerWindows makes one register call per window,
 * in a fixed sequence of 71 entries. Each id appears exactly once. Most ids are literals; three
 * come from ModuleIds, and two of those are parsed from strings at registration time. The same
 * content class can be reached under several ids and host activities, so changing one entry never
 * changes the others.
 */
package app.invest;

import app.access.ChangePasswordFragment;
import app.account.AccountListFragment;
import app.accounthistory.AccountHistoryListFragment;
import app.activation.flow.ActivationFlowFragment;
import app.appearance.ChangeAppearanceFormFragment;
import app.authorization.TokenConfirmScreen;
import app.balance.currency.BalanceCurrencyListFragment;
import app.basicscreen.BasicScreenFragment;
import app.bravato.BravaToListFragment;
import app.telmerio.CardBravaToListFragment;
import app.cardhistory.CardHistoryListFragment;
import app.changepin.ChangePinFragment;
import app.chooseobject.ChooseObjectView;
import app.communication.CommunicationFragmentFactory;
import app.contact.ContactScreen;
import app.lanviro.LanviRoFragment;
import app.renlalia.RenlaLiaListFragment;
import app.zalvitia.GaldaBexListFragment;
import app.sylavan.DefinedPrepaidListFragment;
import app.deposit.DepositListFragment;
import app.brironix.BriroNixFragment;
import app.details.GenericDetailsFragment;
import app.directdebit.DirectDebitListFragment;
import app.teltalin.DsTransactionListFragment;
import app.dynamicform.account2.AccountDynamicForm;
import app.dynamicform.account2.AccountDynamicFormCompat;
import app.dynamicmenu2.DynamicStartFragment;
import app.dynamicmenu2.OpenProposalFragment;
import app.einvoice.EInvoiceListFragment;
import app.exchange.ExchangeRatesFragment;
import app.filter.DynamicFilterPage;
import filter.screen.FilterScreen;
import app.flow4.ProcessStepFragment;
import app.seldevel.SeldeVelListWindow;
import app.help.HelpFormControllerFactory;
import app.information.ui.InformationWindowFactory;
import app.invest.activation.ActivationFormFragment;
import app.invest.cardloan.CardInstallmentScreen;
import app.invest.loan.LoanListFragment;
import app.invest.portfolio.PortfolioListFragment;
import app.invest.profile.InvestProfileListFragment;
import app.investdetails.InvestDetailsFragmentFactory;
import app.dornevik.delivery.DeliveryListFragment;
import app.evneno.DornevikPaymentListFragment;
import app.solvolin.SolvoLinListFragment;
import invoice.InvoiceProposalListFragment;
import app.launch.config.LauncherActivityConfig;
import app.loanhistory.LoanHistoryFragment;
import app.messagedetails.MessageDetailsFragment;
import app.messages.MessageHeaderListFragment;
import app.messages3.MessageListFragment;
import app.monitor.WindowResolverService;
import app.notification3.NotificationListFragment;
import app.operationhistory.OperationHistoryListFragment;
import app.pin2.PinChoosingFragment;
import app.protocol.ActivityWindowLauncher;
import app.searchresult.SearchResultListFragment;
import app.settings.InvestSettingsListView;
import app.showcase.ShowcaseFragment;
import app.singlescreen.SingleScreenFragment;
import app.slidingmenu2.InvestSlidingMenuFragment;
import app.submenu2.SubMenuListFragment;
import topup.history.TopUpHistoryWindow;
import app.transfer.defined.DefinedTransferListFragment;
import app.transfer.menu.TransferMenuFragment;

import eu.pelravex.mobilebanking.invest.ui.SingleFragmentActivity;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.invest.ui.common.ThemeWithoutToolbarBackIconActivity;
import eu.pelravex.mobilebanking.invest.ui.common.ThemedSingleFragmentBankingActivity;
import eu.pelravex.mobilebanking.invest.ui.currency.calculator.CurrencyCalculatorFormFragment;
import eu.pelravex.mobilebanking.invest.ui.loan.calc.LoanCalculatorFragment;
import eu.pelravex.mobilebanking.ui.mainmenu.MainMenuDynamicActivity;

/**
 * Only the start activity and the window table are overridden here; all other
 * LauncherActivityConfig behavior is inherited.
 */
public class ScreenRouteConfig extends LauncherActivityConfig {

    /**
     * Returns the Class object itself, not an instance, so every call yields the same
     * SplashScreen.class.
     */
    @Override
    public Class getStartActivityClass() {
        return SplashScreen.class;
    }

    // Each entry maps a window id to its host activity (null: no own activity) and its fragment.
    @Override
    public void registerWindows(WindowResolverService screenNavigator) {
        // Negative and positive ids are registered the same way. -150 hosts
        // AccountDynamicFormCompat, while 268 further down hosts AccountDynamicForm, so the two
        // forms are separate windows with separate ids.
        screenNavigator.register(new ActivityWindowLauncher(-150, SingleFragmentActivity.class, AccountDynamicFormCompat.class));
        // 3333 and 261 are the only two entries hosted by ThemeWithoutToolbarBackIconActivity;
        // every other non-null host is SingleFragmentActivity, ThemedSingleFragmentBankingActivity
        // or, for -6 alone, MainMenuDynamicActivity.
        screenNavigator.register(new ActivityWindowLauncher(3333, ThemeWithoutToolbarBackIconActivity.class, DynamicStartFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(30, SingleFragmentActivity.class, CardHistoryListFragment.class));
        // 7201 is the only entry that passes null as the activity class.
        screenNavigator.register(new ActivityWindowLauncher(7201, null, InvestSlidingMenuFragment.class));
        // The imported AccountListFragment is registered under three ids: 7 in
        // ThemedSingleFragmentBankingActivity, -6 in MainMenuDynamicActivity and 114 in
        // SingleFragmentActivity. Changing the host or id of one leaves the other two as they are.
        screenNavigator.register(new ActivityWindowLauncher(7, ThemedSingleFragmentBankingActivity.class, AccountListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(11, SingleFragmentActivity.class, AccountHistoryListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-167, SingleFragmentActivity.class, GenericDetailsFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-130, SingleFragmentActivity.class, ContactScreen.class));
        screenNavigator.register(new ActivityWindowLauncher(149, ThemedSingleFragmentBankingActivity.class, SubMenuListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(37, ThemedSingleFragmentBankingActivity.class, DepositListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(206, SingleFragmentActivity.class, SingleScreenFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(39, ThemedSingleFragmentBankingActivity.class, BriroNixFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-56, ThemedSingleFragmentBankingActivity.class, InvestSettingsListView.class));
        // -6 is the only entry whose host is MainMenuDynamicActivity. It shows the same fragment
        // class as ids 7 and 114.
        screenNavigator.register(new ActivityWindowLauncher(-6, MainMenuDynamicActivity.class, AccountListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(17, SingleFragmentActivity.class, BasicScreenFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(136, ThemedSingleFragmentBankingActivity.class, PortfolioListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(115, SingleFragmentActivity.class, BalanceCurrencyListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(114, SingleFragmentActivity.class, AccountListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-5, SingleFragmentActivity.class, InvestProfileListFragment.class));
        // -3 and -57 both open ChangePasswordFragment in SingleFragmentActivity and differ only by
        // id, so either id reaches the same screen class.
        screenNavigator.register(new ActivityWindowLauncher(-3, SingleFragmentActivity.class, ChangePasswordFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-57, SingleFragmentActivity.class, ChangePasswordFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-154, SingleFragmentActivity.class, PinChoosingFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(13, SingleFragmentActivity.class, BravaToListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(104, SingleFragmentActivity.class, CardBravaToListFragment.class));
        // -1 opens ActivationFormFragment, while 267 below opens ActivationFlowFragment. Both use
        // SingleFragmentActivity but are different classes.
        screenNavigator.register(new ActivityWindowLauncher(-1, SingleFragmentActivity.class, ActivationFormFragment.class));
        // -170 opens filter.screen.FilterScreen, and -1501 further down opens DynamicFilterPage,
        // so the two filter windows have different classes and ids.
        screenNavigator.register(new ActivityWindowLauncher(-170, SingleFragmentActivity.class, FilterScreen.class));
        screenNavigator.register(new ActivityWindowLauncher(267, SingleFragmentActivity.class, ActivationFlowFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(178, ThemedSingleFragmentBankingActivity.class, TransferMenuFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(283, SingleFragmentActivity.class, ChangeAppearanceFormFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(201, SingleFragmentActivity.class, OperationHistoryListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(27, ThemedSingleFragmentBankingActivity.class, DefinedTransferListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-163, ThemedSingleFragmentBankingActivity.class, ChooseObjectView.class));
        screenNavigator.register(new ActivityWindowLauncher(268, SingleFragmentActivity.class, AccountDynamicForm.class));
        // The third argument is not always a fragment. Factory classes (help, information,
        // communication, invest details) and window classes such as SeldeVelListWindow and
        // TopUpHistoryWindow are passed the same way.
        screenNavigator.register(new ActivityWindowLauncher(-151, SingleFragmentActivity.class, HelpFormControllerFactory.class));
        screenNavigator.register(new ActivityWindowLauncher(-59, SingleFragmentActivity.class, TokenConfirmScreen.class));
        screenNavigator.register(new ActivityWindowLauncher(179, ThemedSingleFragmentBankingActivity.class, GaldaBexListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(184, ThemedSingleFragmentBankingActivity.class, DefinedPrepaidListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-41, SingleFragmentActivity.class, InformationWindowFactory.class));
        screenNavigator.register(new ActivityWindowLauncher(189, SingleFragmentActivity.class, SearchResultListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-1501, SingleFragmentActivity.class, DynamicFilterPage.class));
        screenNavigator.register(new ActivityWindowLauncher(255, SingleFragmentActivity.class, TopUpHistoryWindow.class));
        // The fully qualified name is needed because AccountListFragment is already imported from
        // app.account. Id 142 opens app.deposit.accountlist.AccountListFragment, not the class
        // used by 7, -6 and 114.
        screenNavigator.register(new ActivityWindowLauncher(142, ThemedSingleFragmentBankingActivity.class, app.deposit.accountlist.AccountListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(254, ThemedSingleFragmentBankingActivity.class, SolvoLinListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(253, ThemedSingleFragmentBankingActivity.class, InvoiceProposalListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-156, SingleFragmentActivity.class, CommunicationFragmentFactory.class));
        screenNavigator.register(new ActivityWindowLauncher(-159, SingleFragmentActivity.class, ChangePinFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(211, SingleFragmentActivity.class, SeldeVelListWindow.class));
        screenNavigator.register(new ActivityWindowLauncher(33, ThemedSingleFragmentBankingActivity.class, LoanListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-166, SingleFragmentActivity.class, LanviRoFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(251, SingleFragmentActivity.class, ProcessStepFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(242, SingleFragmentActivity.class, MessageListFragment.class));
        // 246 opens the imported app.messagedetails.MessageDetailsFragment. Id 55 below opens
        // app.messages2.MessageDetailsFragment, so the same simple name backs two different
        // windows.
        screenNavigator.register(new ActivityWindowLauncher(246, SingleFragmentActivity.class, MessageDetailsFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-145, SingleFragmentActivity.class, LoanHistoryFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(236, SingleFragmentActivity.class, NotificationListFragment.class));
        // 7151 and 7152 use classes from app.accounts. The AccountListFragment under 7152 is a
        // third class of that simple name, distinct from the imported one and from the deposit one
        // under id 142.
        screenNavigator.register(new ActivityWindowLauncher(7151, SingleFragmentActivity.class, app.accounts.NumberListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(7152, SingleFragmentActivity.class, app.accounts.AccountListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(54, SingleFragmentActivity.class, MessageHeaderListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(260, SingleFragmentActivity.class, CardInstallmentScreen.class));
        screenNavigator.register(new ActivityWindowLauncher(180, ThemedSingleFragmentBankingActivity.class, RenlaLiaListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(48, SingleFragmentActivity.class, ExchangeRatesFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(-157, SingleFragmentActivity.class, CurrencyCalculatorFormFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(277, ThemedSingleFragmentBankingActivity.class, DirectDebitListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(278, SingleFragmentActivity.class, InvestDetailsFragmentFactory.class));
        screenNavigator.register(new ActivityWindowLauncher(286, ThemedSingleFragmentBankingActivity.class, DeliveryListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(285, ThemedSingleFragmentBankingActivity.class, DornevikPaymentListFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(261, ThemeWithoutToolbarBackIconActivity.class, ShowcaseFragment.class));
        // Fully qualified because MessageDetailsFragment is already imported from
        // app.messagedetails for id 246.
        screenNavigator.register(new ActivityWindowLauncher(55, SingleFragmentActivity.class, app.messages2.MessageDetailsFragment.class));
        screenNavigator.register(new ActivityWindowLauncher(181, SingleFragmentActivity.class, EInvoiceListFragment.class));
        // Integer.valueOf parses "357" to 357 on every registerWindows call. A non-numeric
        // constant would throw NumberFormatException and stop the method, leaving this entry and
        // every later one unregistered.
        screenNavigator.register(new ActivityWindowLauncher(Integer.valueOf(ModuleIds.moduleIdOpenProposal), SingleFragmentActivity.class, OpenProposalFragment.class));
        // The same parsing turns "364" into 364 for LoanCalculatorFragment, hosted by
        // ThemedSingleFragmentBankingActivity.
        screenNavigator.register(new ActivityWindowLauncher(Integer.valueOf(ModuleIds.moduleIdLoanCalculator), ThemedSingleFragmentBankingActivity.class, LoanCalculatorFragment.class));
        // moduleIdTeltaLin is already an int (518) and is passed without conversion.
        screenNavigator.register(new ActivityWindowLauncher(ModuleIds.moduleIdTeltaLin, SingleFragmentActivity.class, DsTransactionListFragment.class));
    }
}
