/*
 * Drives a submenu list page. Construction queues an "SM" package request on the pager, and export
 * later reads the replies from the package cache. export first loads the page descriptor that
 * getWindowTitle uses, then the SubMenu table, which it stores in dataSource before calling the
 * parent's export. cacheManager5 must be injected before export is called.
 */
package app.submenu;

import app.cache.PackageCache;
import app.dynamiclist.ListLogic;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.IndexedPackageInfo;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.android.modules.submenu.SubMenu;
import com.dorrebex.android.modules.submenu.SubmenuData;
import com.dorrebex.android.modules.submenu.SubmenuPackage;
import com.dorrebex.android.modules.submenu.SubmenuParams;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

import javax.inject.Inject;

public class SubMenuController extends ListLogic<SubMenu> {
	

    /**
     * None of these parameter fields has an initializer, so values stored during super(aArgs) are
     * not reset afterwards by field initialization.
     */
    @Parameter(name = "PARAMETR", required = true)
    public String subMenuId;

    @Parameter(name = "IS_BACK_DISABLED", required = true)
    public Boolean isBackDisabled;
    
    public PageDescriptor pageDescriptor5;
    @Inject
    public PackageCache cacheManager5;

    /**
     * Cache key for the page descriptor; both send methods set it, and loadPageDescriptor and
     * export read it.
     */
    public IndexedPackageInfo submenuRequest;

    public IndexedPackageInfo requestTemplate;
    @Parameter(name = "COMUNICATION_TYPE", required = false)
    public CommunicationType communicationType;

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(149, subMenuId);
    }

    /**
     * A null type takes the plain addPackage path; otherwise the type is passed to
     * addPackageWithType.
     */
    public void sendSubMenuRequest(String aSubMenuID, CommunicationType aComunicationType) {
        if (aComunicationType == null) {
            submenuRequest = new IndexedPackageInfo("SM", subMenuId);
            pager.addPackage(submenuRequest);
        } else {
            submenuRequest = new IndexedPackageInfo("SM", subMenuId);
            pager.addPackageWithType(submenuRequest, aComunicationType);
        }
    }

    public void sendSubMenuRequestWithParam(String aSubMenuID,String aParametr, CommunicationType aComunicationType) {
    	// Updated first so that loadSubMenu and createDataSource later use the same id as this
    	// request.
    	subMenuId = aSubMenuID;
        if (aComunicationType == null) {
            submenuRequest = new IndexedPackageInfo("SM", aSubMenuID, aParametr);
            pager.addPackage(submenuRequest);
        } else {
            submenuRequest = new IndexedPackageInfo("SM", aSubMenuID, aParametr);
            pager.addPackageWithType(submenuRequest, aComunicationType);
        }
    }


    public final void loadPageDescriptor() throws Exception {
    	// Leaves pageDescriptor5 unchanged when nothing is cached; a cached package of another
    	// type throws ClassCastException at the cast.
    	if (cacheManager5.getCachedPackage(submenuRequest) != null){
	        BankingPackage bp = (SubmenuPackage) cacheManager5.getCachedPackage(submenuRequest);
	        if(bp!=null)
	        {
	        	pageDescriptor5 = ((SubmenuData) bp.getData()).getPageDescriptorTable().getFirst();
	        }
    	}
    }

    public String getSubMenuId() {
        return subMenuId;
    }

    

    /**
     * Loads SubMenu list from cache.
     */
    public PackageList<SubMenu> loadSubMenu() throws Exception {
    	SubmenuParams params = new SubmenuParams(subMenuId);

        // Looks up by SubmenuParams rather than by submenuRequest, and throws NullPointerException
        // if getCachedPackage returns null for that key.
        return ((SubmenuPackage) cacheManager5.getCachedPackage(params)).getData().getSubMenuTable();
    }

    /**
     * Sends the request during construction, using whatever subMenuId and communicationType hold
     * once super(aArgs) returns.
     */
    public SubMenuController(Bundle aArgs) {
        super(aArgs);
        sendSubMenuRequest(subMenuId, communicationType);

    }

    @Deprecated
    public SubMenuController(String aSubMenuID, CommunicationType aComunicationType) {
        super(new Bundle());
        subMenuId = aSubMenuID;
        communicationType = aComunicationType;
        sendSubMenuRequest(subMenuId, communicationType);
    }

    @Override
    public void export(PackageGetQuery aGetQuery) throws Exception {
        loadPageDescriptor();
        // loadPageDescriptor runs outside the try, so its exceptions propagate as thrown; only
        // failures from loadSubMenu pass through ErrorHandler.rethrow.
        try {
            // If nothing is cached, dataSource keeps its previous value when super.export runs.
            if (cacheManager5.getCachedPackage(submenuRequest) != null)
            	dataSource = loadSubMenu();
        } catch (Exception e) {
            ErrorHandler.rethrow(e, 298);
        }
        super.export(aGetQuery);  
    }

    @Override
    public void fillItems(List<BaseListItem> aList) {
        super.fillItems(aList);
    }

	public String getWindowTitle() {
		// Returns null until loadPageDescriptor has found a cached descriptor.
		if(pageDescriptor5!=null)
		return pageDescriptor5.getWindowTitle().toString();
		else
			return null;
	}

}
