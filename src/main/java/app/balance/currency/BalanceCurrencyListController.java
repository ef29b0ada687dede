/*
 * Loads balance summaries from a query's package cache and turns each one into a currency list
 * row. The constructor registers the tag with the pager, and export looks up the cached package
 * under that same tag. The summary table it stores is then read by fillItems and getItemCount.
 * Until export succeeds, summaries stays null, so the count is 0 and no rows are added.
 */
package app.balance.currency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.IndexedPackageInfo;
import app.offline.PackageList;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.balancesummary.BalanceSummary;
import com.dorrebex.android.modules.balancesummary.BalanceSummaryPackage;

import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public class BalanceCurrencyListController extends BaseListController
{
	public List<Account> accounts;
	public final IndexedPackageInfo tag = new IndexedPackageInfo("BS");

	public PackageList<BalanceSummary> summaries;

	public BalanceCurrencyListController(Bundle arg)
	{
		super(arg);
		pager.addPackage(tag);
	}

	@Override
	public Intent createIntent(Context context)
	{
		return null;
	}

	@Override
	public WindowDescription createDataSource()
	{
		return new WindowDescription(115);
	}

	public BaseListItem createListItem(BalanceSummary data)
	{
		return new BalanceCurrencyListItem(this, data);
	}

	public int getItemCount()
	{
		return summaries == null ? 0 : summaries.size();
	}

	@Override
	public void export(PackageGetQuery query) throws Exception
	{
		loadAdditionalActions();
		try
		{
			// Any failure here goes to ErrorHandler.rethrow with code 316, and summaries keeps its
			// previous value; this includes a missing package or one of another type that makes
			// the cast fail.
			summaries = ((BalanceSummaryPackage) query.getPackageCache().getPackage(tag)).getData().getBalanceSummaryTable();
		}
		catch (Exception e)
		{
			ErrorHandler.rethrow(e, 316);
		}
	}

	@Override
	public void fillItems(List<BaseListItem> items)
	{
		if (summaries != null && summaries.size() > 0)
		{
			int size = summaries.size();
			for (int i = 0; i < size; i++)
			{
				BalanceSummary eachItem = summaries.get(i);
				final BaseListItem listItem = createListItem(eachItem);
				items.add(listItem);
			}
		}
	}

}
