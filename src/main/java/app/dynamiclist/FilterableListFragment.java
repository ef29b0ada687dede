/*
 * Base for list screens whose rows can be narrowed by a text filter. loadItems refills allItems
 * through the subclass's fillItems while holding a lock on that list, then copies it, whole or
 * filtered, into visibleItems, the list the screen shows. Filtering runs through an
 * android.widget.Filter whose background step matches a snapshot of allItems and whose publish
 * step replaces visibleItems only while textEnteredInFilter is set. filterText is shared by both
 * paths, so the last text passed to the Filter also governs later filtered reloads.
 */
package app.dynamiclist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Filter;
import android.widget.Filterable;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.eActivityList;

import java.util.ArrayList;
import java.util.List;

import app.dialog4.DialogManager;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;

public abstract class FilterableListFragment extends ActivityController implements Filterable {
    public boolean hasFilter = true;
    public boolean filterOn = false;
    public boolean voiceResult = false;
    public boolean textEnteredInFilter = false;
    public boolean selectFirstItem = false;
    /**
     * Latest filter text; loadItems and refreshFilteredItems reuse it when the filter is on.
     */
    public CharSequence filterText = "";

    public Intent intent;
    public List<BaseListItem> visibleItems = new ArrayList<BaseListItem>();
    public List<BaseListItem> allItems = new ArrayList<BaseListItem>();
    public boolean refreshRequested = false;

    public FilterableListFragment(Bundle args) {
        super(args);
    }

    /**
     * Rebuilds visibleItems from the items of allItems that match the current filterText, keeping
     * their order.
     */
    public void refreshFilteredItems() {
        getVisibleItems().clear();
        for (BaseListItem item : getAllItems()) {
            if (item.matchesFilter(filterText.toString())) {
                getVisibleItems().add(item);
            }
        }
    }

    /**
     * Only sets the flag read by isRefreshRequested.
     */
    public void requestRefresh() {
        refreshRequested = true;
    }

    public CharSequence getFilterText() {
        return filterText;
    }

    @Deprecated
    public synchronized eActivityList getActivityList() {
        return (eActivityList) getWindow();
    }

    /**
     * The list items are built on the host window's context; these names all return it.
     */
    public Context getController() {
        return getContext();
    }

    public Context getContext3() {
        return getContext();
    }

    public Context getActivityContext() {
        return getContext();
    }

    public Context getHostActivity() {
        return getContext();
    }

    public DialogManager getDialogs() {
        return getDialogManager();
    }

    public List<BaseListItem> getVisibleItems() {
        return visibleItems;
    }

    public Filter getFilter() {
        // A new Filter object is created on each call.
        return new Filter() {
            public FilterResults performFiltering(CharSequence constraint) {
                // Stored before matching so that later reloads apply the same text.
                filterText = constraint;

                ArrayList<BaseListItem> resultList = new ArrayList<BaseListItem>();
                int count = 0;
                List<BaseListItem> source = getAllItems();
                List<BaseListItem> snapshot;
                // Copying under the same lock that loadItems holds while refilling means matching
                // never sees a half-filled list.
                synchronized (source) {
                    snapshot = new ArrayList<BaseListItem>(source);
                }
                for (BaseListItem item : snapshot) {
                    if (item.matchesFilter(filterText.toString())) {
                        resultList.add(item);
                        count++;
                    }
                }

                FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = resultList;
                filterResults.count = count;

                return filterResults;
            }

            public void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread; results are dropped unless text was entered in the
                // filter, so the visible list stays as loaded.
                List<BaseListItem> resultList = (List<BaseListItem>) results.values;
                if (resultList != null && textEnteredInFilter) {
                    List<BaseListItem> visibleItems = getVisibleItems();
                    visibleItems.clear();
                    visibleItems.addAll(resultList);

                    // After the rows are replaced, a PopupMessage and then message 1001 are sent;
                    // a failure of the second is shown rather than thrown.
                    sendMessageSafely(new PopupMessage(102), 137);
                    try {
                        sendMessage(1001);
                    } catch (Exception e) {
                        ErrorHandler.show(e, 154);
                    }
                }
            }
        };
    }

    /**
     * Called with allItems already cleared and locked; implementations add their rows to the given
     * list.
     */
    public abstract void fillItems(List<BaseListItem> items);

    public List<BaseListItem> getAllItems() {
        return allItems;
    }

    public Intent getIntent() {
        return intent;
    }

    public boolean isSelectFirstItem() {
        return selectFirstItem;
    }

    public boolean isFilterOn() {
        return filterOn;
    }

    public boolean isRefreshRequested() {
        return refreshRequested;
    }

    public boolean hasFilter() {
        return hasFilter;
    }

    public boolean isVoiceResult() {
        return voiceResult;
    }

    public void loadItems() throws Exception {
        try {
            // Without a host both lists are left untouched, but the messages below are still sent.
            if (getHost() != null) {
                synchronized (allItems) {
                    allItems.clear();
                    fillItems(allItems);
                }

                if (filterOn) {
                    refreshFilteredItems();
                } else {
                    visibleItems.clear();
                    visibleItems.addAll(allItems);
                }
            }

            processMessage(new PopupMessage(102));
            sendMessage(1001);
        } catch (Exception e) {
            ErrorHandler.rethrow(e, 178);
        }
    }

    public void setFilterOn(boolean mIsFilterOn) {
        this.filterOn = mIsFilterOn;
    }

    public void setHasFilter(boolean hasFilter) {
        this.hasFilter = hasFilter;
    }

    public void setSelectFirstItem(boolean selectFirstItem) {
        this.selectFirstItem = selectFirstItem;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setVoiceResult(boolean voiceResult) {
        this.voiceResult = voiceResult;
    }

    public void setTextEnteredInFilter(boolean textEntered) {
        this.textEnteredInFilter = textEntered;
    }

    public static boolean isTextEnteredInFilter(FilterableListFragment fragment) {
        return fragment.textEnteredInFilter;
    }
}
