/*
 * Builds the list for a transfers submenu window from a downloaded submenu package. The
 * constructor reads subMenuId and communicationType right after the superclass constructor, falls
 * back to the default id, and registers an SM package request with the pager. When export receives
 * the query result, it pulls that package from the cache, keeps its submenu entries and first page
 * descriptor, and loads additional actions. fillItems then turns permitted entries into header or
 * transfer rows placed after the new-action item.
 */
package app.transfer.menu;

import app.dynamiclist.BaseListController;
import app.invest2.AdditionalActionAdapter;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.submenu2.HeaderListItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.android.modules.submenu.SubMenu;
import com.dorrebex.android.modules.submenu.SubmenuData;
import com.dorrebex.android.modules.submenu.SubmenuPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public class TransferMenuController extends BaseListController {

    /**
     * Used when PARAMETR is missing or empty.
     */
    public static final String DEFAULT_SUBMENU_ID = "EMB_Transfers_Menu";
    @Parameter(name = "PARAMETR", required = true)
    public String subMenuId;

    @Parameter(name = "COMUNICATION_TYPE", required = false)
    public CommunicationType communicationType;

    public List<SubMenu> subMenus;
    public PageDescriptor pageDescriptor;
    public PackageInfoImpl packageInfo;

    public TransferMenuController(Bundle bundle) {
        super(bundle);
        // Runs after super(bundle) and reads the annotated fields directly, so whatever values
        // they hold at this point select the package.
        setupPackage(subMenuId, communicationType);
    }

    private void setupPackage(String submenuId, CommunicationType com) {
        // Only the field is replaced; the submenuId argument keeps its null or empty value, and
        // the package built below reads the field.
        if (TextUtils.isEmpty(submenuId)) {
            subMenuId = DEFAULT_SUBMENU_ID;
        }

        // export later looks the package up in the cache with this same object.
        packageInfo = new PackageInfoImpl("SM", subMenuId);
        // Without a communication type the package is added plainly; otherwise the type is
        // registered with it.
        if (com == null) {
            pager.addPackage(packageInfo);
        } else {
            pager.addPackageWithType(packageInfo, com);
        }
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        // Data source for window 178, keyed by the current submenu id.
        return new WindowDescription(178, subMenuId);
    }

    public BaseListItem createHeaderItem(SubMenu dynamicMenuItem) {
        return new HeaderListItem(getHost().getContext(), dynamicMenuItem.getName());
    }

    public final BaseListItem createMenuItem(SubMenu dynamicMenuItem) {
        return new TransferMenuListItem(this, dynamicMenuItem);
    }

    public String getSubMenuId() {
        return DEFAULT_SUBMENU_ID;
    }

    /**
     * Null until export has set pageDescriptor.
     */
    public String getWindowTitle() {
        return pageDescriptor != null ? pageDescriptor.getWindowTitle().toString() : null;
    }

    @Override
    public void export(PackageGetQuery packageData) throws Exception {
        // A cached package or data object of another type causes a ClassCastException, which
        // propagates because export declares throws Exception.
        BankingPackage thisPackage = (SubmenuPackage) packageData.getPackageCache().getPackage(packageInfo);
        subMenus = ((SubmenuData) thisPackage.getData()).getSubMenuTable().atIndex(25);
        pageDescriptor = ((SubmenuData) thisPackage.getData()).getPageDescriptorTable().getFirst();
        loadAdditionalActions();
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill) {
        // The new-action item always comes first, even when no submenu data has arrived and
        // subMenus is still null.
        addNewActionItem(listToFill);
        if (subMenus != null) {
            for (SubMenu menuItem : subMenus) {
                // Entries for which isPermitted(25) returns false are left out entirely.
                if (menuItem.isPermitted(25)) {
                    BaseListItem listItem;
                    // HEADER entries become section headers; every other action type becomes a
                    // clickable transfer row.
                    switch (menuItem.getActionType()) {
                        case HEADER:
                            listItem = createHeaderItem(menuItem);
                            break;
                        default:
                            listItem = new TransferMenuListItem(this, menuItem);
                    }
                    listToFill.add(listItem);
                }
            }
        }
    }

    @Override
    public void addActionItem(List<BaseListItem> listToFill, AdditionalAction additionalAction) {
        // Each additional action is wrapped in an adapter row bound to this controller.
        listToFill.add(new AdditionalActionAdapter(this, additionalAction));
    }
}
