/*
 * A list controller that shows detail items and headers from a cached package, which is looked up
 * by details id and item type. The deprecated constructor builds an IndexedPackageInfo request and
 * adds it to the pager. When a cache update contains that request, onPackagesUpdated stores the
 * items, headers and window title. fillItems then turns them into rows through QuareLioRowBuilder.
 * Until that update arrives, these fields stay null.
 */
package app.quarelio;

import app.converter.IntegerConverter;
import app.details.format.QuareLioFormatter;
import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.IndexedPackageInfo;
import app.offline.PackageList;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.android.modules.quarelio.QuareLioPackage;

import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.model.data.ePackageCache;

import java.util.List;

import javax.inject.Inject;

/**
* Controller showing details of package for specified details Id
*/

public class QuareLioPage extends BaseListController {

    @Parameter(name = "PARAMETR", required = true)
    public String detailsId;

    @Parameter(name = "ITEM_TYPE", required = true)
    public Integer itemType;

    /**
     * Only the deprecated constructor creates this request. The same object serves as the cache
     * lookup key in isLoaded and onPackagesUpdated.
     */
    public IndexedPackageInfo detailsRequest;

    public String windowTitle;

    public List<QuareLioItem> detailItems;

    public PackageList<QuareLioHeader> headers;

    @Inject
    public QuareLioFormatter quareLioUtils;

    public QuareLioPage(Bundle parameters) {
        super(parameters);
    }

    @Deprecated
	public QuareLioPage(String detailsId, Integer itemType) {
		this(new Bundle());
		this.detailsId = detailsId;
		this.itemType = itemType;
		// The request is keyed by "GD" and the details id, with the item type attached through an
		// IntegerConverter.
		detailsRequest = new IndexedPackageInfo("GD", detailsId);
		detailsRequest.putParam(new IntegerConverter(0), itemType);
		pager.addPackage(detailsRequest);
	}

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        // The data source is described by a fixed window code together with the details id.
        return new WindowDescription(-167, detailsId);
    }

    public boolean isLoaded(ePackageCache.ePackageMap aCache) {
        return aCache.containsInfo2(detailsRequest);
    }

    public List<QuareLioItem> getDetailItems() {
        return detailItems;
    }

    public String getDetailsId() {
        return detailsId;
    }

    public PackageList<QuareLioHeader> getHeaders() {
        return headers;
    }

    public int getItemType() {
        // Unboxes the Integer, so a null itemType throws NullPointerException here.
        return itemType;
    }

    public String getSubtitle() {
        return null;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public boolean prepareMenu(Menu menu, Context aContext) {
        return false;
    }

    public boolean handleMenuItem(MenuItem item, Context aContext) {
        return false;
    }

    public void setDetailsId(String detailsId) {
        this.detailsId = detailsId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill) {
        // Passes null as the expanded map, so every item row is added under its header.
        new QuareLioRowBuilder().buildRowsWithExpansion(this, detailItems, headers, listToFill, null, quareLioUtils);
    }

    @Override
    public void onPackagesUpdated(ePackageCache.ePackageMap aNewCache) throws Exception {
        // An update that lacks this package leaves the previous items, headers and title
        // unchanged.
        if (isLoaded(aNewCache)) {
            QuareLioPackage p = (QuareLioPackage) aNewCache.getPackage(detailsRequest);
            detailItems = p.getData().getItemTable();
            headers = p.getData().getHeaderTable();

            // the first page descriptor carries the window title
            PageDescriptor windowTitleDescriptor = p.getData().getPageDescriptorTable()
                    .getFirst();
			// Falls back to a localized label when there is no first descriptor or it carries no
			// title.
			if (windowTitleDescriptor != null && windowTitleDescriptor.getWindowTitle() != null) {
				windowTitle = windowTitleDescriptor.getWindowTitle().toString();
			} else {
                windowTitle = ResourceUtils.getString(R.string.ACC_LIST_DETAILS_MENU_LABEL);
            }
        }
    }

}
