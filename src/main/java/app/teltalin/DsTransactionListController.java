/*
 * Feeds the transaction list screen. onPackageLoaded keeps the transaction table from a
 * DsTransactionListPackage, and fillItems walks it in order, inserting a date divider before the
 * first transaction of each calendar day and setting each row's top and bottom divider lines.
 * applyParameters clears the loaded document, load flag, pager and filter and installs a fresh
 * paged request descriptor, so the next load starts over. The title comes from the page
 * descriptor.
 */
package app.teltalin;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.listitem.DividerVisibility;
import app.config5.DateFormatter;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.util3.DateUtils3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.dstransactionlist.DsTransactionListItem;
import com.dorrebex.android.modules.dstransactionlist.DsTransactionListPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DsTransactionListController extends PagedListController {

    @Nullable
    public PackageList<DsTransactionListItem> transactionItems;

    public DsTransactionListController(@Nullable Bundle args) {
        super(args);
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    @Nullable
    public Intent createIntent(@Nullable Context context) {
        return null;
    }

    @NotNull
    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(518);
    }

    @Override
    public void onStackChanged(boolean hasPrevious) {
        // Ignores the argument and always tells the base class there is a previous screen.
        super.onStackChanged(true);
    }

    @NotNull
    @Override
    public String getTitle() {
        String title = this.getPageDescriptor().getWindowTitle().toString();
        Intrinsics.checkNotNullExpressionValue(title, "toString(...)");
        return title;
    }

    @Override
    public void onPackageLoaded(@NotNull BankingPackage listContentPackage) {
        Intrinsics.checkNotNullParameter(listContentPackage, "listContentPackage");
        // Other package types are ignored and leave the previous table in place.
        if (listContentPackage instanceof DsTransactionListPackage) {
            transactionItems = ((DsTransactionListPackage) listContentPackage).getData().getTransactionListTable();
        }
    }

    public final TransactionListItemModel createItemRow(DsTransactionListItem item) {
        return new TransactionListItemModel(this, item);
    }

    @Override
    public void fillItems(@NotNull List<BaseListItem> listToFill) {
        Intrinsics.checkNotNullParameter(listToFill, "listToFill");
        if (this.transactionItems != null) {
            List items = this.transactionItems;
            int i = 0;
            // Example with items dated day A, day A, day B: divider A, row with top line hidden,
            // row with top line shown, divider B, then a row with top line hidden and bottom line
            // shown.
            for (int size = items.size(); i < size; i++) {
                DsTransactionListItem item = (DsTransactionListItem) items.get(i);
                Date purchaseDate = item.getPurchaseDate();
                // Throws NullPointerException if an item has no purchase date, which stops the
                // fill part way with earlier rows already added.
                Intrinsics.checkNotNullExpressionValue(purchaseDate, "getPurchaseDate(...)");
                // a date divider goes before the first item of every day
                boolean startsNewDay = true;
                if (i != 0) {
                    Object previous = items.get(i - 1);
                    Intrinsics.checkNotNullExpressionValue(previous, "get(...)");
                    Date date = ((DsTransactionListItem) previous).getPurchaseDate();
                    Intrinsics.checkNotNullExpressionValue(date, "getPurchaseDate(...)");
                    startsNewDay = !DateUtils3.isSameDay(purchaseDate, date);
                }
                if (startsNewDay) {
                    DividerListItem dividerItem = new DividerListItem(this.getContext(), null);
                    // The divider text is the purchase date in the app-wide date format.
                    dividerItem.leftText = DateFormatter.getDateFormat().format(purchaseDate);
                    listToFill.add(dividerItem);
                }
                TransactionListItemModel transactionListItemModel = new TransactionListItemModel(this, item);
                DividerVisibility dividers = transactionListItemModel.getDividers();
                // A row directly under a divider hides its top line. The bottom line shows only on
                // the last row of the whole list, not on the last row of each day.
                dividers.setTopVisible(!startsNewDay);
                dividers.setBottomVisible(i == items.size() - 1);
                listToFill.add(transactionListItemModel);
            }
        }
    }

    @Override
    public boolean applyParameters(@NotNull Bundle argsToUpdate) {
        Intrinsics.checkNotNullParameter(argsToUpdate, "argsToUpdate");
        // Clearing the document, load flag and pager before setting the new descriptor makes the
        // next request start over. The method returns false whatever the arguments.
        this.xmlDoc = null;
        this.loadStarted = false;
        this.pager.reset();
        this.xmlDoc = null;
        this.filterXml = null;
        setPagedPackageInfo(new PagedPackageInfoImpl<>("DS_TRANSACTION_LIST"));
        return false;
    }
}
