package app.dynamiclist;

import android.app.Activity;
import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import app.cache.PackageCache;
import app.offline.PackageList;
import app.error2.ErrorHandler;
import app.di.ComponentRegistry;

import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.io.PackageGetQuery;

import javax.inject.Inject;

/**
 * Base for lists that are downloaded one page at a time. The page descriptor is the first row of
 * the "PDS" table in the cached package.
 */
public abstract class PagedListController extends BaseListController
{
    public static final String CONTROLLER_NAME = "eMobileBankingExtendListController";

    /**
     * Pages are numbered from 1. Every reset of the paged request goes back to this page.
     */
    public static final Integer DEFAULT_PAGE = new Integer(1);

    public static final String TABLE_NAME = "PDS";
    public static final String EMPTY_XML_TAG = "<RT/>";

    @Inject
    public PackageCache cacheManager2;

    public PagedPackageInfoImpl pagedPackageInfo;
    public BankingPackage bankingPackage;

    public PageDescriptor pageDescriptor2;

    /**
     * Only goToPage updates this field. launch() passes it on as PAGE_NUMBER. onStackChanged uses
     * a local of the same name instead.
     */
    public int pageNumber = 1;
    public Dictionary filterXml;

    public Dictionary xmlDoc;
    /**
     * Set by openFilterOnce so the filter-before-list window opens at most once per controller,
     * however many responses arrive.
     */
    public boolean loadStarted = false;
    /**
     * applyFilter sets this to false. The fragment then swallows the next activity result and sets
     * it back to true.
     */
    public boolean backAllowed = true;

    @Deprecated
    public PagedListController()
    {
        this(new Bundle());
    }

    public PagedListController(Bundle aArgs)
    {
        super(aArgs);
        // Runs after super() so that cacheManager2, which export() reads, is filled before any
        // response arrives.
        ComponentRegistry.inject(this);
    }

    public abstract void onPackageLoaded(BankingPackage aPackage) throws Exception;

    /**
     * Sets the paged package info used to download the list, resets it to the first page and registers it
     * in the pager. The downloaded {@link BankingPackage} is passed to {@link #onPackageLoaded(BankingPackage)}.
     *
     * @param paged Desired paged package info implementation
     */
    public void setPagedPackageInfo(PagedPackageInfoImpl paged)
    {
        pagedPackageInfo = paged;
        // The page is reset before the info is registered, so the first download always asks for
        // page 1. paged must not be null.
        pagedPackageInfo.setPageNumber(DEFAULT_PAGE);
        pager.addPackage(pagedPackageInfo);
    }

    /**
     * Applies the given filter, stores the view data of the filter and reloads the list from the first page.
     *
     * @param aFilterXml xml dictionary filter object
     * @param aXmlDoc    view representation of the filter
     */
    public void applyFilter(Dictionary aFilterXml, Dictionary aXmlDoc) throws Exception
    {
        // Needs setPagedPackageInfo to have been called. Throwable is caught, so nothing
        // propagates despite the throws clause; errors are shown with code 5473.
        try {
            xmlDoc = aXmlDoc;
            filterXml = aFilterXml;
            pagedPackageInfo.setPageNumber(DEFAULT_PAGE);
            pagedPackageInfo.setFilter(aFilterXml);

            // Forced, so a changed filter is never answered from cache.
            pager.refreshQuery(true);
            // The filter window's activity result still arrives after this reload. The flag makes
            // the fragment ignore that one result.
            setBackAllowed(false);
        } catch (Throwable e) {
            ErrorHandler.show(e, 5473);
        }
    }

    public final void closeDrawer()
    {
        Activity activity = (Activity) getContext();
        if (activity != null) {
            if (activity.findViewById(R.id.drawer_layout) != null) {
                ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
            }
        }
    }

    /**
     * Sets the current page number and filter on the paged package info and refreshes the request.
     *
     * @param aForceDownload if set to true, download will be forced.
     */
    @Override
    public void onStackChanged(boolean aForceDownload)
    {
        try {
            if (pagedPackageInfo != null) {
                // Falls back to page 1 when there is no descriptor or it carries no page number.
                int pageNumber = DEFAULT_PAGE;
                if (pageDescriptor2 != null && getPageDescriptor().getPageNo() != null) {
                    pageNumber = getPageDescriptor().getPageNo().intValue();
                }
                pagedPackageInfo.setPageNumber(pageNumber);
                if (filterXml != null) {
                    pagedPackageInfo.setFilter(filterXml);
                } else {
                    // Cleared explicitly so that a filter set on the shared info earlier is not
                    // sent again.
                    pagedPackageInfo.setFilter(null);
                }
                // Nothing is refreshed until a paged package info has been set.
                pager.refreshQuery(aForceDownload);
            }
        } catch (Throwable e) {
            ErrorHandler.show(e, 5434);
        }
    }

    public Dictionary getXmlDoc()
    {
        return xmlDoc;
    }

