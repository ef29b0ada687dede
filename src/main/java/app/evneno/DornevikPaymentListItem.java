/*
 * Represents one row of the payment list. The constructor copies the payment's text fields and
 * precomputes labelled date, status and amount strings; bindHolder writes them into the row's
 * views, and matchesFilter searches the raw fields. A tap and the context menu lead to details,
 * accept and revoke, each offered only when the payment permits that capability. Details opens a
 * window carrying the payment's object ID, while accept and revoke open a form window carrying a
 * form ID plus that object ID, always through the owning controller.
 */
package app.evneno;

import app.config5.DateFormatter;
import app.dynamiclist.BaseListController;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;
import app.util3.ResourceUtils;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.invobilpayment.DornevikPayment;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class DornevikPaymentListItem extends BaseListItem {

	public static final String ACCEPT_FORM_ID = "EMB_EVNENO_PAYMENT_ACCEPT";// AKCEPTACJA WYKONANIA PŁATNOŚCI
	public static final String REVOKE_FORM_ID = "EMB_EVNENO_PAYMENT_REVOKE";// ZASTRZEŻENIE PŁATNOŚCI
	/**
	 * Menu item IDs, all added in group 1 with order 0; onCreateContextMenu adds them in the order
	 * details, accept, reject.
	 */
	public static final int MENU_DETAILS_ID = 100;
	public static final int MENU_ACCEPT_ID = 101;
	public static final int MENU_REJECT_ID = 102;

	/**
	 * Filled by InvoobillPaymentListItemInjector, the only member it injects.
	 */
	@Inject public MoneyFormatter moneyFormatter;

	public DornevikPaymentListController controller;
	public DornevikPayment payment;
	public String provider;
	public String name;
	public String title;
	public String status;
	public String currency;
	public String dateText;
	public String statusText;
	public String amountText;

	/**
	 * context must be an DornevikPaymentListController or the cast throws. moneyFormatter must
	 * already be set when this constructor formats the amount.
	 */
	public DornevikPaymentListItem(BaseListController context, DornevikPayment payment) {
		super(context.getController(), payment);
		controller = (DornevikPaymentListController) context;
		this.payment = payment;
		this.provider = payment.getProvider();
		this.name = payment.getName();
		this.title = payment.getTitle();
		this.status = payment.getStatus();
		this.currency = payment.getCurrency();
		// Result is the localized date label, ": ", then the begin date in DateFormatter's shared
		// format.
		this.dateText = ResourceUtils.getString3(R.string.INVOOBILL_PAYMENT_LABEL_PAYMENT_DATE) + ": " + DateFormatter.getDateFormat().format(payment.getBeginDate());
		StringBuilder statusBuilder = new StringBuilder();
		StringBuilderUtils.appendResourceText(R.string.INVOOBILL_PAYMENT_LABEL_STATUS, statusBuilder, ": ");
		// The raw status string follows the label unchanged; a null status is appended by
		// StringBuilder as the text "null".
		this.statusText = statusBuilder.append(status).toString();
		// Pairs the amount with the payment's own currency so the formatter renders both together.
		Money amount = new Money(payment.getAmount(), currency);
		StringBuilder amountBuilder = new StringBuilder();
		StringBuilderUtils.appendResourceText(R.string.INVOOBILL_PAYMENT_LABEL_AMOUNT, amountBuilder, ": ");
		this.amountText = amountBuilder.append(moneyFormatter.formatMoney(amount)).toString();

	}

	@Override
	public int resolveLayoutResource() {
		return R.layout.invoobill_payment_list_item;
	}

	@Override
	public Object createTag() {
		return new Holder();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
		// The provider becomes the header; each add method decides on its own whether to add its
		// item, so the menu can end up with only a header.
		menu.setHeaderTitle(provider);
		addDetailsMenu(menu);
		addAcceptMenu(menu);
		addRejectMenu(menu);
	}

	private void addDetailsMenu(ContextMenu menu) {
		if (payment.isPermitted(Capability.DETAILS)) {
			menu.add(1, MENU_DETAILS_ID, 0, R.string.INVOOBILL_PAYMENT_MENU_DETAILS).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

				@Override
				public boolean onMenuItemClick(MenuItem item) {
					openDetails();
					return true;
				}
			});
		}
	}

	public final void addAcceptMenu(ContextMenu menu) {
        if (payment.isPermitted(36)) {
			menu.add(1, MENU_ACCEPT_ID, 0, R.string.INVOOBILL_PAYMENT_MENU_ACCEPT).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

				@Override
				public boolean onMenuItemClick(MenuItem item) {
					accept();
					return true;
				}
			});
		}
	}

	public final void accept() {
		// Accept and revoke differ only in the form ID handed to launchForm.
		launchForm(ACCEPT_FORM_ID);
	}

	private void addRejectMenu(ContextMenu menu) {
        if (payment.isPermitted(46)) {
			menu.add(1, MENU_REJECT_ID, 0, R.string.INVOOBILL_PAYMENT_MENU_REJECT).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

				@Override
				public boolean onMenuItemClick(MenuItem item) {
					revoke();
					return true;
				}
			});
		}
	}

	private void revoke() {
		launchForm(REVOKE_FORM_ID);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
		// Uses the same permission check as the details menu item, so tapping a row without
		// DETAILS does nothing.
		if (payment.isPermitted(Capability.DETAILS)) {
			openDetails();
		}
	}

	private void openDetails() {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
		// The details window gets the payment's object ID under PARAMETR and the list's object
		// type ordinal under ITEM_TYPE.
		builder.putString2("PARAMETR", payment.getObjID());
		builder.putInt2("ITEM_TYPE", ObjectType.DORNEVIK_PAYMENT_LIST.ordinal());
		// Launched through the controller that created this item rather than from the item itself.
		controller.launchWindow(builder, 1719);
	}

	private void launchForm(String formID) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-150);
		// The form window learns which form to show from PARAMETR and which payment it concerns
		// from PARAMETR_SECOND.
		builder.putString2("PARAMETR", formID);
		builder.putString2("PARAMETR_SECOND", payment.getObjID());
		controller.launchWindow(builder, 1721);
	}

	@Override
	public void bindHolder(Object holder) {
		// holder is the object built by createTag, so this cast holds as long as createTag keeps
		// returning Holder.
		Holder h = (Holder) holder;
		AmountViewUtils.setIconAttr(h.icon, R.attr.invpayico, context);
		AmountViewUtils.setTextOrHide(h.providerView, provider);
		AmountViewUtils.setTextOrHide(h.nameView, name);
		AmountViewUtils.setTextOrHide(h.dateView, dateText);
		AmountViewUtils.setTextOrHide(h.titleView, payment.getTitle());
		AmountViewUtils.setTextOrHide(h.statusView, statusText);
		AmountViewUtils.setTextOrHide(h.amountView, amountText);
	}

	@Override
	public boolean matchesFilter(String constraint) {
		// Only the raw fields are searched; the formatted date, status and amount strings are not.
		return matchesAny(constraint, provider, name, currency, title, status);
	}

	public class Holder {
		public ImageView icon;
		public TextView providerView;
		public TextView nameView;
		public TextView dateView;
		public TextView titleView;
		public TextView statusView;
		public TextView amountView;

		/**
		 * Looks up every view in itemView once, when the tag is created, so itemView must already
		 * be set at that point.
		 */
		public Holder() {
			icon = (ImageView) itemView.findViewById(R.id.payment_list_item_image);
			providerView = (TextView) itemView.findViewById(R.id.payment_list_item_provider);
			nameView = (TextView) itemView.findViewById(R.id.payment_list_item_name);
			dateView = (TextView) itemView.findViewById(R.id.payment_list_item_date);
			titleView = (TextView) itemView.findViewById(R.id.payment_list_item_title);
			statusView = (TextView) itemView.findViewById(R.id.payment_list_item_status);
			amountView = (TextView) itemView.findViewById(R.id.payment_list_item_amount);
		}
	}

}
