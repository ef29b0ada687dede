/*
 * One list row for a single account-history transaction. The constructor computes everything the
 * row shows up front: operation type, amount as Money and its formatted text, whether receipts
 * exist for the transaction, details text and the top/bottom divider pair. bindHolder copies these
 * values into the views held by a ViewHolder, matchesFilter searches the same texts, and a click
 * opens the transaction details window.
 */
package app.accounthistory;

import app.dynamiclist.FilterableListFragment;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.receipt.ReceiptStore;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.accounthistory.AccountHistory;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class AccountHistoryListItem extends BaseListItem {

	public AccountHistory accountHistory;
	public FilterableListFragment controller;
	public String type;
	public String formattedAmount;
	public Money amount;
	/**
	 * True when the receipt store returns at least one receipt for this transaction's object id;
	 * decides whether the receipt icon is shown.
	 */
	public boolean hasReceipt;
	public String details;
	/**
	 * Top and bottom divider views of this row; the controller sets their visibility in fillItems,
	 * and bindHolder applies it.
	 */
	public DividerVisibility dividers;

	@Inject
	public ReceiptStore receiptProvider;
	@Inject
	public MoneyFormatter moneyFormatter;

	public AccountHistoryListItem(FilterableListFragment controller, AccountHistory accountHistory) {
		super(controller.getController(), accountHistory);
		this.controller = controller;
		this.accountHistory = accountHistory;
		this.type = accountHistory.getType();

		// Amount and currency are combined once, so the formatted text and the amount view use the
		// same value.
		this.amount = new Money(accountHistory.getAmount(), accountHistory.getCurrency());
		this.formattedAmount = moneyFormatter.formatMoney(amount);
		this.hasReceipt = !receiptProvider.getReceiptsForTransaction(accountHistory.getObjID())
				.isEmpty();
		this.details = accountHistory.getDetails();
		this.dividers = new DividerVisibility(R.id.account_history_top_divider,
				R.id.account_history_bottom_divider);
	}

	@Override
	public int resolveLayoutResource() {
		return R.layout.invest_account_history_listview_item;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
		openDetails();
	}

	/**
	 * Opens the details window for this transaction, passing its object id as PARAMETR and the
	 * ACCOUNT_HISTORY ordinal as ITEM_TYPE. Unlike the fragment's click path, it does not pass the
	 * serialized object.
	 */
	public final void openDetails() throws Exception {
		eWindowManager.WindowLauncherBuilder params = eWindowManager
				.forWindow(-167);
		params.putString("PARAMETR", accountHistory.getObjID());
		params.putInt("ITEM_TYPE", ObjectType.ACCOUNT_HISTORY.ordinal());
		controller.launch(params);
	}

	@Override
	public Object createTag() {
		return new ViewHolder();
	}

	@Override
	public void bindHolder(Object holder) {
		ViewHolder viewHolder = (ViewHolder) holder;
		// The optional texts go through setTextOrHide, and the receipt icon is set to GONE, taking
		// no space, when there are no receipts.
		AmountViewUtils.setTextOrHide(viewHolder.operationTypeView, type);
		AmountViewUtils.setAmountTextDefault(viewHolder.amountView, amount,
				formattedAmount, context);
		AmountViewUtils.setTextOrHide(viewHolder.descriptionView, details);
		viewHolder.receiptIcon.setVisibility(hasReceipt ? View.VISIBLE : View.GONE);
		dividers.applyDividers(itemView);
	}

	@Override
	public boolean matchesFilter(String newText) {
		// A row matches when the search text matches any of type, formatted amount or details, so
		// amounts are searched as they are displayed.
		return matchesAny(newText, type, formattedAmount, details);
	}

	public DividerVisibility getDividers() {
		return dividers;
	}

	/**
	 * The four views are looked up in itemView when the holder is created and then reused by
	 * bindHolder.
	 */
	public class ViewHolder {

		public TextView operationTypeView = (TextView) itemView
				.findViewById(R.id.account_history_list_item_operation_type);
		public TextView amountView = (TextView) itemView
				.findViewById(R.id.account_history_list_item_amount);
		public TextView descriptionView = (TextView) itemView
				.findViewById(R.id.account_history_list_item_description);
		public ImageView receiptIcon = (ImageView) itemView.findViewById(R.id.receipt_ico);
	}
}
