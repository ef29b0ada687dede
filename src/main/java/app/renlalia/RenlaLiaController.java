/*
 * Drives the RenlaLia list. The constructor registers a RenlaLiaListQuery with the pager and
 * installs a footer handler that refreshes the list through onStackChanged. When data arrives,
 * export takes the RenlaLiaPackage for that query from the package cache, keeps the first page
 * descriptor and the first RenlaLia table entry, then loads additional actions. fillItems puts the
 * new-action item first and then adds one RenlaLiaListItem for each stored RenlaLia.
 */
package app.renlalia;

import app.communication2.CommunicationContext;
import app.certificate.AuthorizationHandler;
import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.invest2.AdditionalActionAdapter;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.queries.RenlaLiaListQuery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.android.modules.renlalia.RenlaLia;
import com.dorrebex.android.modules.renlalia.RenlaLiaPackage;

import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public class RenlaLiaController extends BaseListController {
	
	public RenlaLiaListQuery query = new RenlaLiaListQuery();

	public PageDescriptor pageDescriptor;

	public PackageList<RenlaLia> cyclicTopUps;

	public RenlaLiaController(Bundle config) {
		super(config);
		// The query has to be added to the pager here, because export later looks up the cache
		// entry by this same query object.
		pager.addPackage(query);
		getHandler().setFooter(new AuthorizationHandler(this) {

			@Override
			public void handle(CommunicationContext aContext) {
				// Passes true for feedFromStack, so a footer event refreshes the list from the
				// stack.
				requestRefresh(RenlaLiaController.this, true);
			}  
			
		});
	}

	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public WindowDescription createDataSource() {
		return new WindowDescription(180);
	}

	public final BaseListItem createItem(RenlaLia prepaid) {
		return new RenlaLiaListItem(this, prepaid);

	}

	@Override
	public void export(PackageGetQuery aGetQuery)
			throws Exception {
		// The cast requires the cached entry for query to be a RenlaLiaPackage; any other type
		// throws ClassCastException.
		RenlaLiaPackage bp = (RenlaLiaPackage) aGetQuery.getPackageCache().getPackage(query);
		pageDescriptor = bp.getData().getPageDescriptorTable().getFirst();
		cyclicTopUps = bp
				.getData().getRenlaLiaTable().atIndex(0);
		// Runs after the table fields are stored, so the additional actions load once the list
		// data is in place.
		loadAdditionalActions();
	}

	@Override
	public void fillItems(List<BaseListItem> listToFill) {

		addNewActionItem(listToFill);
		
		// cyclicTopUps stays null until export has run, so before the first response only the
		// new-action item is listed.
		if ( cyclicTopUps != null ) {
			for (RenlaLia prepaid : cyclicTopUps) {
				listToFill.add(createItem(prepaid));
			}
		}

	}

	@Override
	public void addActionItem(List<BaseListItem> listToFill,
			AdditionalAction item) {
		listToFill.add(new AdditionalActionAdapter(this, item));
	}
	
	public static void requestRefresh(RenlaLiaController controller, boolean feedFromStack) {
		controller.onStackChanged(feedFromStack);
	}

}
