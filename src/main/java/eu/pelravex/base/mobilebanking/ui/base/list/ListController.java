/*
 * Shows a fixed menu of icon-and-label rows for subclasses that supply a ListItem array through
 * getItems. fillItems turns each entry into a SingleLineIconTextListItem through buildRow, in
 * array order. createIntent opens the simple list activity, and export ignores its query and only
 * loads the additional actions. Each ListItem carries the ids and an optional callback that
 * SimpleListFragment uses when the row is clicked.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.listitem.SingleLineIconTextListItem;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.Intent;

import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

public abstract class ListController extends BaseListController {

    @Override
    public Intent createIntent(Context aContext) {
        return new Intent(aContext, eMobileBankingStaticListAndController.eSimpleListActivity.class);
    }

    /**
     * The label is a string resource id, which ResourceUtils.getString3 resolves to text. The icon
     * is passed on as a raw resource id without being resolved.
     */
    public BaseListItem buildRow(ListItem aItem) {
        SingleLineIconTextListItem listItem = new SingleLineIconTextListItem(this.getHost().getContext(), aItem);
        listItem.text = ResourceUtils.getString3(aItem.getLabelId());
        listItem.iconResId = aItem.getIconId();
        return listItem;
    }

    public abstract int getTitleId();

    public abstract ListItem[] getItems();

    public abstract String getWindowTitle();

    @Override
    public void export(PackageGetQuery aGetQuery) throws Exception {
        this.loadAdditionalActions();
    }

    @Override
    public void fillItems(List<BaseListItem> aList) {
        // getItems must not return null, because the enhanced for loop would throw a
        // NullPointerException. An empty array adds no rows.
        ListItem[] items = this.getItems();

        for(ListItem item : items) {
            aList.add(this.buildRow(item));
        }

    }

    @Override
    public void addNewActionItem(List<BaseListItem> aListToFill) {
        super.addNewActionItem(aListToFill);
    }

    /**
     * On a click, onClick runs if it is set. Otherwise actionId picks the window to launch, so
     * actionId only matters when onClick is null.
     */
    public static class ListItem {
        public int iconId;
        public int labelId;
        public int actionId;
        public ItemAction onClick;

        public ListItem(int aIconResID, int aLabelStringID, int aActionId, ItemAction aOnClick) {
            this.iconId = aIconResID;
            this.labelId = aLabelStringID;
            this.actionId = aActionId;
            this.onClick = aOnClick;
        }

        /**
         * These static helpers only delegate to the instance getters, so a null item throws a
         * NullPointerException.
         */
        public static int getLabelId(ListItem aItem) {
            return aItem.getLabelId();
        }

        public static int getIconId(ListItem aItem) {
            return aItem.getIconId();
        }

        public int getActionId() {
            return this.actionId;
        }

        public int getIconId() {
            return this.iconId;
        }

        public int getLabelId() {
            return this.labelId;
        }

        public ItemAction getOnClick() {
            return this.onClick;
        }

        public interface ItemAction {
            void run();
        }
    }
}
