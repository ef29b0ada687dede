/*
 * Loads the account package keyed "AA" and lists a selected subset of its accounts. Each account
 * becomes an AccountListItem that keeps a reference back to this controller. The constructor
 * registers the package with the pager. export reads it back from the package cache and narrows
 * the account table. fillItems turns whatever accounts are current into rows.
 */
package app.deposit.accountlist;

import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.account.AccountData;
import com.dorrebex.android.modules.account.AccountPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public class AccountListController extends BaseListController
{
	public PackageList<Account> accounts;
	public final PackageInfoImpl accountPackageInfo;

	public AccountListController(Bundle bundle)
	{
		super(bundle);
		// accounts starts as an empty table, so fillItems adds no rows instead of failing if it
		// runs before export.
		accounts = new TableImpl<Account>();
		accountPackageInfo = new PackageInfoImpl<>("AA");
		pager.addPackage(accountPackageInfo);
	}

	@Override
	public Intent createIntent(Context context)
	{
		return null;
	}

	@Override
	public WindowDescription createDataSource()
	{
		return new WindowDescription(142);
	}

	public final AccountListItem createItem(Account account)
	{
		return new AccountListItem(this, account);
	}

	@Override
	public void export(PackageGetQuery result) throws Exception
	{
		ePackageCache.ePackageMap cache = result.getPackageCache();
		// The lookup uses the same PackageInfoImpl object that the constructor registered, so both
		// refer to one cache entry.
		AccountPackage pack = (AccountPackage) cache.getPackage(accountPackageInfo);
		AccountData accountData = pack.getData();
		// index 24 selects the accounts usable for opening a deposit
		accounts = accountData.getAccountTable().atIndex(24);
	}

	@Override
	public void fillItems(List<BaseListItem> resultList)
	{
		// Every account left after the index selection gets a row; there is no permission check
		// here, unlike the BravaTo list.
		for (Account account : accounts)
		{
			resultList.add(new AccountListItem(this, account));
		}
	}
}
