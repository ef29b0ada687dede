/*
 * Drives the paged transaction-history list for one account. applyParameters resets paging and,
 * when an object id is given, queues the history request together with a single-account request;
 * export then reads that account from the package cache to set the account name. onPackageLoaded
 * keeps the history rows and package summaries from an AccountHistoryPackage, and fillItems turns
 * the rows into list items with a date divider before each new day. The fragment reads the account
 * name, filter flag and summaries back from this controller.
 */
package app.accounthistory;

import app.cache.PackageCache;
import app.config5.DateFormatter;
import app.dynamiclist.PagedListController;
import app.dynamicmenu.ActivityController;
import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.util3.DateUtils3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.accounthistory.AccountHistory;
import com.dorrebex.android.modules.accounthistory.AccountHistoryData;
import com.dorrebex.android.modules.accounthistory.AccountHistoryPackage;
import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class AccountHistoryListController extends PagedListController {

	/**
	 * Id of the account whose history is listed, read from the PARAMETR argument; when null, the
	 * history request goes out without an id and no account request is added.
	 */
	@Parameter(name = "PARAMETR", required=false)
	public String objectId;
	public String searchConstraint = "";

	@Inject
	public PackageCache cacheManager16;
	
	/**
	 * Single-account request built in applyParameters only when objectId is non-null; export looks
	 * the account up in the cache only when this has been set.
	 */
	public PackageInfoImpl<PackageInfoImpl> packageInfo;
	public PackageList<AccountHistory> accountHistories;
	public String accountName;
	/**
	 * Asks the fragment to open the filter window after the next load; the fragment clears it once
	 * the window has been opened.
	 */
	public boolean filterVisible = false;
	/**
	 * Summary rows from the last history package, bound to the fragment's summary panel; null
	 * until such a package arrives.
	 */
	@Nullable
	public PackageList<PackageSummary> packageSummaries;

	public AccountHistoryListController(Bundle args) {
		super(args);
	}

	@Override
	public String getTitle() {
		// The title comes from the page descriptor; with no descriptor the title is null.
		PageDescriptor desc = getPageDescriptor();
		return desc != null ? desc.getWindowTitle().toString() : null;
	}

	@Override
	public Intent createIntent(Context ctx) {
		return null;
	}

	@Override
	public WindowDescription createDataSource() {
		return new WindowDescription(11, objectId);
	}

	@Override
	public void onPackageLoaded(BankingPackage pack) throws Exception {
		// Only account-history packages are handled, and both tables are replaced together each
		// time one arrives.
		if (pack instanceof AccountHistoryPackage) {
			AccountHistoryData list = ((AccountHistoryPackage) pack).getData();
			accountHistories = list.getAccountHistoryTable();
			packageSummaries = list.getPackageSummaryTable();

		}
	}

	public final AccountHistoryListItem createItem(AccountHistory item) {
		return new AccountHistoryListItem(this, item);
	}

	public String getAccountName() {
		return accountName;
	}

	@Override
	public void export(PackageGetQuery packageRequest) throws Exception {
		super.export(packageRequest);
		// The cache lookup and account name follow only when packageInfo was set; the cast expects
		// the cached object for this id to be an Account.
		if (packageInfo != null) {
			Account singleObject = (Account) cacheManager16.getSingleObject(packageInfo
					.setSingleObjectId(objectId));
			setAccountName(singleObject.getName());
		}

	}

	/**
	 * Each history row yields one item, preceded by a date divider when its book date falls on a
	 * different day than the previous row. For book dates Mon, Mon, Tue the output is divider,
	 * item, item, divider, item. An item's top divider is hidden right under a date divider, and
	 * only the last item shows its bottom divider.
	 */
	@Override
	public void fillItems(List<BaseListItem> listItems) {
		// With no history loaded yet, nothing is added.
		if (accountHistories != null) {
			ActivityController ac = getHost();
			int sz = accountHistories.size();
			int lastIdx = sz - 1;
			for (int i = 0; i < sz; i++) {
				AccountHistory accountHistory = accountHistories.get(i);
				Date bookDate = accountHistory.getBookDate();
				boolean displayDate = i == 0 || !DateUtils3.isSameDay(bookDate, accountHistories.get(i-1).getBookDate());
				if (displayDate) {
					DividerListItem dateItem = new DividerListItem(ac.getContext(), null);
					dateItem.leftText = DateFormatter.getDateFormat().format(bookDate);
					listItems.add(dateItem);
				}
				AccountHistoryListItem listItem = createItem(accountHistory);
				listItem.getDividers().setTopVisible(!displayDate);
				listItem.getDividers().setBottomVisible(i == lastIdx);
				listItems.add(listItem);
			}
		}
	}

	public boolean isFilterVisible() {
		return filterVisible;
	}

	@Nullable
	public PackageList<PackageSummary> getPackageSummaries() {
		return packageSummaries;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setFilterVisible(boolean filterVisible) {
		this.filterVisible = filterVisible;
	}

	/**
	 * Clears the loaded document, filter, search text and pager so the next load starts from the
	 * first page. With an object id, the paged history request carries that id, and a second
	 * request for the single account is added to the pager. Always returns false.
	 */
	@Override
	public boolean applyParameters(Bundle args) {
		xmlDoc = null;
		searchConstraint = "";
		loadStarted = false;
		pager.reset();
		xmlDoc = null;
		filterXml = null;
		if (objectId != null) {
			setPagedPackageInfo(new PagedPackageInfoImpl<>(
					"AH", objectId));

			packageInfo = new PackageInfoImpl<>(
					"AA");
			packageInfo.setSingleObjectId(objectId);

			pager.addPackage(packageInfo);
		} else {
			setPagedPackageInfo(new PagedPackageInfoImpl<>(
					"AH"));
		}
		return false;
	}

	/**
	 * True only when the saved PARAMETR value equals the current objectId. A missing value makes
	 * the equals call throw on null, which is caught and reported as false.
	 */
	@Override
	public boolean restoreState(Bundle args) {
		try {
			Object cash = args.get("PARAMETR");
			return cash.equals(objectId);
		} catch (Exception ex) {
			return false;
		}
	}
}
