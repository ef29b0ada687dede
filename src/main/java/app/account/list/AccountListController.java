/*
 * Builds the account list from cached data packages. The constructor registers an accounts key and
 * a balance summary key with the pager. export then reads the balance summaries from the query's
 * package cache and the account table through the injected cache, and fillItems turns each loaded
 * account into an AccountListItem. export must run before fillItems: accountList stays null until
 * then, and fillItems adds nothing while it is null.
 */
package app.account.list;

import app.cache.PackageCache;
import app.currency.CurrencyUtils;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.IndexedPackageInfo;
import app.offline.PackageList;
import app.request.AccountPackageRequest;
import app.ui.util.TextFormatter;
import app.util3.AmountFormatter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.account.AccountPackage;
import com.dorrebex.android.modules.balancesummary.BalanceSummary;
import com.dorrebex.android.modules.balancesummary.BalanceSummaryPackage;

import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

import javax.inject.Inject;

public class AccountListController extends BaseListController {

	public PackageList<Account> accounts;

	@Inject
	public PackageCache cacheManager9;

	public List<Account> accountList;
	public PackageList<BalanceSummary> balanceSummaries;
	public IndexedPackageInfo balanceSummaryKey;

	public AccountListController(Bundle icicle) {
		super(icicle);
		IndexedPackageInfo accountsInfo = new IndexedPackageInfo("AA");
		// The balance summary key is kept in a field because export looks up the same package
		// again by this key.
		balanceSummaryKey = new IndexedPackageInfo("BS");
		pager.addPackage(accountsInfo);
		pager.addPackage(balanceSummaryKey);
	}

	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public WindowDescription createDataSource() {
		return new WindowDescription(7);
	}

	public BaseListItem createListItem(Account aAccount) {
		return new AccountListItem(this, aAccount);
	}

	/**
	 * Asks the injected cache for the account package with a fresh request and returns its account
	 * table; the cast throws ClassCastException if the cache returns another package type.
	 */
	public PackageList<Account> loadAccounts() throws Exception {
		return ((AccountPackage) cacheManager9.getCachedPackage(new AccountPackageRequest()))
				.getData().getAccountTable();
	}

	public String getBalanceText(int aIndex) {
		// With no summaries loaded, or an index outside the list, the result is an empty string;
		// with two summaries, index 2 fails the size check. Otherwise the balance is formatted
		// with the currency's decimal places and joined to the currency code.
		if ((balanceSummaries != null) && (aIndex >= 0) && (aIndex < balanceSummaries.size())) {
			BalanceSummary elem = balanceSummaries.get(aIndex);
			TextFormatter tf = new TextFormatter();
			String currencyName = elem.getCurrency().getCode();
			int digits = new CurrencyUtils().getDecimalPlaces(currencyName);
			return tf.formatWithContext(new String[] {
					AmountFormatter.formatWithDigits(elem.getBalance().doubleValue(), digits),
					currencyName });
		} else {
			return "";
		}
	}

	public int getSummaryCount() {
		return balanceSummaries == null ? 0 : balanceSummaries.size();
	}

	@Override
	public void export(PackageGetQuery aGetQuery) throws Exception {
		loadAdditionalActions();
		balanceSummaries = ((BalanceSummaryPackage) aGetQuery.getPackageCache()
				.getPackage(balanceSummaryKey)).getData().getBalanceSummaryTable();
		try {
			// accounts keeps the whole table, while accountList holds only its entry at index 0. A
			// failure here goes through ErrorHandler.rethrow with code 591, but a failure reading
			// balance summaries above is outside the try and propagates unchanged.
			accountList = (accounts = loadAccounts()).atIndex(0);
		} catch (Exception e) {
			ErrorHandler.rethrow(e, 591);
		}

	}

	@Override
	public void fillItems(List<BaseListItem> aItems) {
		if (accountList != null) {
			for (Account account : accountList) {
				aItems.add(createListItem(account));
			}
		}
	}
}
