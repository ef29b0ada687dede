/*
 * Shows one transfer row. The constructor formats the amount with its currency when an amount is
 * present, and copies the name, related account, frequency and status. bindHolder writes these
 * through a ViewHolder that looks up its views once, when createTag builds it. Filtering searches
 * the name, amount text, account and frequency. Context menus and opening details are delegated to
 * GaldaBexMenus, and a tap without the DETAILS permission shows a caution dialog instead.
 */
package app.zalvitia;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.dynamiclist.BaseListController;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.util3.ResourceUtils;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.galdabex.GaldaBex;
import com.dorrebex.android.modules.galdabex.TransferStatus;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

import java.math.BigDecimal;

import javax.inject.Inject;

public class GaldaBexListItem extends BaseListItem {

  @Inject public MoneyFormatter moneyFormatter;

  public BaseListController controller;

  public GaldaBex transfer;
  public String amountText;
  public String name;
  public String account;
  public String frequency;
  public TransferStatus status;

  public GaldaBexListItem(final BaseListController controller, final GaldaBex galdaBex) {
    super(controller.getContext(), galdaBex);
    this.controller = controller;
    this.transfer = galdaBex;
    BigDecimal amount = galdaBex.getAmount();
    // A null amount leaves amountText null, so a currency alone is never formatted.
    if (amount != null) {
      Money m = new Money(amount, galdaBex.getCurrency());
      amountText = moneyFormatter.formatMoney(m);
    }
    name = transfer.getName();
    account = transfer.getRelatedAccount();
    frequency = transfer.getFrequency();
    status = transfer.getTransferStatus();
  }

  @Override
  public int resolveLayoutResource() {
    return R.layout.invest_cycle_transfers_list_item;
  }

  @Override
  public boolean matchesFilter(String filter) {
    return matchesAny(filter, name, amountText, account, frequency);
  }

  @Override
  public Object createTag() {
    return new ViewHolder();
  }

  @Override
  public void bindHolder(Object o) {
    ViewHolder holder = (ViewHolder) o;
    AmountViewUtils.setTextOrHide(holder.receiverName, name);
    AmountViewUtils.setTextOrHide(holder.amountView, amountText);
    AmountViewUtils.setTextOrHide(holder.accountView, account);
    AmountViewUtils.setTextOrHide(holder.frequencyView, frequency);
    setStateIcon(holder.stateImage, status);
  }

  /**
   * Non-static inner class, so its initializer can read the enclosing item's itemView. It must
   * therefore be created through createTag after itemView exists.
   */
  public class ViewHolder {

    public TextView receiverName;
    public TextView amountView;
    public TextView accountView;
    public TextView frequencyView;

    public ImageView stateImage;

    {
      // Views are found once per holder, so bindHolder can rebind without repeating findViewById
      // lookups.
      stateImage = (ImageView) itemView.findViewById(R.id.cycle_transfers_list_item_state_image);
      receiverName = (TextView) itemView.findViewById(R.id.cycle_transfers_list_item_reciver_name);
      amountView = (TextView) itemView.findViewById(R.id.cycle_transfers_list_item_amount);
      accountView = (TextView) itemView.findViewById(R.id.cycle_transfers_list_item_account);
      frequencyView = (TextView) itemView.findViewById(R.id.cycle_transfers_list_item_freq);
    }
  }

  @Override
  public void onCreateContextMenu(final ContextMenu menu, final View v, final ContextMenu.ContextMenuInfo menuInfo)
      throws Exception {
    GaldaBexMenus.populateContextMenu(menu, controller, transfer);
  }

  @Override
  public void onItemClick(final AdapterView< ? > parent, final View view, final int position, final long id)
      throws Exception {
    // Without DETAILS, the user sees a caution dialog saying details are unavailable instead of a
    // silent no-op.
    if (transfer.isPermitted(Capability.DETAILS)) {
      GaldaBexMenus.openDetails(controller, transfer);
    } else {
      String title = ResourceUtils.getString3(R.string.CAUTION);
      String message = ResourceUtils.getString3(R.string.VMB_CYCLIC_TRANS_DETAILS_UNAVAILABLE);
      controller.getDialogs().showMessage(title, message);
    }
  }

  public final void setStateIcon(ImageView stateImage, TransferStatus status) {
    // ACTIVE and INACTIVE each show their themed icon and make the image visible. UNDEFINED uses
    // INVISIBLE, so the slot keeps its space. A null or any other status leaves the image exactly
    // as it was previously set.
    if (status == TransferStatus.ACTIVE) {
      stateImage.setImageResource(ResourceUtils.getResourceIdFromAttr(context, R.attr.ic_cycle_tran_active));
      stateImage.setVisibility(View.VISIBLE);
    } else if (status == TransferStatus.INACTIVE) {
      stateImage.setImageResource(ResourceUtils.getResourceIdFromAttr(context, R.attr.ic_cycle_tran_inactive));
      stateImage.setVisibility(View.VISIBLE);
    } else if (status == TransferStatus.UNDEFINED) {
      stateImage.setVisibility(View.INVISIBLE);
    }
  }
}
