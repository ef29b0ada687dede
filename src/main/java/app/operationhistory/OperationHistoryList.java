/*
 * Loads a paged operation-history package and turns its first table of operations into list rows,
 * with a date header before each run of operations booked on the same day. The constructor sets up
 * the paged request with the optional PARAMETR value. onPackageLoaded stores the operations, and
 * fillItems later reads them to build header and item rows. Both of those methods are synchronized
 * on this controller, so filling rows cannot interleave with replacing the operations.
 */
package app.operationhistory;

import app.config5.DateFormatter;
import app.dynamiclist.BaseListController;
import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.listitem.DividerListItem;
import app.menuaction.WindowDescription;
import app.dynamicmenu.ActivityController;
import app.util3.DateUtils3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.operationhistory.OperationHistory;
import com.dorrebex.android.modules.operationhistory.OperationHistoryData;
import com.dorrebex.android.modules.operationhistory.OperationHistoryPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.BankingPackage;

import java.util.Date;
import java.util.List;

public class OperationHistoryList extends PagedListController {

    /**
     * Null until a package is loaded, and fillItems adds no rows while it stays null.
     */
    public List<OperationHistory> operations;

    /**
     * Optional argument that is passed to both the paged request and the window description.
     */
    @Parameter(name = "PARAMETR", required = false)
    public String parameter;

    public OperationHistoryList(Bundle args) {
        super(args);
        setPagedPackageInfo(new PagedPackageInfoImpl<>("OH", parameter));
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        // 201 is the same id the fragment returns from getMenuResId.
        return new WindowDescription(201, parameter);
    }

    @Override
    public synchronized void onPackageLoaded(BankingPackage pkg) throws Exception {
        OperationHistoryData data = ((OperationHistoryPackage)pkg).getData();
        // Only the table at index 0 is kept and its rows are not sorted here, so the day grouping
        // in fillItems depends on the order the package delivers.
        operations = data.getOperationHistoryTable().atIndex(0);
    }

    public final OperationHistoryListItem createItem(BaseListController controller, OperationHistory item) {
        return new OperationHistoryListItem(controller, item);
    }

    @Override
    public synchronized void fillItems(List<BaseListItem> items) {
        if (operations != null) {
            ActivityController host = getHost();
            int size = operations.size();
            int lastIndex = size - 1;
            for (int i = 0; i < size; i++) {
                OperationHistory history = operations.get(i);
                Date accountDate = history.getAccountDate();
                // a date header opens each group of operations booked on the same day
                boolean startsNewDay = i == 0 || !DateUtils3.isSameDay(accountDate, operations.get(i - 1).getAccountDate());
                if (startsNewDay) {
                    DividerListItem header = new DividerListItem(host.getContext(), null);
                    header.leftText = DateFormatter.getDateFormat().format(accountDate);
                    items.add(header);
                }
                OperationHistoryListItem item = new OperationHistoryListItem(this, history);
                // The first row of each day group shows no top divider against its header, and
                // every later row in the group shows one.
                item.dividers.setTopVisible(!startsNewDay);
                DividerVisibility dividers = item.dividers;
                // Only the last row of the whole list shows a bottom divider, so for three
                // operations only index 2 does.
                dividers.setBottomVisible(i == lastIndex);
                items.add(item);
            }
        }
    }
}
