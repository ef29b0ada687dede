/*
 * Turns detail items and their headers into list rows. For each item it builds a two-line row,
 * adds a divider row when a new header begins, and makes URL items clickable. It adds the item row
 * only while the current section counts as expanded. The controller host is stored on every build,
 * and the link click handlers read it later.
 */
package app.quarelio;

import app.config5.GenericDetailsLinkConfig;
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
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;
import java.util.List;

public class QuareLioRowBuilder {

    /**
     * Overwritten by each buildRowsWithExpansion call. Link listeners read it at click time, so
     * building again with another controller also redirects clicks on rows built earlier.
     */
    public ControllerHost controller;

    public void buildRows(ControllerHost aController,
                          List<QuareLioItem> aItemsLit,
                          PackageList<QuareLioHeader> headers,
                          List<BaseListItem> aListToFill,
                          QuareLioFormatter quareLioUtils) {
    	// Passes a null expansion map, which leaves every section expanded.
    	buildRowsWithExpansion(aController, aItemsLit, headers, aListToFill, null, quareLioUtils);
    }

    public void buildRowsWithExpansion(ControllerHost aController, List<QuareLioItem> aItemsLit,
    		PackageList<QuareLioHeader> headers, List<BaseListItem> aListToFill, HashMap<String, Boolean> aExpandedItems, QuareLioFormatter quareLioUtils) {
    	controller = aController;
    	Context context = controller.getHost().getContext();
    	QuareLioHeader currentDetailHeader = null;
    	// A null item list adds nothing. Rows are appended to aListToFill, which is never cleared.
    	if (aItemsLit != null) {
	    	// Starts true and changes only when a new header appears in the map, so a header
	    	// missing from the map keeps the previous section's state. Example: with the map {A:
	    	// false}, header A hides its items, and a following header B that is not in the map
	    	// keeps them hidden.
	    	boolean expanded = true;
	    	for(QuareLioItem item : aItemsLit) {    	
	    		// Every item row is built and formatted, even when its section is collapsed and
	    		// the row is never added.
	    		DoubleLineListItem newLine = createItemRow(context, item, quareLioUtils);
	    		// The current header is passed in so the formatter can decide whether this item
	    		// starts a new section; a new TableImpl around the headers is made for each item.
	    		QuareLioHeader itemHeader = QuareLioFormatter.findHeaderForItem(item, currentDetailHeader, new TableImpl<>(headers));
	    		if (itemHeader != null) {
	                aListToFill.add(createHeaderRow(context, itemHeader, quareLioUtils));
	                if (aExpandedItems != null && aExpandedItems.containsKey(itemHeader.getObjID())) {
	                	expanded = aExpandedItems.get(itemHeader.getObjID());
	                }
	    			currentDetailHeader = itemHeader;
	    		}
	    		if (item.getValueType() == DetailsValueType.URL) {
	    			bindWebLinkClick(item, newLine);
	    		}
	    		if (expanded) {
	    			aListToFill.add(newLine);
	    		}
	    	}
    	}
    }

	/**
	 * The body is empty, so calling it adds no divider.
	 */
	public void addDivider(List<BaseListItem> listToFill, boolean isEmptyHeader) {
    }

	public DoubleLineListItem createRow(Context aContext, QuareLioItem aItem) {
		return new DoubleLineListItem(aContext, aItem);
	}

	public BaseListItem createHeaderRow(Context aContext, QuareLioHeader aItem, QuareLioFormatter quareLioUtils) {
    	// A null header gives an empty divider text.
    	String text = aItem != null ? quareLioUtils.formatHeader(aItem) : "";
    	DividerListItem header = new DividerListItem(aContext, aItem);
    	header.leftText = text;
        return header;
    }

    public DoubleLineListItem createItemRow(Context aContext, QuareLioItem aItem, QuareLioFormatter quareLioUtils) {
        DoubleLineListItem listItem = createRow(aContext, aItem);
        listItem.firstLine = aItem.getLabel();
        listItem.secondLine = quareLioUtils.formatItem(aItem);
        // Item rows start out non-focusable and non-clickable; bindWebLinkClick turns clicking
        // back on for URL items.
        listItem.createView().setFocusable(false);
        listItem.createView().setClickable(false);
        return listItem;
    }

    public void bindWebLinkClick(final QuareLioItem aItem, DoubleLineListItem aListItem) {
    	// The confirmation flag is read from GenericDetailsLinkConfig, defaulting to false, when
    	// the row is bound. It is captured then, so later config changes do not affect that row.
    	final Boolean showConfirm = ((GenericDetailsLinkConfig) eMobileBankingApp.getInstance()
    			.getConfigFactory().getConfig(GenericDetailsLinkConfig.configName)).getValueOrDefault(Boolean.class, false);
		aListItem.createView().setClickable(true);  
		aListItem.setClickListener(
				new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// The item's parameter is used as the address to open, together with
							// the title and message shown when confirming.
							UrlUtils.openUrlOrConfirm(controller, aItem.getParameter(),
                                    ResourceUtils.getString(R.string.INFORMATION_TITLE),
                                    ResourceUtils.getString(R.string.MAP_WWW_NO_MOBILE_VERSION),
                                    showConfirm);
						}
					}
				);
    }

}