    public String getTitle()
    {
        PageDescriptor pageDescriptor = getPageDescriptor();
        if (pageDescriptor != null) {
            // Throws NullPointerException if the descriptor has no window title.
            return pageDescriptor.getWindowTitle().toString();
        }
        return null;
    }

    public boolean hasPageDescriptor()
    {
        return pageDescriptor2 != null;
    }

    /**
     * @return false while the next activity result should only reset this flag
     */
    public boolean isBackAllowed()
    {
        return backAllowed;
    }

    public boolean isListEmpty()
    {
        return getAllItems() == null || getAllItems().isEmpty();
    }

    /**
     * Change current page number using given page direction
     *
     * @param aPageDirection (aPageDirection>0 - next page, aPageDirection<0 - previous page)
     */
    public void movePage(int aPageDirection) throws Exception
    {
        // Needs a descriptor with a page number. There is no range check here; the fragment only
        // shows the arrows when hasPreviousPage or hasMorePages allows it. Example: on page 3, -1
        // requests page 2.
        goToPage(getPageDescriptor().getPageNo().intValue() + aPageDirection);
    }

    /**
     * Change current page number using given page number
     */
    public void goToPage(int aPageNumber) throws Exception
    {
        pageNumber = aPageNumber;

        Dictionary filter = (filterXml == null) ? null : filterXml;
        pagedPackageInfo.setPageNumber(aPageNumber);
        pagedPackageInfo.setFilter(filter);

        // the page is requested with a separate query that reports to this controller's handler
        PackageGetQuery get = new PackageGetQuery();
        get.addPackage(pagedPackageInfo);
        get.queryListener = getHandler();
        get.sendRequest(true);
    }

    public void goToFirstPage() throws Exception
    {
        goToPage(1);
    }

    /**
     * @param aBackType value returned by {@link #isBackAllowed()}
     */
    public void setBackAllowed(boolean aBackType)
    {
        backAllowed = aBackType;
    }

    public void openFilterWindow()
    {
        try {
            PageDescriptor pageDesc = getPageDescriptor();
            // Opens only when the descriptor names a filter template. The drawer is closed first
            // so it does not cover the new window.
            if (pageDesc != null && pageDesc.getFilterTemplateID() != null) {
                closeDrawer();
                String parameterName = pageDesc.getFilterID();
                eWindowManager.WindowLauncherBuilder launcher = eWindowManager.forWindow(pageDesc.getFilterTemplateID());
                launcher.putString("PARAMETR", parameterName);
                launcher.putExtra("FILTER_LIST", getStackControllerId());

                // The result for request 580 comes back through
                // PagedListFragment.onActivityResultReceived.
                launch(launcher.setRequestCode(580));
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 5437);
        }
    }

    public void openFilterOnce()
    {
        if (!loadStarted) {
            loadStarted = true;
            if (pageDescriptor2 != null && PageDescriptorHelper.isFilterBeforeList(pageDescriptor2)) {
                openFilterWindow();
            }
        }
    }

    @Override
    public PageDescriptor getPageDescriptor()
    {
        return pageDescriptor2;
    }

    @Override
    public void export(PackageGetQuery aGetQuery) throws Exception
    {
        loadAdditionalActions();
        // Responses to queries that do not carry this controller's paged info only reload
        // additional actions.
        if (this.pagedPackageInfo != null && aGetQuery.containsPackage(this.pagedPackageInfo)) {
            this.bankingPackage = cacheManager2.getCachedPackage(this.pagedPackageInfo);
            PackageList table = this.bankingPackage.getTable(TABLE_NAME);
            if (table != null && !table.isEmpty()) {
                // The descriptor must be set before openFilterOnce, which reads it to decide
                // whether the filter comes first.
                this.pageDescriptor2 = (PageDescriptor) table.getFirst();
                openFilterOnce();
                sendMessage(103);
            } else {
                // Without a descriptor, hasPageDescriptor() is false and the fragment leaves the
                // page bar untouched.
                this.pageDescriptor2 = null;
            }
            // Called whether or not a descriptor was found. bankingPackage is used without a null
            // check above.
            onPackageLoaded(this.bankingPackage);
            loadItems();
        }
    }

    @Override
    public boolean applyParameters(Bundle aArgsToUpdate)
    {
        // Called from push(). It drops the stored filter view data and reports that nothing was
        // updated.
        xmlDoc = null;
        return false;
    }

    @Override
    public void launch(eWindowManager.WindowLauncherBuilder aLauncher) throws Exception
    {
        // add page number param to launched PagedListController
        aLauncher.putExtra("PAGE_NUMBER", Integer.toString(pageNumber));

        if (this.pagedPackageInfo != null) {
            // The index is passed only when a paged request exists.
            aLauncher.putExtra("PACKAGE_INDEX", this.pagedPackageInfo.getIndex());
        }
        super.launch(aLauncher);
    }
}
