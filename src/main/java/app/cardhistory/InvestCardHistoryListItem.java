/*
 * One row in the card history list, built from a single CardHistory entry. The constructor works
 * out the type text, details, receipt flag, money amount and formatted amount once. bindHolder
 * puts those values into a ViewHolder whose views are found in the item view. A click or the
 * context menu entry opens a details window, but only when the entry allows DETAILS. The same
 * cached strings are used for search filtering.
 */
package app.cardhistory;

import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.receipt.ReceiptStore;
import app.util3.ResourceUtils;

import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.cardhistory.CardHistory;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class InvestCardHistoryListItem extends BaseListItem
{
  /**
   * Used both as the menu group id and as the item id; onContextItemSelected compares the item id
   * against it.
   */
  public static final int MENU_DETAILS = 100;
  @Inject
  public ReceiptStore receiptProvider;
  @Inject
  public MoneyFormatter moneyFormatter;
  /**
   * The controller's fillItems sets which divider lines show, and bindHolder applies them to the
   * row view.
   */
  public DividerVisibility dividers = new DividerVisibility(R.id.card_history_top_divider, R.id.card_history_bottom_divider);
  public InvestCardHistoryListController controller;
  public CardHistory cardHistory;
  public String type;
  public String details;
  public boolean hasReceipt;
  public Money amount;
  public String formattedAmount;
	
  public InvestCardHistoryListItem(final InvestCardHistoryListController controller, CardHistory cardHistory)
  {
  	super(controller.getController(), cardHistory);
    this.controller = controller;
    this.cardHistory = cardHistory;
    type = cardHistory.getType();
    details = cardHistory.getDetails();
    // The flag is true when the store has at least one receipt for this transaction's object id.
    // It controls the receipt icon.
    hasReceipt = !receiptProvider.getReceiptsForTransaction(cardHistory.getObjID()).isEmpty();
    this.amount = new Money(cardHistory.getAmount(), cardHistory.getCurrency());
		// The amount is formatted once here and reused both for display and for matchesFilter.
		this.formattedAmount = moneyFormatter.formatMoney(amount);
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception
  {
    menu.setHeaderTitle(type);
    addDetailsMenuItem(menu);
  }

  private void showDetails()
  {
    // Without the DETAILS capability, a click or menu selection does nothing.
    if (cardHistory.isPermitted(Capability.DETAILS))
    {
      eWindowManager.WindowLauncherBuilder launcher = eWindowManager.forWindow(-167);
      // The details window gets the whole entry and its id under "PARAMETR". It also gets the
      // CARD_HISTORY ordinal under "ITEM_TYPE", the same value as CreditCardHistoryDetailsForm's
      // object type id.
      launcher.putExtra("SERIALIZED_OBJECT", cardHistory);
      launcher.putString2("PARAMETR", cardHistory.getObjID());
      launcher.putInt2("ITEM_TYPE", ObjectType.CARD_HISTORY.ordinal());
      controller.launchWindow(launcher, 78);
    }
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) throws Exception
  {
    if (item.getItemId() == MENU_DETAILS)
    {
      showDetails();
    }
    // Returns true even for other ids, so every selection is reported as consumed.
    return true;
  }
  
  public void addDetailsMenuItem(Menu menu)
  {
    // Without the permission, the menu keeps the header title set from the type but has no
    // entries.
    if (cardHistory.isPermitted(Capability.DETAILS))
    { 
      menu.add(MENU_DETAILS, MENU_DETAILS, 0, ResourceUtils.getString(R.string.CRDTCARD_LIST_DETAILS_MENU_LABEL));
    }
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception
  {
    showDetails();
  }

  @Override
  public int resolveLayoutResource()
  {
    return R.layout.invest_card_history_list_item;
  }

  @Override
  public Object createTag()
  {
    return new ViewHolder();
  }

  @Override
  public void bindHolder(Object holder)
  {
    ViewHolder viewHolder = (ViewHolder) holder;
    AmountViewUtils.setTextOrHide(viewHolder.operationText, type);
    AmountViewUtils.setAmountTextDefault(viewHolder.amountText, amount, formattedAmount, context);
    AmountViewUtils.setTextOrHide(viewHolder.descriptionText, details);
    // GONE rather than INVISIBLE, so a row without receipts keeps no space for the icon.
    viewHolder.receiptIcon.setVisibility(hasReceipt ? View.VISIBLE : View.GONE);
    dividers.applyDividers(itemView);
  }

  @Override
  public boolean matchesFilter(String filter)
  {
    // A row matches when the filter matches its details, its type or its formatted amount.
    return matchesAny(filter, details, type, formattedAmount);  
  }
  
  public DividerVisibility getDividers()
  {
		return dividers;
	}
  
  /**
   * The field initializers look up views in the enclosing item's itemView, so itemView must
   * already be set when createTag builds the holder.
   */
  public class ViewHolder
  {
    public TextView operationText = (TextView) itemView.findViewById(R.id.card_history_list_item_operation);
    public TextView amountText = (TextView) itemView.findViewById(R.id.card_history_list_item_amount);
    public TextView descriptionText = (TextView) itemView.findViewById(R.id.card_history_list_item_description);
    public ImageView receiptIcon = (ImageView) itemView.findViewById(R.id.receipt_ico);
  }
}
