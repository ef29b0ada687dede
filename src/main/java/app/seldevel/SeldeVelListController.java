/*
 * Loads a package of SeldeVel orders and turns it into list rows, putting a date header before
 * each run of orders that share a day. onPackageLoaded stores the orders table, and fillItems
 * later walks it in order, comparing each order's date with the one before it. Top and bottom
 * dividers are set on each row so they depend on where it sits between headers and at the end.
 */
package app.seldevel;

import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.listitem.DynamicListViews;
import app.config5.DateFormatter;
import app.util3.DateUtils3;
import app.offline.PackageList;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.seldevel.SeldeVel;
import com.dorrebex.android.modules.seldevel.SeldeVelData;
import com.dorrebex.android.modules.seldevel.SeldeVelPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.list.ExtendedListModel;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.data.BankingPackage;

import java.util.Date;
import java.util.List;

public class SeldeVelListController extends ExtendedListModel {

    /**
     * Filled from the window's "PARAMETR" argument; it is used both in the paged package request
     * and in the data-source description.
     */
    @Parameter(name = "PARAMETR")
    public String objectId;

    /**
     * Stays null until onPackageLoaded runs, and fillItems adds nothing while it is null.
     */
    public PackageList<SeldeVel> orders;

    public SeldeVelListController(Bundle extras) {
        super(extras);
        // The paged package info pairs the "ZO" request type with objectId.
        setPagedPackageInfo(new PagedPackageInfoImpl<>("ZO", objectId));
    }

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(211, objectId);
    }

    @Override
    public void onPackageLoaded(BankingPackage aPackage) throws Exception {
        // The cast assumes the loaded package is a SeldeVelPackage; any other type throws
        // ClassCastException.
        SeldeVelData ezeData = ((SeldeVelPackage) aPackage).getData();
        orders = ezeData.getSeldeVelTable();
    }

    /**
     * Builds a row for one order without the divider settings that fillItems applies.
     */
    public final BaseListItem createListItem(SeldeVel seldeVelItem) {
        return new SeldeVelListItem(this, seldeVelItem);
    }

    /**
     * For a non-null date, builds a divider row labelled with the order-date string and the date
     * in the app's date format; for null, returns null so callers can skip the header.
     */
    public DividerListItem createDateHeader(Date date) {
        if (date != null) {
            DividerListItem item = new DividerListItem(getController(), null);
            String title = getController().getString(R.string.GENERAL_ORDERS_ORDER_DATE);
            String dateString = DateFormatter.getDateFormat().format(date);
            item.leftText = DynamicListViews.formatLabeledText(title, dateString);
            return item;
        }
        return null;
    }

    @Override
    public void fillItems(List<BaseListItem> itemList) {
        // An empty table leaves lastIndex at -1, and the loop does not run.
        if (null != this.orders) {
            int lastIndex = this.orders.size() - 1;
            int ordersCount = this.orders.size();
            for (int i = 0; i < ordersCount; i++) {
                SeldeVel order = this.orders.get(i);
                Date orderDate = order.getOrderDate();
                // The first row gets a header only if it has a date; later rows get one when their
                // day differs from the previous row's. For example, dates D1, D1, D2 give a header
                // before row 0, none before row 1, and one before row 2.
                boolean shouldAddDateDivider = (i == 0 && orderDate != null)
                        || (i != 0 && !DateUtils3.isSameDay(orderDate, this.orders.get(i - 1).getOrderDate()));
                if (shouldAddDateDivider) {
                    DividerListItem dateHeader = createDateHeader(orderDate);
                    if (dateHeader != null) {
                        itemList.add(dateHeader);
                    } else {
                        // When the header cannot be built because the date is null, the flag is
                        // cleared so the row keeps its own top divider.
                        shouldAddDateDivider = false;
                    }
                }
                SeldeVelListItem seldeVelListItem = new SeldeVelListItem(this, order);
                // A row under a date header hides its top divider, because the header already
                // separates it from the rows above.
                seldeVelListItem.getDividers().setTopVisible(!shouldAddDateDivider);
                // Only the final order shows a bottom divider, which closes off the list.
                seldeVelListItem.getDividers().setBottomVisible(i == lastIndex);
                itemList.add(seldeVelListItem);
            }
        }
    }
}
