/*
 * Represents one account as a row of the filterable account list. The constructor computes the
 * title, icon attribute and formatted amounts once, with one set of amounts for investment
 * accounts and another for every other type. updateViews draws these strings and matchesFilter
 * searches them. onCreateContextMenu builds the long-press menu from add helpers, most gated by
 * the account's permission checks, and onContextItemSelected routes each chosen id to an open
 * method that launches a window with the account id through the controller. A plain tap opens
 * details for investment accounts and history for the rest.
 */
package app.account.list;

import app.currency.CurrencyUtils;
import app.dynamiclist.BaseListController;
import app.dynamiclist.FilterableListFragment;
import app.error2.ErrorHandler;
import app.error2.TypedException;
import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;
import app.qrcode.PermissionDialogHelper;
import app.ui.util.StringUtils;
import app.ui.util.TextFormatter;
import app.util3.AmountFormatter;
import app.util3.IntentLauncher;
import app.util3.ResourceUtils;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.account.AccountType;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class AccountListItem extends BaseListItem {

	/**
	 * The first and third are the action names that openRenameProduct and openCurrencyTransfer put
	 * under PARAMETR for the shared window -150, which tells the two uses apart.
	 */
	public static final String RENAME_PRODUCT_ACTION = "EMB_RenameProduct";

	public static final String CARD_REPAYMENT_ACTION = "EMB_CardAccountRepayment_Execute";

	public static final String CURRENCY_TRANSFER_ACTION = "EMB_AccCurrTran_Execute";

	/**
	 * Pair menu ids by value, not by name: MENU_BLOCKED_TRANSACTIONS is added by addHistoryItem
	 * and routed to openHistory, and MENU_HISTORY is added by addDetailsItem and routed to
	 * openAccountDetails. An add helper and its switch case must change together, and all values
	 * must stay distinct for that switch.
	 */
	public static final int MENU_BLOCKED_TRANSACTIONS = 300;

	public static final int MENU_DEBIT_CARDS_ID = 301;

	public static final int MENU_DEBIT_CARDS = 302;

	public static final int MENU_DETAILS = 303;

	public static final int MENU_HISTORY = 304;

	public static final int MENU_ACCOUNT_INFO = 205;

	public static final int MENU_CARD_REPAYMENT = 206;

	public static final int MENU_NET_BALANCE = 207;

	public static final int MENU_CHECKBOOK = 307;

	public static final int MENU_LOCAL_TRANSFER = 310;

	public static final int MENU_INTERNAL_TRANSFER = 311;

	public static final int MENU_RESERVED = 312;

	public static final int MENU_CURRENCY_TRANSFER = 313;

	public static final int MENU_QR_CODE = 314;

	public static final int MENU_RENAME = 315;

	public static final int MENU_SEND_ACC_NO_EMAIL = 316;

	public static final int MENU_STATEMENT = 317;

	/**
	 * Static, so reassigning it changes the layout that resolveLayoutResource reports for every
	 * item, not just this one.
	 */
	public static int layoutResId = R.layout.pelravex_triple_line_icon_text_list_item;

	/**
	 * Within this class, hasData and hasView are read only by isReady, which needs both to be
	 * true.
	 */
	public boolean hasData;

	public boolean hasView;

	public String tertiaryDescription;

	public String primaryDescription;

	public int descriptionResId;

	public String title;

	public int iconAttr;

	/**
	 * The host list fragment supplies the activity context to the superclass, launches windows and
	 * shows dialogs. When it is also a BaseListController, the QR action is allowed to run.
	 */
	public FilterableListFragment controller;

	public String iconName;

	public Account account;

	public String currency;

	public int currencyDigits;

	public String balanceText;

	/**
	 * updateViews never draws this value, but matchesFilter searches it, so both account-type
	 * branches fill it.
	 */
	public String secondaryAmount;

	public AccountListItem(FilterableListFragment aActivityListController, Account account) {
		// Uses the account's own icon name; a null account throws NullPointerException here,
		// before the other constructor runs.
		this(aActivityListController, account, account.getAccountIco());
	}

	public AccountListItem(FilterableListFragment aActivityListController, Account aAccount,
			String aIconName) {
		// The controller must already have a window, since its context is taken from it here.
		super(aActivityListController.getActivityContext(), aAccount);
		iconName = aIconName;
		account = aAccount;
		controller = aActivityListController;
		// The currency code and its decimal places are computed once and reused for every amount
		// below, so all amounts in one row share the same precision.
		currency = account.getCurrency().getCode();
		currencyDigits = new CurrencyUtils().getDecimalPlaces(currency);
		AccountType accountType = aAccount.getType();
		TextFormatter tf = new TextFormatter();
		// The title is the account name followed by the currency code in parentheses, joined by
		// formatWithContext.
		title = tf.formatWithContext(new String[] { account.getName(), "(", currency, ")" });
		// A switch on an enum throws NullPointerException for a null value, so getType must return
		// a type. INVESTMENT shows means as the main amount and funds available for withdrawal on
		// the third line; every other type shows the balance first and means under the available
		// label. Example: a non-investment account with balance 100 and means 80 in a currency
		// with 2 decimal places gets balanceText from 100 and its third line from 80, both
		// formatted with 2 digits.
		switch (accountType) {
		case INVESTMENT:
			iconAttr = R.attr.ic_dynamic_list_invaccico;
			balanceText = AmountFormatter.formatWithDigits(
					account.getMeans()
							.doubleValue(), currencyDigits);
			primaryDescription = tf.formatLabelWithCurrency(
					ResourceUtils.getString3(R.string.FUNDS_AVAILABLE_FOR_ORDER),
					balanceText, currency);
			descriptionResId = R.string.FUNDS_AVAILABLE_FOR_WITHDRAWAL;
			// The same withdrawal amount as the third line, joined to the currency code with a
			// plain space for filtering.
			secondaryAmount = AmountFormatter
					.formatWithDigits(account.getFundsAvailableForWithdrawal()
							.doubleValue(), currencyDigits)
					+ " " + currency;
			tertiaryDescription = tf.formatLabelWithCurrency(
					ResourceUtils.getString3(descriptionResId),
					AmountFormatter.formatWithDigits(
							account.getFundsAvailableForWithdrawal().doubleValue(),
							currencyDigits),
					currency);
			break;
		default:
			iconAttr = R.attr.ic_dynamic_list_accico;
			balanceText = AmountFormatter.formatWithDigits(
					account.getBalance()
							.doubleValue(), currencyDigits);
			primaryDescription = tf.formatLabelWithCurrency(
					ResourceUtils.getString3(R.string.ACC_LIST_BALANCE),
					balanceText, currency);

			secondaryAmount = AmountFormatter.formatWithDigits(account
					.getMeans().doubleValue(), currencyDigits)
					+ " " + currency;
			descriptionResId = R.string.ACC_LIST_AVAILABLE;
			// The available label first goes through String.format with one argument. Java's
			// formatter ignores surplus arguments, so a label without a format specifier passes
			// through unchanged.
			tertiaryDescription = tf.formatLabelWithCurrency(
					String.format(ResourceUtils.getString3(descriptionResId), "XXXX"),
					AmountFormatter.formatWithDigits(account.getMeans().doubleValue(),
							currencyDigits),
					currency);
		}
	}

	public void onInitialize() {
	}

	public String getString(int aRes) {
		return StringUtils.getEllipsizedString(aRes);
	}

	public boolean isReady() {
		return hasData && hasView;
	}

	@Override
	public int resolveLayoutResource() {
		return layoutResId;
	}

	public final void sendAccountNumberEmail(Account aAccount) {
		String accountNumber = aAccount.getNumber();
		// Only the account number is supplied; the other two arguments are empty strings.
		IntentLauncher.sendEmail(context, "", "", accountNumber);
	}

	public final void sendAccountNumberSms(Account aAccount) {
		String accountNumber = aAccount.getNumber();
		IntentLauncher.composeSms(context, accountNumber);
	}

	public final void openBlockedTransactions(String aAccountID) throws Exception {
		// Most open methods follow this pattern: pick a window by number, put the account id under
		// PARAMETR and launch it through the controller, so the receiving window reads the id from
		// that key.
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(13);
		builder.putString("PARAMETR", aAccountID);
		controller.launch(builder);
	}

	public void addBlockedTransactionsItem(Menu aMenu) {
		// Each gated helper adds its entry only when the account passes the given permission
		// check. The label comes from resources, and the id is the value onContextItemSelected
		// switches on.
		if (account.isPermitted(10)) {
			aMenu.add(Menu.FIRST, AccountListItem.MENU_DEBIT_CARDS, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_DETAILS_BLOCKED_TRANSACTION_MENU_LABEL));
		}
	}

	public void addCardRepaymentItem(Menu aMenu) {
		if (this.account.isPermitted(15)) {
			aMenu.add(Menu.FIRST, AccountListItem.MENU_CARD_REPAYMENT, Menu.NONE,
					ResourceUtils.getString3(R.string.CRDTCARD_LIST_CARD_REPAYMENT_MENU_LABEL));
		}

	}

	public void addCheckbookItem(Menu aMenu) {
		if (this.account.isPermitted(13)) {
			aMenu.add(Menu.FIRST, AccountListItem.MENU_CHECKBOOK, Menu.NONE,
					ResourceUtils.getString3(R.string.REQUEST_CHECKBOOK_TITLE));
		}

	}

	public void addCurrencyTransferItem(Menu aMenu) {
		if (this.account.isPermitted(38)) {
			// Currency transfer, internal transfer, QR code, rename and statement entries use
			// group 100, and the rest use Menu.FIRST, so the two sets form separate menu groups.
			aMenu.add(100, AccountListItem.MENU_CURRENCY_TRANSFER, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_LIST_CURRENCY_TRANSFER_MENU_LABEL));
		}

	}

	public void addDebitCardsItem(Menu aMenu) {
		if (account.isPermitted(12)) {
			aMenu.add(Menu.FIRST, AccountListItem.MENU_DEBIT_CARDS_ID, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_LIST_DEBIT_CARDS_MENU_LABEL));
		}
	}

	public void addDetailsItem(Menu aMenu) {
		if (account.isPermitted(1)) {
			aMenu.add(Menu.FIRST, AccountListItem.MENU_HISTORY, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_LIST_DETAILS_MENU_LABEL));
		}
	}

	public void addHistoryItem(Menu aMenu) {
		if (account.isPermitted(2)) {
			aMenu.add(Menu.FIRST, AccountListItem.MENU_BLOCKED_TRANSACTIONS, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_DETAILS_HISTORY_MENU_LABEL));
		}
	}

	public void addInternalTransferItem(Menu aMenu) {
		if (account.isPermitted(5)) {
			aMenu.add(100, AccountListItem.MENU_INTERNAL_TRANSFER, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_LIST_INTERNAL_TRANSFER_MENU_LABEL));
		}
	}

	public void addLocalTransferItem(Menu aMenu) {
		if (account.isPermitted(7))
			aMenu.add(Menu.FIRST, AccountListItem.MENU_LOCAL_TRANSFER, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_DETAILS_LOCAL_TRANSFER_MENU_LABEL));
	}

	public void addNetBalanceItem(Menu aMenu) {
		// Gated on a non-empty net balance string rather than a permission. openNetBalance passes
		// on this same string, so an empty value never reaches that window through this menu.
		if (!TextUtils.isEmpty(account.getNetBalance())) {
			aMenu.add(Menu.FIRST, AccountListItem.MENU_NET_BALANCE, Menu.NONE,
					ResourceUtils.getString3(R.string.CORPO_ACC_LIST_NETBALANCE_MENU_LABEL));
		}
	}

	public void addReservedItem(Menu aMenu) {
		if (account.isPermitted(14)) {
			// only reads the app configuration; no menu entry is added
			eMobileBankingApp.getStaticConfiguration();
		}
	}

	public void addQrCodeItem(ContextMenu aMenu) {
		if (account.isPermitted(47)) {
			aMenu.add(100, AccountListItem.MENU_QR_CODE, Menu.NONE,
					ResourceUtils.getString3(R.string.QR_CODE_TITLE_ACCOUNTS));
		}
	}

	public void addRenameItem(Menu aMenu) {
		if (account.isPermitted(56)) {
			aMenu.add(100, AccountListItem.MENU_RENAME, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_LIST_MENU_CHANGE_NAME));
		}
	}

	public void addSendAccountNumberEmailItem(Menu aMenu) {
		// No condition, so every account gets the email entry.
		aMenu.add(Menu.FIRST, MENU_SEND_ACC_NO_EMAIL, Menu.NONE,
				ResourceUtils.getString3(R.string.ACC_LIST_SEND_ACC_NO_EMAIL_MENU_LABEL));
	}

	public void addSendAccountNumberSmsItem(Menu aMenu) {
		// Shown only when the device reports telephony support. Its id, MENU_DETAILS, is routed to
		// sendAccountNumberSms.
		if (controller.getHostActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
			aMenu.add(Menu.FIRST, AccountListItem.MENU_DETAILS, Menu.NONE,
					ResourceUtils.getString3(R.string.ACC_DETAILS_SEND_ACC_NO_MENU_LABEL));
		}
	}

	public void addStatementItem(ContextMenu menu) {
		if (account.isPermitted(67)) {
			menu.add(100, AccountListItem.MENU_STATEMENT, Menu.NONE,
					ResourceUtils.getString3(R.string.STATEMENT_CONTEXT_MENU_LABEL));
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem aItem) throws Exception {
		// An exception from any action is shown through ErrorHandler with code 173 and the method
		// returns false. An id without a case falls through the switch and still returns true.
		try {
            switch (aItem.getItemId()) {
            case MENU_DEBIT_CARDS_ID:
                openDebitCards(account.getObjID());
                break;
            case MENU_DEBIT_CARDS:
                openBlockedTransactions(account.getObjID());
                break;
            case MENU_DETAILS:
                sendAccountNumberSms(account);
                break;
            case MENU_HISTORY:
                openAccountDetails(account.getObjID());
                break;
            case AccountListItem.MENU_CARD_REPAYMENT:
                openCardRepayment(account.getObjID());
                break;
            case AccountListItem.MENU_CHECKBOOK:
                openCheckbook(account.getObjID());
                break;
            case AccountListItem.MENU_BLOCKED_TRANSACTIONS:
                openHistory(account.getObjID());
                break;
            case AccountListItem.MENU_ACCOUNT_INFO:
                openAccountInfo(account.getObjID());
                break;
            case AccountListItem.MENU_NET_BALANCE:
                openNetBalance(account.getNetBalance());
                break;
            case AccountListItem.MENU_LOCAL_TRANSFER:
                openLocalTransfer(account.getObjID());
                break;
            case AccountListItem.MENU_INTERNAL_TRANSFER:
                openInternalTransfer(account.getObjID());
                break;
            case AccountListItem.MENU_CURRENCY_TRANSFER:
                openCurrencyTransfer(account.getObjID());
                break;
            case MENU_QR_CODE:
                // initBusinessObject takes a BaseListController, so the QR action runs only when
                // the controller is one; otherwise this case does nothing but still returns true.
                if (controller instanceof BaseListController) {
                    Toast.makeText(context, "Qr", Toast.LENGTH_SHORT).show();
                    PermissionDialogHelper.initBusinessObject((BaseListController) controller, account, ObjectType.ACCOUNT, account.getName());
                }
                break;
            case AccountListItem.MENU_RENAME:
                openRenameProduct(account.getObjID());
                break;
            case AccountListItem.MENU_SEND_ACC_NO_EMAIL:
                sendAccountNumberEmail(account);
                break;
            case AccountListItem.MENU_STATEMENT:
                openStatement(account.getObjID());
                break;
            }
			return true;
		} catch (Exception e) {
			ErrorHandler.show(e, 173);
		}
		return false;
	}

	public void openCardRepayment(String aAccountID) throws Exception {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(31);
		builder.putString("PARAMETR", aAccountID);
		controller.launch(builder);
	}

	public void openCheckbook(String aAccountID) throws Exception {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(140);
		builder.putString("PARAMETR", aAccountID);
		controller.launch(builder);
	}

	public final void openNetBalance(String aBalanceNettoParent) throws Exception {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(113);
		builder.putString("PARAMETR", aBalanceNettoParent);
		controller.launch(builder);
	}

	public void openAccountInfo(String aAccountID) throws Exception {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(141);
		builder.putString("PARAMETR", aAccountID);
		controller.launch(builder);
	}

	public void openAccountDetails(String aAccountID) throws Exception {
		// The permission is checked again here because onItemClick reaches this method without
		// going through the menu gate. Without the permission, a caution dialog says the option is
		// unavailable.
		if (account.isPermitted(1)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
			builder.putString("PARAMETR", aAccountID);
			// ITEM_TYPE tells the target window that the object is an account, passed as the
			// enum's ordinal.
			builder.putExtra("ITEM_TYPE", ObjectType.ACCOUNT.ordinal());
			controller.launch(builder);
		} else {
			String caution = ResourceUtils.getString3(R.string.CAUTION);
			String message = ResourceUtils.getString3(R.string.ACC_DETAILS_OPTION_UNAVAILABLE_CAPABILITY);
			controller.getDialogManager().showMessage(caution, message);
		}
	}

	public final void openCurrencyTransfer(String aAccountID) throws Exception {
		// Shares window -150 with openRenameProduct; the action name in PARAMETR selects the
		// operation, so the account id moves to PARAMETR_SECOND.
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-150);
		builder.putString("PARAMETR", CURRENCY_TRANSFER_ACTION);
		builder.putString("PARAMETR_SECOND", aAccountID);
		controller.launch(builder);
	}

	public final void openDebitCards(String aAccountID) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(14);
		builder.putString("PARAMETR", aAccountID);
		// Unlike most open methods, this uses launchWindow with an extra number instead of launch
		// and declares no checked exception.
		controller.launchWindow(builder, 79);
	}

	public void openHistory(String aAccountID) throws Exception {
		// Rechecks the permission as openAccountDetails does, since taps on non-investment
		// accounts arrive here directly.
		if (account.isPermitted(2)) {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(11);
			builder.putString("PARAMETR", aAccountID);
			controller.launch(builder);
		} else {
			String caution = ResourceUtils.getString3(R.string.CAUTION);
			String message = ResourceUtils.getString3(R.string.ACC_LIST_HISTORY_UNAVAILABLE);
			controller.getDialogManager().showMessage(caution, message);
		}
	}

	public void openInternalTransfer(String aAccountID) throws Exception {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(20);
		builder.putString("PARAMETR", aAccountID);
		controller.launch(builder);
	}

	public void openLocalTransfer(String aAccountID) throws Exception {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(19);
		builder.putString("PARAMETR", aAccountID);
		controller.launch(builder);
	}

	public void openRenameProduct(String aAccountID) throws Exception {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-150);
		builder.putString("PARAMETR", RENAME_PRODUCT_ACTION);
		builder.putString("PARAMETR_SECOND", aAccountID);
		controller.launch(builder);
	}

	public void openStatement(String accountId) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(318);
		builder.putString("PARAMETR", accountId);

		controller.launchWindow(builder, 5284);
	}

	@Override
	public void onCreateContextMenu(ContextMenu aMenu, View aView, ContextMenu.ContextMenuInfo aMenuInfo)
			throws Exception {
		// Every entry uses Menu.NONE as its order, so entries appear in the sequence of these
		// calls.
		aMenu.setHeaderTitle(account.getName());
		addHistoryItem(aMenu);
		addDebitCardsItem(aMenu);
		addBlockedTransactionsItem(aMenu);
		addSendAccountNumberSmsItem(aMenu);
		addDetailsItem(aMenu);
		addReservedItem(aMenu);
		addCardRepaymentItem(aMenu);
		addCheckbookItem(aMenu);
		addNetBalanceItem(aMenu);
		addLocalTransferItem(aMenu);
		addInternalTransferItem(aMenu);
		addCurrencyTransferItem(aMenu);
		addQrCodeItem(aMenu);
		addRenameItem(aMenu);
		addStatementItem(aMenu);
	}

	@Override
	public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId)
			throws Exception {
		try {
			// Only TypedException is caught and shown with code 165; any other exception
			// propagates to the caller.
			if (account.getType() == AccountType.INVESTMENT) {
				openAccountDetails(account.getObjID());
			} else {
				openHistory(account.getObjID());
			}
		} catch (TypedException e) {
			ErrorHandler.show(e, 165);
		}
	}

	@Override
	public void updateViews() {
		// Only the title and the primary and tertiary descriptions are drawn. iconAttr, chosen by
		// account type in the constructor, is passed along with the account's icon name.
		DynamicListViews.setViewText(itemView, R.id.triple_line_icon_text_list_item_text, title);
		DynamicListViews.setViewText(itemView, R.id.triple_line_icon_text_list_item_desc1,
				primaryDescription);
		DynamicListViews.setViewText(itemView, R.id.triple_line_icon_text_list_item_desc2,
				tertiaryDescription);

		serviceBinding.setIconByNameWithDefault(
				iconName,
				iconAttr,
				itemView, R.id.triple_line_icon_text_list_item_img);
	}

	@Override
	public boolean matchesFilter(String aConstraint) {
		// Filtering checks the title, balance, secondary amount and currency code. The description
		// lines are not searched, so text that appears only in a label does not match.
		return matchesAny(aConstraint, title, balanceText, secondaryAmount, currency);
	}
}
