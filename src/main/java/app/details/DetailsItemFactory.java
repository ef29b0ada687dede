/*
 * Turns a list of detail items into rows for a details list. buildItemsExpanded walks the items in
 * order and makes a two-line row of label and formatted value for each. It adds a divider row
 * before an item whenever a header is found for it, and appends a PDF confirmation row at the end
 * when the controller's logic object permits that capability. Rows under a collapsed header are
 * built but not added. The controller field is set on each build and read later by URL click
 * listeners, so those clicks open links through whichever controller built the list last.
 */
package app.details;

import app.details.format.QuareLioFormatter;
import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.listitem.DoubleLineListItem;
import app.offline.PackageList;
import app.ui.util.UrlUtils;
import app.util3.ResourceUtils;

import android.content.Context;
import android.view.View;

import com.dorrebex.android.datatypes.DetailsValueType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;
import java.util.List;

public class DetailsItemFactory {
    /**
     * Set by buildItemsExpanded and read when a URL row is tapped, not when its listener is
     * attached.
     */
    public ControllerHost controller;

    /**
     * The second line comes from the formatter. The view is made neither focusable nor clickable
     * so taps fall through to the list's own item click handling; setupUrlClick turns clickability
     * back on for URL rows.
     */
    public DoubleLineListItem createDetailsItem(Context context, final QuareLioItem detailsItem, QuareLioFormatter quareLioUtils) {
        DoubleLineListItem listItem = createListItem(context, detailsItem);
        listItem.firstLine = detailsItem.getLabel();
        listItem.secondLine = quareLioUtils.formatItem(detailsItem);
        listItem.createView().setFocusable(false);
        listItem.createView().setClickable(false);
        return listItem;
    }

    public BaseListItem createHeaderItem(Context context, QuareLioHeader header, QuareLioFormatter quareLioUtils) {
        // A null header still yields a divider, just with empty text.
        final String headerText = header != null ? quareLioUtils.formatHeader(header) : "";
        DividerListItem divider = new DividerListItem(context, header);
        divider.leftText = headerText;
        return divider;
    }

    public final BaseListItem createPdfItem(Context context, LogicObject logicObject) {
        return new PdfConfirmationItem(context, logicObject);
    }

    public void setupUrlClick(final QuareLioItem detailsItem, DoubleLineListItem listItem) {
        // Undoes the non-clickable setting that createDetailsItem applied, so this row takes its
        // own taps.
        listItem.createView().setClickable(true);
        listItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the host is the one stored by the most recent build.
                ControllerHost host = controller;
                String parameter = detailsItem.getParameter();
                // Title and message resources are looked up but not passed on
                ResourceUtils.getString(R.string.INFORMATION_TITLE);
                ResourceUtils.getString(R.string.MAP_WWW_NO_MOBILE_VERSION);
                UrlUtils.openUrl(host, parameter);
            }
        });
    }

    public DoubleLineListItem createListItem(Context context, QuareLioItem detailsItem) {
        return new DoubleLineListItem(context, detailsItem);
    }

    public void buildItems(GenericDetailsController controller,
                           List<QuareLioItem> detailsItemList,
                           PackageList<QuareLioHeader> headers,
                           List<BaseListItem> listToFill,
                           QuareLioFormatter quareLioUtils) {
        buildItemsExpanded(controller, detailsItemList, headers, listToFill, null, quareLioUtils);
    }

    public void buildItemsExpanded(GenericDetailsController controller,
                                   List<QuareLioItem> detailsItemList,
                                   PackageList<QuareLioHeader> headers,
                                   List<BaseListItem> listToFill,
                                   HashMap<String, Boolean> headersExpanded,
                           QuareLioFormatter quareLioUtils)
    {
        // Stored before any row is made so the URL listeners created below can reach it.
        this.controller = controller;
        Context context = controller.getHost().getContext();

        if (detailsItemList != null) {
            // Starts expanded, so items before the first header are always added. With no map, as
            // from buildItems, every item is added.
            boolean lastHeaderExpand = true;
            QuareLioHeader lastFoundHeader = null;
            for (QuareLioItem detailsItem : detailsItemList) {
                DoubleLineListItem listItem = createDetailsItem(context, detailsItem, quareLioUtils);
                QuareLioHeader foundHeader = QuareLioFormatter.findHeaderForItem(detailsItem, lastFoundHeader, new TableImpl<>(headers));

                if (foundHeader != null) {
                    listToFill.add(createHeaderItem(context, foundHeader, quareLioUtils));
                    // The flag changes only when the map holds this header's ID; otherwise the
                    // previous section's state carries over. A key mapped to null would throw when
                    // unboxed.
                    if (headersExpanded != null && headersExpanded.containsKey(foundHeader.getObjID())) {
                        lastHeaderExpand = headersExpanded.get(foundHeader.getObjID());
                    }
                    lastFoundHeader = foundHeader;
                }

                // The listener is attached even when the row is then left out of a collapsed
                // section.
                if (detailsItem.getValueType() == DetailsValueType.URL) {
                    setupUrlClick(detailsItem, listItem);
                }
                if (lastHeaderExpand) {
                    listToFill.add(listItem);
                }
            }

            // Only reached with a non-null item list; the capability is checked by its ordinal.
            if (controller.getLogicObject() != null
                    && controller.getLogicObject().isPermitted(Capability.PDF_CONFIRMATION.ordinal())) {
                LogicObject logicObject = controller.getLogicObject();
                listToFill.add(new PdfConfirmationItem(context, logicObject));
            }
        }
    }
    
}
