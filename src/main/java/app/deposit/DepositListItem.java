/*
 * Wraps one Deposit as a list row. The constructor formats the interest, end date and balance into
 * strings once, using the injected MoneyFormatter. bindHolder writes them into three text views
 * and builds the display name, adding the interest when the deposit has one. The same strings feed
 * the search filter and the context menu header, and clicks and menu entries go to DepositActions.
 */
package app.deposit;

import app.dynamiclist.BaseListController;
import app.format.MoneyFormatter;
import app.config5.DateFormatter;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;
import app.text.Appender;
import app.util2.DateUtils2;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.deposit.Deposit;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

import java.util.Date;

import javax.inject.Inject;

public class DepositListItem extends BaseListItem
{
  /**
   * Set only in bindHolder, so it is null until the row has been bound once.
   */
  public String name;
  public BaseListController controller;
  public Deposit deposit;
  public String interestText;
  public String endDateText;
  public String balanceText;

  /**
   * Filled in by DepositListItemMembersInjector; the constructor reads it when it formats the
   * amounts.
   */
  @Inject
  public MoneyFormatter moneyFormatter;

  public DepositListItem(BaseListController controller, Deposit deposit)
  {
    super(controller.getController(), deposit);
    this.controller = controller;
    this.deposit = deposit;

    // The interest amount is formatted as money in the deposit's currency, and " %" is appended.
    Money interestAmount = new Money(deposit.getInterest(), deposit.getCurrency());
    interestText = moneyFormatter.formatCurrency(interestAmount) + " %";

    Date endDate = deposit.getEndDate();
    // With no end date the text is "", so the date line shows just its label.
    endDateText = (endDate == null) ? "" : DateUtils2.formatDate(endDate, DateFormatter.getDateFormat());

    Money balanceAmount = new Money(deposit.getBalance(), deposit.getCurrency());
    balanceText = moneyFormatter.formatMoney(balanceAmount);
  }

  @Override
  public Object createTag()
  {
    return new DepositItemHolder();
  }

  public class DepositItemHolder
  {
    public ImageView image;
    public TextView nameText;
    public TextView dateEndText;
    public TextView thirdLineText;

    /**
     * Looks up the row views through the enclosing item's itemView, so a holder has to be created
     * after that view exists.
     */
    DepositItemHolder()
    {
      image = itemView.findViewById(R.id.deposit_list_item_image);
      nameText = itemView.findViewById(R.id.deposit_list_item_name);
      dateEndText = itemView.findViewById(R.id.deposit_list_item_date_end);
      thirdLineText = itemView.findViewById(R.id.deposit_list_item_third_line);
    }

  }

  @Override
  public int resolveLayoutResource()
  {
    return R.layout.deposit_list_item;
  }


  @Override
  public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
  {
    // The header shows the name from the last bindHolder call, including any interest suffix.
    menu.setHeaderTitle(name);
    DepositActions.addMenuItems(menu, controller, deposit);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception
  {
    // Without the DETAILS capability a tap does nothing.
    if (deposit.isPermitted(Capability.DETAILS))
    {
      DepositActions.openDetails(controller, deposit);
    }
  }

  @Override
  public void bindHolder(Object holder)
  {
    final DepositItemHolder itemHolder = (DepositItemHolder) holder;

    AmountViewUtils.setIconAttr(itemHolder.image, R.attr.depico, context);

    name = deposit.getName();

    // The interest suffix is added only when the deposit has an interest value; otherwise the
    // plain name is shown.
    if (deposit.getInterest() != null)
    {
      name = Appender.append(new StringBuilder().append(name).append(" ("), interestText, CLOSE_PAREN);
    }

    AmountViewUtils.setTextOrHide(itemHolder.nameText, name);

    StringBuilder stringBuilder = new StringBuilder();
    // The date line is the completion-date label and ": " followed by endDateText.
    StringBuilderUtils.appendResourceText(R.string.DEPOSIT_DATE_COMPLETION, stringBuilder, ": ");
    String completeText = stringBuilder.append(endDateText).toString();
    AmountViewUtils.setTextOrHide(itemHolder.dateEndText, completeText);

    // A fresh builder is used so the balance line does not carry the date text.
    stringBuilder = new StringBuilder();
    StringBuilderUtils.appendResourceText(R.string.DEPOSIT_CURRENT_BALANCE, stringBuilder, ": ");
    String balanceTextString = stringBuilder.append(balanceText).toString();
    AmountViewUtils.setTextOrHide(itemHolder.thirdLineText, balanceTextString);
  }

  @Override
  public boolean matchesFilter(String filter) {
    // Searches the displayed name (with the interest after binding), the end date text and the
    // balance text.
    return matchesAny(filter, name, endDateText, balanceText);
  }

  public static final String OPEN_PAREN = "(";
  public static final String CLOSE_PAREN = ")";
}
