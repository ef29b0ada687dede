/*
 * Paged list controller for GaldaBex records. It requests package code "CN" with window
 * description 179 and keeps the table from a loaded GaldaBexPackage. It fills the list with the
 * new-action item followed by one item for each record permitted for code 0. A communication event
 * on its footer handler triggers onStackChanged(true). signOperation sends a SIGN business action
 * for one CYCLIC_TRANSFER record through the session store, using this controller's handler.
 */
package app.zalvitia;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dynamiclist.PagedListController;
import app.invest2.AdditionalActionAdapter;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.galdabex.GaldaBex;
import com.dorrebex.android.modules.galdabex.GaldaBexPackage;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

public class GaldaBexController extends PagedListController {

	/**
	 * This stays null until a GaldaBexPackage loads.
	 */
	public PackageList<GaldaBex> transfers;

	public AuthorizationHandler changeListener = new AuthorizationHandler(this) {

		@Override
		public void handle(CommunicationContext event) {
			onStackChanged(true);
		}
	};

	public GaldaBexController(Bundle extras) {
		super(extras);
		getHandler().setFooter(changeListener);
		setPagedPackageInfo(new PagedPackageInfoImpl<>("CN"));
	}

	@Override
	public WindowDescription createDataSource() {
		return new WindowDescription(179);
	}

	@Override
	public void onPackageLoaded(BankingPackage banking) throws Exception {
		// Packages of any other type are ignored, so transfers keeps its previous value.
		if (banking instanceof GaldaBexPackage) {
			transfers = ((GaldaBexPackage) banking).getData().getGaldaBexTable();
		}
	}

	private BaseListItem createItem(GaldaBex galdaBex) {
		return new GaldaBexListItem(this, galdaBex);
	}

	@Override
	public void fillItems(List<BaseListItem> listToFill) {
		// The new-transfer action item is always added first. GaldaBexListFragment relies on
		// it being at position 0.
		addNewActionItem(listToFill);
		// Before any GaldaBexPackage has loaded, only the action item is listed.
		if (transfers != null) {
			for (GaldaBex galdaBex : transfers) {
				// Records without permission code 0 are left out, so the list can be shorter than
				// the table.
				if (galdaBex.isPermitted(0)) {
					listToFill.add(createItem(galdaBex));
				}
			}
		}
	}

	@Override
	public void addActionItem(List<BaseListItem> listToFill, final AdditionalAction item) {
		listToFill.add(new AdditionalActionAdapter(this, item));
	}

	public void signOperation(final String id) {
		// The single ID is wrapped in a one-element array because executeObjectsAction takes a
		// list of IDs.
		String[] idList = { id };
		eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(getHandler(), BusinessAction.SIGN, ObjectType.CYCLIC_TRANSFER, idList);
	}

	@Override
	public Intent createIntent(Context context) {
		return null;
	}

}
