/*
 * Loads one submenu and turns it into list rows. The constructor needs the @Parameter fields to be
 * filled by the time super(registry) returns, because it passes subMenuId and communicationType
 * straight to loadSubMenu. loadSubMenu queues an "SM" package request on the pager. When the
 * request completes, export takes the package from the query's cache using the stored request key.
 * It keeps the first page descriptor for the title and stores the submenu rows. fillItems then
 * adds the new-action item, followed by one header or entry row for each row that can be wrapped.
 */
package app.submenu2;

import app.dynamiclist.BaseListController;
import app.menuaction.WindowDescription;
import app.dynamicmenu2.DynamicListItem;
import app.listitem.BaseListItem;
import app.menu7.MenuEntry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.android.modules.submenu.SubMenu;
import com.dorrebex.android.modules.submenu.SubmenuPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.invest.ui.submenu.SubMenuPackageInfoImpl;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public class SubMenuController extends BaseListController {

    @Parameter(name = "PARAMETR", required = true)
    public String subMenuId;

    @Parameter(name = "IS_BACK_DISABLED", required = true)
    public Boolean isBackDisabled;

    @Parameter(name = "COMUNICATION_TYPE", required = false)
    public CommunicationType communicationType;

    public List<SubMenu> subMenus;
    public PageDescriptor pageDescriptor;
    /**
     * Holds the request key of the latest load. export looks up the package with it, so a load
     * must have run before export.
     */
    public PackageInfo submenuPackageInfo;
    public PackageInfo packageInfo;

    public SubMenuController(Bundle registry) {
        super(registry);

        loadSubMenu(subMenuId, communicationType);
    }

    @Override
    public WindowDescription createDataSource() {
        // Window id 149 is the same value SubMenuListFragment returns as its menu resource id.
        return new WindowDescription(149, subMenuId);
    }

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }

    /**
     * Requests the submenu package, using the given communication type when one is set.
     */
    public void loadSubMenu(final String submenuId, final CommunicationType communicationType) {
        // Both branches build the same package info and differ only in the pager call. A null
        // communication type never reaches addPackageWithType.
        if (communicationType == null) {
            PackageInfoImpl packageInfoImpl = new PackageInfoImpl<>("SM", submenuId);
            submenuPackageInfo = packageInfoImpl;
            pager.addPackage(packageInfoImpl);
        } else {
            PackageInfoImpl packageInfoImpl = new PackageInfoImpl<>("SM", submenuId);
            submenuPackageInfo = packageInfoImpl;
            pager.addPackageWithType(packageInfoImpl, communicationType);
        }
    }

    /**
     * Unlike loadSubMenu, this also replaces subMenuId, so getSubMenuId and createDataSource
     * follow the new submenu. Its request key also carries the extra parameter.
     */
    public void loadSubMenuWithParameter(final String submenuId, final String parameter, final CommunicationType communicationType) {
        this.subMenuId = submenuId;
        if (communicationType == null) {
            SubMenuPackageInfoImpl subMenuPackageInfoImpl = new SubMenuPackageInfoImpl("SM", submenuId, parameter);
            submenuPackageInfo = subMenuPackageInfoImpl;
            pager.addPackage(subMenuPackageInfoImpl);
        } else {
            SubMenuPackageInfoImpl subMenuPackageInfoImpl = new SubMenuPackageInfoImpl("SM", submenuId, parameter);
            submenuPackageInfo = subMenuPackageInfoImpl;
            pager.addPackageWithType(subMenuPackageInfoImpl, communicationType);
        }
    }

    public String getSubMenuId() {
        return this.subMenuId;
    }

    public String getWindowTitle() {
        if (pageDescriptor != null) {
            // The fragment calls this after each build. It returns null until export has stored a
            // page descriptor.
            return pageDescriptor.getWindowTitle().toString();
        }
        return null;
    }

    @Override
    public void export(PackageGetQuery getQuery) throws Exception {
        final SubmenuPackage submenuPackage;
        submenuPackage = (SubmenuPackage) getQuery.getPackageCache().getPackage(this.submenuPackageInfo);
        // Only the first page descriptor of the table is kept.
        pageDescriptor = submenuPackage.getData().getPageDescriptorTable().getFirst();
        // The rows come from the atIndex(25) result of the submenu table. fillItems handles a null
        // result by adding no rows.
        subMenus = submenuPackage.getData().getSubMenuTable().atIndex(25);
        loadAdditionalActions();
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill) {
        // This call runs before the null check. So whatever addNewActionItem adds comes first,
        // even when no submenu rows are stored.
        addNewActionItem(listToFill);

        if (subMenus == null) return;
        for (SubMenu menu : subMenus) {
            MenuEntry menuEntry;
            // Rows for which MenuEntry.wrap returns null are skipped and produce no list item.
            if ((menuEntry = MenuEntry.wrap(menu)) != null) {
                BaseListItem listItem;
                // HEADER entries become plain HeaderListItem rows; every other action type becomes
                // a DynamicListItem.
                switch (menuEntry.getActionType()) {
                    case HEADER:
                        listItem = createHeaderItem(menuEntry);
                        break;
                    default:
                        listItem = createSubMenuItem(menuEntry);
                        break;
                }
                listToFill.add(listItem);
            }
        }
    }

    private BaseListItem createHeaderItem(MenuEntry menuItem) {
        return new HeaderListItem(getController(), menuItem.getName());
    }

    private BaseListItem createSubMenuItem(MenuEntry menuItem) {
        return new DynamicListItem(getController(), menuItem);
    }
}
