/*
 * Turns a package's item and header tables into list rows, placing a header row before each run of
 * items that share a header. createRequests unwraps the data and passes the window's manager to
 * buildRows. buildRows walks the items in order, looks up each item's header by ID with
 * findHeader, and emits rows through createHeaderRow and createItemRow. Each row gets its own
 * SelectionConfig built from that manager.
 */
package app.quarelio.rows;

import app.adapter.ItemListAdapter;
import app.details2.DetailsHeaderPresenter;
import app.details2.DetailsItemPresenter;
import app.listitem.BaseListItem;
import app.request.factory.RequestFactory;
import app.selection.SelectionConfig;
import app.window.SimpleWindow2;
import app.window.WindowHelper;

import android.text.TextUtils;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.android.modules.quarelio.QuareLioData;
import com.dorrebex.android.modules.quarelio.QuareLioPackage;

import java.util.ArrayList;
import java.util.List;

public class QuareLioRowConverter implements RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter> {

    @Override
    public List<BaseListItem> createRequests(QuareLioPackage quareLioPackage, SimpleWindow2 simpleWindow, ItemListAdapter itemListAdapter) {
        // A null package gives the inherited DEFAULT_REQUESTS instead of a list built here.
        if (quareLioPackage == null)
            return DEFAULT_REQUESTS;
        return buildRows(quareLioPackage.getData().getItemTable(),
                quareLioPackage.getData().getHeaderTable(),
                simpleWindow.getManager());
    }

    /**
     * Items with header IDs A, A, empty, A give header A, item, item, item, header A, item,
     * because the empty ID clears openedHeaderId and A opens again. An ID with no matching header
     * adds no header row and also clears it.
     */
    public List<BaseListItem> buildRows(List<QuareLioItem> items, List<QuareLioHeader> headers, WindowHelper windowHelper) {
        List<BaseListItem> rows = new ArrayList<>();
        // a header row is only added when the header differs from the previous item's header
        String openedHeaderId = null;
        for (QuareLioItem item : items) {
            if (!TextUtils.isEmpty(item.getHeaderID())) {
                QuareLioHeader quareLioHeader = findHeader(item.getHeaderID(), headers);
                if (quareLioHeader != null && !quareLioHeader.getObjID().equals(openedHeaderId)) {
                    rows.add(createHeaderRow(quareLioHeader, new SelectionConfig(windowHelper, null)));
                    openedHeaderId = quareLioHeader.getObjID();
                } else if (quareLioHeader != null) {
                    openedHeaderId = quareLioHeader.getObjID();
                } else {
                    openedHeaderId = null;
                }
            } else {
                openedHeaderId = null;
            }

            // Every item gets a row, whether or not a header was found for it.
            rows.add(createItemRow(item, new SelectionConfig(windowHelper, null)));
        }
        return rows;

    }

    public BaseListItem createItemRow(QuareLioItem item, SelectionConfig selectionConfig) {
        return new DetailsItemPresenter(selectionConfig.getManager().getContext(),
                item, selectionConfig);

    }

    public BaseListItem createHeaderRow(QuareLioHeader quareLioHeader, SelectionConfig selectionConfig) {
        return new DetailsHeaderPresenter(selectionConfig.getManager().getContext(),
                quareLioHeader, selectionConfig);

    }

    /**
     * Linear search that returns the first header whose ObjID equals the ID, or null when none
     * matches.
     */
    public final QuareLioHeader findHeader(String headerId, List<QuareLioHeader> headerList) {
        for (QuareLioHeader header : headerList) {
            if (header.getObjID().equals(headerId))
                return header;
        }
        return null;
    }
}
