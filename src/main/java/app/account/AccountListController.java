/*
 * Supplies data to the account list screen. The constructor registers the "AA" account package and
 * the "BS" balance-summary package with the pager. export later reads both packages from the
 * query's cache into accounts and balanceSummaries. formatBalance and getBalanceCount read the
 * summaries by index, and getAccounts hands the account table to AccountContextMenus.
 */
package app.account;

import app.cache.PackageCache;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.format.MoneyFormatter;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.account.AccountPackage;
import com.dorrebex.android.modules.balancesummary.BalanceSummary;
import com.dorrebex.android.modules.balancesummary.BalanceSummaryPackage;
import com.dorrebex.datatypes.Money;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

import javax.inject.Inject;

public class AccountListController extends BaseListController
{
	@Inject
	public PackageCache	cacheManager;

	/**
	 * Starts as an empty table, so getAccounts returns a list even before export has run.
	 */
	public PackageList<Account>	accounts	= new TableImpl<Account>();

	public PackageInfoImpl	accountPackage	= new PackageInfoImpl<AccountPackage>("AA");

	public AccountListController(Bundle bundle ) 
	{
		super(bundle);
		// balanceSummaryPackage is declared further down but is already set here, because field
		// initializers run right after super(bundle) and before the rest of the constructor body.
		pager.addPackage(accountPackage);
		pager.addPackage(balanceSummaryPackage);
	}

	@Override
	public Intent createIntent(Context context)
	{
		return null;
	}

	public PackageList<BalanceSummary>	balanceSummaries;
	public PackageInfoImpl				balanceSummaryPackage	= new PackageInfoImpl<BalanceSummaryPackage>("BS");
	@Inject
	public MoneyFormatter				moneyFormatter;

	@Override
	public WindowDescription createDataSource()
	{
		return new WindowDescription(7);
	}

	public PackageList<Account> getAccounts()
	{
		return accounts;
	}

	public String formatBalance(int i)
	{
		// An index that is out of range, or one asked for before summaries are loaded, gives ""
		// instead of an exception; with 2 summaries, i = 2 returns "".
		if(balanceSummaries == null || i < 0 || i >= balanceSummaries.size())
		{
			return "";
		}

		BalanceSummary balanceSummary = balanceSummaries.get(i);
		Money balance = new Money(balanceSummary.getBalance(), balanceSummary.getCurrency());
		return moneyFormatter.formatMoney(balance);
	}

	@Override
	public void fillItems(List<BaseListItem> itemsList)
	{
	}

	public int getBalanceCount()
	{
		return balanceSummaries == null ? 0 : balanceSummaries.size();
	}

	@Override
	public void export(PackageGetQuery getQuery) throws Exception
	{
		loadAdditionalActions();

		BalanceSummaryPackage bspackage = (BalanceSummaryPackage) getQuery.getPackageCache().getPackage(balanceSummaryPackage);
		AccountPackage apackage = (AccountPackage) getQuery.getPackageCache().getPackage(accountPackage);

		// A failure on this line propagates unchanged, while a failure reading the account table
		// below is passed to ErrorHandler.rethrow with code 591.
		balanceSummaries = bspackage.getData().getBalanceSummaryTable();

		try
		{
			accounts = apackage.getData().getAccountTable();
		}
		catch(Exception e)
		{
			ErrorHandler.rethrow(e, 591);
		}

	}

}
