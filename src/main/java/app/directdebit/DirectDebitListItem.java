/*
 * Wraps one DirectDebit as a list row and handles its clicks and context menu. The constructor
 * builds the creditor, address and date labels once, and bindHolder then writes them into the
 * views looked up by ViewHolder. Details and revoke are offered only when the debit permits the
 * matching Capability. A revoke runs only after the user confirms, and its reply goes to the
 * owning screen's handler.
 */
package app.directdebit;

import app.dynamiclist.BaseListController;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;
import app.request.RevokeOperationRequest;
import app.config5.DateFormatter;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.directdabit.DirectDebit;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.io.eQuery;

import java.util.Date;

public class DirectDebitListItem extends BaseListItem{
	public static final int MENU_DETAILS = 100;
	public static final int MENU_REVOKE = 101;
	/**
	 * Owning screen, used for dialogs, window launches and the handler that receives revoke
	 * replies.
	 */
	public DirectDebitListScreen screen;
	public DirectDebit directDebit;
	public String creditorLabel;
	public String addressLabel;
	public String dateLabel;

	/**
	 * The controller passed in must be a DirectDebitListScreen, or the cast below throws
	 * ClassCastException. Labels are built here only, so later changes to the DirectDebit are not
	 * shown until a new item is created.
	 */
	public DirectDebitListItem(BaseListController screen, DirectDebit directDebit){
		super(screen.getController(), directDebit);
		this.screen = (DirectDebitListScreen) screen;
		this.directDebit = directDebit;
		buildCreditorLabel();
		buildAddressLabel();
		buildDateLabel();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo){
		menu.setHeaderTitle(directDebit.getAttachedAccount());
		// Both items go into menu group 1, and each is added only if permitted, so the menu can
		// end up with just the header.
		addDetailsMenuItem(menu);
		addRevokeMenuItem(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item){
		// Any item id returns true, including ids this item did not add.
		switch(item.getItemId()){
			case MENU_DETAILS:
				openDetails();
				break;
			case MENU_REVOKE:
				showRevokeConfirm();
				break;
		}
		return true;
	}

	@Override
	public boolean matchesFilter(String filter){
		return true;
	}

	@Override
	public Object createTag(){
		return new ViewHolder();
	}

	@Override
	public void bindHolder(Object holder){
		// The cast relies on createTag having made the tag, so both must change together.
		ViewHolder viewHolder = (ViewHolder) holder;
		AmountViewUtils.setIconAttr(viewHolder.image, R.attr.paymentorderico, context);

		AmountViewUtils.setTextOrHide(viewHolder.linkedAccount, directDebit.getAttachedAccount());
		AmountViewUtils.setTextOrHide(viewHolder.creditor, creditorLabel);
		AmountViewUtils.setTextOrHide(viewHolder.address, addressLabel);
		AmountViewUtils.setTextOrHide(viewHolder.date, dateLabel);
	}

	@Override
	public int resolveLayoutResource(){
		return R.layout.direct_debit_list_item;
	}

	/**
	 * Mirrors addDetailsMenuItem but checks Capability.REVOKE.
	 */
	private void addRevokeMenuItem(ContextMenu menu){
		if(directDebit.isPermitted(Capability.REVOKE)){
			menu.add(1, MENU_REVOKE, 0, ResourceUtils.getString3(R.string.DIRECT_DEBIT_MENU_REVOKE));
		}
	}

	private void showRevokeConfirm(){
		String message = ResourceUtils.getString3(R.string.DIRECT_DEBIT_REVOKE_CONFIRM_MESSAGE);

		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, final int which){
				// Only the positive button sends the request; any other button just closes the
				// dialog with no call.
				if(which == DialogInterface.BUTTON_POSITIVE){
					// The request carries the DIRECT_DEBIT ordinal plus the debit's object id, so
					// the server knows which kind of object to revoke.
					eQuery query = new RevokeOperationRequest(ObjectType.DIRECT_DEBIT.ordinal(), directDebit.getObjID());
					query.queryListener = screen.getHandler();
					query.sendRequest(false);
				}
			}
		};

		screen.getDialogManager().showConfirmDialog(ResourceUtils.getString3(R.string.INFORMATION_TITLE), message, listener);
	}

	private void openDetails(){
		// The details window gets the object id under "PARAMETR" and the type ordinal under
		// "ITEM_TYPE"; these keys are what the launched window reads.
		eWindowManager.WindowLauncherBuilder launcher = eWindowManager.forWindow(-167);
		launcher.putString2("PARAMETR", directDebit.getObjID());
		launcher.putInt2("ITEM_TYPE", ObjectType.DIRECT_DEBIT.ordinal());
		screen.launchWindow(launcher, 1712);
	}

	public final void addDetailsMenuItem(ContextMenu menu){
		if(directDebit.isPermitted(Capability.DETAILS)){
			menu.add(1, MENU_DETAILS, 0, ResourceUtils.getString3(R.string.DIRECT_DEBIT_MENU_DETAILS));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id){
		// Uses the same DETAILS check as the context menu, so a tap does nothing when details are
		// not permitted.
		if(directDebit.isPermitted(Capability.DETAILS)){
			openDetails();
		}
	}

	public final void buildCreditorLabel(){
		StringBuilder builder = new StringBuilder();
		String creditor = directDebit.getCreditor();
		// TextUtils.isEmpty treats null and "" alike, so either falls back to the creditor label
		// resource, combined by StringBuilderUtils with ": -".
		if(!TextUtils.isEmpty(creditor)){
			builder.append(creditor);
		}else{
			StringBuilderUtils.appendResourceText(R.string.DIRECT_DEBIT_LABEL_CREDITOR, builder, ": -");
		}
		creditorLabel = builder.toString();
	}

	public final void buildAddressLabel(){
		StringBuilder builder = new StringBuilder();
		String address = directDebit.getAddress();
		if(!TextUtils.isEmpty(address)){
			builder.append(address);
		}else{
			StringBuilderUtils.appendResourceText(R.string.DIRECT_DEBIT_LABEL_ADDRESS, builder, ": -");
		}
		addressLabel = builder.toString();
	}

	/**
	 * With a date the label reads as the DIRECT_DEBIT_DATE text, ": ", then the date in the app's
	 * date format; without one it is the empty string.
	 */
	public final void buildDateLabel(){
		Date appealDate = directDebit.getAppealDate();
		if(appealDate != null){
			dateLabel = ResourceUtils.getString3(R.string.DIRECT_DEBIT_DATE) + ": " + DateFormatter.getDateFormat().format(appealDate);
		}else{
			dateLabel = "";
		}
	}

	/**
	 * Non-static, so it reads the enclosing item's itemView; the five views are found once per
	 * tag, not on every bind.
	 */
	public class ViewHolder{
		public ImageView image;
		public TextView linkedAccount;
		public TextView creditor;
		public TextView address;
		public TextView date;

		ViewHolder(){
			image = (ImageView) itemView.findViewById(R.id.direct_debit_list_item_image);
			linkedAccount = (TextView) itemView.findViewById(R.id.direct_debit_list_item_linked_account);
			creditor = (TextView) itemView.findViewById(R.id.direct_debit_list_item_creditor);
			address = (TextView) itemView.findViewById(R.id.direct_debit_list_item_address);
			date = (TextView) itemView.findViewById(R.id.direct_debit_list_item_date);
		}
	}
}
