/*
 * Drives a generic details list whose content comes from one package chosen by the PARAMETR and
 * ITEM_TYPE extras. The item type picks a DetailsContext from a factory, and a package request for
 * that parameter and type is registered with the pager. When the package arrives, its item and
 * header tables are stored and buildDetailsItems turns them into list rows. Headers carry an
 * expanded flag in expandedStates, keyed by object ID, which export seeds and toggleExpanded
 * flips. initPresenter must run before export, fillItems or toggleExpanded, since it creates the
 * presenter, the package info and the map they use.
 */
package app.details;

import app.cache.PackageCache;
import app.details.context.DetailsContext;
import app.details.context.DetailsContextFactory;
import app.details.format.QuareLioFormatter;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.error2.TypedException;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.android.modules.quarelio.QuareLioData;
import com.dorrebex.android.modules.quarelio.QuareLioPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.mobilebanking.invest.ui.genericdetails.GenericDetailsPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class GenericDetailsController extends BaseListController {

    @Inject
    public QuareLioFormatter quareLioUtils;
    /**
     * Title taken from the package's first page descriptor; while it is null, getWindowTitle falls
     * back to the presenter's menu label.
     */
    public String windowTitle;
    public DetailsContext presenter;
    public List<QuareLioItem> items;
    public PackageList<QuareLioHeader> headers;
    /**
     * Header object ID to expanded flag; created in initPresenter and rebuilt by export each time
     * the package is exported.
     */
    public HashMap<String, Boolean> expandedStates;
    @Parameter(name = "PARAMETR", required = true)
    public String parameterValue;
    @Parameter(name = "SERIALIZED_OBJECT", required = false)
    public LogicObject logicObject;
    @Parameter(name = "ITEM_TYPE", required = true)
    public Integer itemType;
    @Inject
    public PackageCache cacheManager7;
    public PackageInfo packageInfo;

    public GenericDetailsController(Bundle extras) {
        super(extras);
    }

    @Override
    public Intent createIntent(final Context mContext) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(-167, getParameter());
    }

    /**
     * Order matters: the presenter is set up before it reads the cache, and the package info is
     * added to the pager before requestPackage. The map is replaced last, so flags from earlier
     * parameters are dropped.
     */
    public void initPresenter(Bundle extras) {
        presenter = createPresenter();
        presenter.setup(getParameter(), extras);
        packageInfo = new GenericDetailsPackageInfoImpl(getParameter(), getItemType());
        pager.addPackage(packageInfo);
        presenter.loadFromCache(cacheManager7);
        presenter.requestPackage(pager);
        expandedStates = new HashMap<>();
    }

    public void toggleExpanded(QuareLioHeader headerItem) {
        final String objID = headerItem.getObjID();
        // The flag is unboxed, so the header must already have an entry; export adds entries for
        // expandable and toggleable headers.
        boolean expanded = expandedStates.get(objID);
        expandedStates.put(objID, !expanded);
    }

    public String getParameter() {
        return parameterValue;
    }

    public int getItemType() {
        return itemType;
    }

    public LogicObject getLogicObject() {
        return logicObject;
    }

    public String getWindowTitle() {
        return windowTitle == null ? presenter.getMenuLabel() : windowTitle;
    }

    /**
     * A header is expandable when isGroupUnfolded holds for it and toggleable when it is non-null
     * and that test fails, so no header is both.
     */
    public boolean isExpandable(QuareLioHeader headerItem) {
        return QuareLioFormatter.isGroupUnfolded(headerItem);
    }

    public boolean isExpanded(QuareLioHeader headerItem) {
        final String objID = headerItem.getObjID();
        return expandedStates.get(objID);
    }

    public boolean isToggleable(QuareLioHeader headerItem) {
        return headerItem != null && !QuareLioFormatter.isGroupUnfolded(headerItem);
    }

    public final void applyCache(ePackageCache.ePackageMap cached) {
        presenter.loadFromCache(cacheManager7);
    }

    @Override
    public boolean applyParameters(Bundle newExtras) {
        // Clears the pager before initPresenter adds the new package info, so requests for the old
        // parameters are not kept; returns false.
        pager.reset();
        initPresenter(newExtras);
        return false;
    }

    @Override
    public boolean restoreState(Bundle newExtras) {
        // True only when both extras match the current parameters; the same PARAMETR with a
        // different ITEM_TYPE gives false.
        return newExtras.getString("PARAMETR").equals(getParameters().getString("PARAMETR"))
                && newExtras.getInt("ITEM_TYPE") == getParameters().getInt("ITEM_TYPE");
    }

    @Override
    public void fillItems(List<BaseListItem> items) {
        presenter.buildDetailsItems(this, this.items, headers, items, expandedStates, quareLioUtils);
    }

    public final DetailsContext createPresenter() {
        // Each reflective failure is shown with its own code, 5402 or 5403, and null is returned,
        // so the caller then has no presenter.
        try {
            final DetailsContext response = DetailsContextFactory.create(getItemType());
            response.setController(this);
            return response;
        } catch (InstantiationException e) {
            ErrorHandler.show(new TypedException(e, 5402L), 5402);
        } catch (IllegalAccessException e) {
            ErrorHandler.show(new TypedException(e, 5403L), 5403);
        }
        return null;
    }

    @Override
    public void export(final PackageGetQuery pkgQuery) throws Exception {

        // Runs before the package check, so additional actions load even when the query does not
        // hold this controller's package.
        loadAdditionalActions();

        if (pkgQuery.containsPackage(packageInfo)) {
            final BankingPackage quareLioPackage = (QuareLioPackage) pkgQuery.getPackageMap().getPackage(packageInfo);
            items = ((QuareLioData) quareLioPackage.getData()).getItemTable();
            headers = ((QuareLioData) quareLioPackage.getData()).getHeaderTable();

            // Initial expanded state of every header found among the items
            expandedStates.clear();
            // prevHeader is passed to findHeaderForItem and moves only when a header is found.
            // Expandable headers start expanded unless isGroupFolded holds; toggleable ones start
            // expanded.
            QuareLioHeader prevHeader = null;
            for (QuareLioItem item : items) {
                QuareLioHeader header = QuareLioFormatter.findHeaderForItem(item, prevHeader, headers);
                if (header != null) {
                    if (isExpandable(header)) {
                        expandedStates.put(header.getObjID(), !QuareLioFormatter.isGroupFolded(header));
                    } else if (isToggleable(header)) {
                        expandedStates.put(header.getObjID(), Boolean.TRUE);
                    }
                    prevHeader = header;
                }
            }
        }
    }

    @Override
    public void onPackagesUpdated(ePackageCache.ePackageMap newPackages) throws Exception {
        // Only an update holding this package replaces the tables and title. A missing descriptor
        // or title sets windowTitle to null, so the menu label shows.
        if (newPackages.containsInfo2(packageInfo)) {
            final BankingPackage quareLioPackage = (QuareLioPackage) newPackages.getPackage(packageInfo);
            items = ((QuareLioData) quareLioPackage.getData()).getItemTable();
            headers = ((QuareLioData) quareLioPackage.getData()).getHeaderTable();
            final PageDescriptor pageDescriptor = ((QuareLioData) quareLioPackage.getData()).getPageDescriptorTable().getFirst();
            windowTitle = pageDescriptor != null && pageDescriptor.getWindowTitle() != null ? pageDescriptor.getWindowTitle().toString() : null;
        }
        // Runs in every case and reloads the presenter from cacheManager7; the passed map is not
        // read by applyCache.
        applyCache(newPackages);
    }
}
