/*
 * Controls a paged list of credit history records for the object ID passed under PARAMETR. When a
 * package loads it keeps the record table, and fillItems turns that table into rows: a date
 * divider before the first record and before each record booked on a different day from the one
 * before, then one CreditHistoryItem per record. Divider lines are set so that a record directly
 * under a date header has no top divider and only the last record has a bottom divider.
 */
package app.loanhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.config5.DateFormatter;
import app.menuaction.WindowDescription;
import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.offline.PackageList;
import app.util3.DateUtils3;

import com.dorrebex.android.modules.credithistory.CreditHistory;
import com.dorrebex.android.modules.credithistory.CreditHistoryPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import java.util.Date;
import java.util.List;

public class CreditHistoryList extends PagedListController {

    public PackageList<CreditHistory> creditHistories;
    public String objectId;

    public CreditHistoryList(Bundle arguments) {
        super(arguments);
        objectId = arguments.getString("PARAMETR");
        // The same object ID keys both the paged package request and the window description.
        setPagedPackageInfo(new PagedPackageInfoImpl<>("CT", objectId));
    }


    @Override
    public Intent createIntent(Context ctx) {
        return null;
    }


    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(-145, objectId);
    }

    @Override
    public void onPackageLoaded(BankingPackage module) throws Exception {
        creditHistories = ((CreditHistoryPackage) module).getData().getCreditHistoryTable();
    }

    public final BaseListItem createItem(CreditHistory row) {
        BaseListItem leaf = new CreditHistoryItem(this, row);
        return leaf;
    }

    @Override
    public void fillItems(List<BaseListItem> list) {

        // Before the first package load the table is null and the list gets no items.
        if (creditHistories != null) {


            Context ctx = getHost().getContext();
            int count = creditHistories.size();

            for (int i = 0; i < count; ++i) {
                CreditHistory current = creditHistories.get(i);
                Date currentDate = current.getBookDate();
                // Example: book dates Mon, Mon, Tue put headers before records 0 and 2; record 1
                // alone gets a top divider, and only record 2 gets a bottom divider.
                boolean displayHeader = i == 0
                        || !DateUtils3.isSameDay(currentDate, creditHistories.get(i - 1).getBookDate());

                if (displayHeader) {
                    DividerListItem divider = new DividerListItem(ctx, null);
                    divider.leftText = DateFormatter.getDateFormat().format(currentDate);
                    list.add(divider);
                }

                CreditHistoryItem listItem = new CreditHistoryItem(this, current);

                listItem.dividers.setTopVisible(!displayHeader);
                listItem.dividers.setBottomVisible(i == count - 1);
                list.add(listItem);
            }
        }

    }

}
