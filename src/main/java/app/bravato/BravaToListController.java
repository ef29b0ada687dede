/*
 * Loads one account and the paged list of BravaTo entries that belong to it, using the account id
 * passed in the bundle, and turns the permitted entries into list rows. The constructor registers
 * both packages with the pager under that id. lastItems is written in two places: onPackageLoaded
 * sets it from each BravaToPackage as it arrives, and export sets it again from the session cache
 * together with account. fillItems reads whichever value was written last, and getAccount hands
 * the account to the fragment for its header.
 */
package app.bravato;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.bravato.BravaTo;
import com.dorrebex.android.modules.bravato.BravaToPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

/**
 * Kontroler listy blokad
 */

public class BravaToListController extends PagedListController {
    
    public String aAccountID; // id aktywnego konta
    public PackageList<BravaTo> lastItems;
    public Account account;
    
    public BravaToListController(Bundle bundle) {
        super(bundle);
        
        // The id comes only from the "PARAMETR" key. If it is missing, construction stops with a
        // RuntimeException, so no package is ever registered with a null id.
        aAccountID = bundle.getString("PARAMETR");
        if (aAccountID == null) {
            throw new RuntimeException("eBravaToListController::aAccountID is null");
        }
        
        // Two package infos share the one account id: the single Account object under "AA", and
        // the paged BravaTo list under "BT".
        PackageInfoImpl i4p = new PackageInfoImpl<Account>("AA");
        // setSingleObjectId narrows the "AA" package to the one account this list belongs to, not
        // every account.
        i4p.setSingleObjectId(aAccountID);
        pager.addPackage(i4p);
        
        PagedPackageInfoImpl pagedPackageInfo = new PagedPackageInfoImpl<>("BT", aAccountID);
        pager.addPackage(pagedPackageInfo);
        // Only the "BT" info is passed to setPagedPackageInfo; the "AA" info is registered with
        // the pager but is not handed over as the paged one.
        setPagedPackageInfo(pagedPackageInfo);
    }
    
    @Override
    public Intent createIntent(Context context) {
        return null;
    }
    
    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(13, aAccountID);
    }
    
    @Override
    public void onPackageLoaded(BankingPackage pack) throws Exception {
        if(pack instanceof BravaToPackage) {
            BravaToPackage btPackage = (BravaToPackage)pack;
            lastItems = btPackage.getData().getBravaToTable();
        }
    }

	/**
	 * This returns null until export has run, because export is the only method in this class that
	 * assigns account.
	 */
	public Account getAccount()
	{
		return account;
	}
	
	@Override
    public void export(PackageGetQuery result) throws Exception
	{
        super.export(result);
        ePackageCache.ePackageMap sessionCache = result.getPackageCache();
        // This runs after super.export, so the table read from the session cache replaces any list
        // that onPackageLoaded stored earlier.
        lastItems = sessionCache.getTable("BT", aAccountID, "BLT");
        account = (Account) sessionCache.findObject("AA", aAccountID);
    }
    
    
    @Override
    public void fillItems(List<BaseListItem> resultList) {
        // No rows are added while lastItems is still null, for example before any load. Entries
        // failing isPermitted(0) are skipped: three loaded entries with one not permitted give two
        // rows.
        if (lastItems != null) {
            for (BravaTo item : lastItems) {
                if (item.isPermitted(0)) {
                    resultList.add(new BravaToListItem(getContext3(),item));
                }
            }
        }
    }
}
