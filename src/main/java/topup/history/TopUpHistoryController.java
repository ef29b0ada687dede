/*
 * Drives a paged list of top-up operation history. It requests packages by the "OH" key and the
 * PARAMETR value from the window's arguments. Each loaded package replaces historyTable. fillItems
 * then turns the table into rows, inserting a date divider before the first operation of each day
 * and setting each row's divider visibility.
 */
package topup.history;

import app.config5.DateFormatter;
import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.util3.DateUtils3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.operationhistory.OperationHistory;
import com.dorrebex.android.modules.operationhistory.OperationHistoryPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.Date;
import java.util.List;

public class TopUpHistoryController extends PagedListController {

    public PackageList<OperationHistory> historyTable = new TableImpl<>();

    public TopUpHistoryController(Bundle aParameterBundle) {
        super(aParameterBundle);
        // The paged request is keyed by "OH" plus the PARAMETR string from the argument bundle.
        setPagedPackageInfo(new PagedPackageInfoImpl<>("OH", aParameterBundle.getString("PARAMETR")));
    }

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(255);
    }

    @Override
    public void onPackageLoaded(BankingPackage aPackage) throws Exception {
        // A package without a table clears the list rather than keeping the previous page's rows;
        // otherwise the rows are copied into a new table.
        TableImpl table = ((OperationHistoryPackage)aPackage).getData().getOperationHistoryTable();
        if(table == null) {
            historyTable.clear();
        } else {
            historyTable = new TableImpl<>(table);
        }

    }

    public final BaseListItem createItem(OperationHistory aHistoryItem) {
        return new TopUpHistoryListItem(this, aHistoryItem);
    }

    @Override
    public void fillItems(List<BaseListItem> aContentList) {
        // This is the index of the last row, so it is -1 when the table is empty and the loop does
        // not run.
        int size = this.historyTable.size() - 1;

        for(int i = 0; i < this.historyTable.size(); ++i) {
            OperationHistory historyItem = this.historyTable.get(i);
            Date date = historyItem.getSendDate();
            // A date header goes before the first item of each new day
            boolean sandwich = i == 0 || !DateUtils3.isSameDay(date, this.historyTable.get(i - 1).getSendDate());
            if(sandwich) {
                DividerListItem listItem = new DividerListItem(this.getHost().getContext(), null);
                listItem.leftText = DateFormatter.getDateFormat().format(date);
                aContentList.add(listItem);
            }

            TopUpHistoryListItem item = new TopUpHistoryListItem(this, historyItem);
            // For dates Mon, Mon, Tue: rows 0 and 2 get headers and hide their top divider, row 1
            // shows it, and only row 2, as the last, shows its bottom divider.
            item.getDividers().setTopVisible(!sandwich);
            item.getDividers().setBottomVisible(i == size);
            aContentList.add(item);
        }

    }
}
