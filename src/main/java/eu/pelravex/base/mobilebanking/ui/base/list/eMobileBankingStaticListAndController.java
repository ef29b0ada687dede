/*
 * Backs a static list: subclasses supply a fixed ActionItem array, a title and a list code, and
 * fillItems turns each ActionItem into an icon-and-text row with its label resolved from a string
 * resource. createIntent opens the nested eSimpleListActivity, which titles itself from the
 * controller and, on a click, runs the item's ItemAction or else starts the window for its
 * actionId. export just reloads the items, and close logs errors instead of passing them on.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.listitem.SingleLineIconTextListItem;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.List;

public abstract class eMobileBankingStaticListAndController extends BaseListController {

    @Override
    public Intent createIntent(Context aContext) {
        return new Intent(aContext, eSimpleListActivity.class);
    }

    @Override
    public void close(eActivity.eCloseReason aReason) {
        try {
            super.close(aReason);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void export(eu.pelravex.model.io.PackageGetQuery aGetQuery) throws Exception {
        loadItems();
    }

    @Override
    public void fillItems(List<BaseListItem> aList) {
        // A null array leaves aList unchanged.
        ActionItem items[] = getItems();
        if (items != null) {
            for (ActionItem actionItem : items) {
                SingleLineIconTextListItem iconTextListItem = new SingleLineIconTextListItem(getHost().getContext(), actionItem);
                iconTextListItem.text = ResourceUtils.getString3(actionItem.labelId);
                iconTextListItem.iconResId = actionItem.iconId;
                aList.add(iconTextListItem);
            }
        }
    }

    public abstract int getListCode();

    public abstract ActionItem[] getItems();

    public abstract String getListTitle();

    /**
     * Holds an icon resource id, a label string resource id, a window action id and an optional
     * ItemAction; a non-null ItemAction is run instead of opening the window for actionId.
     */
    public static class ActionItem {

        public int iconId;
        public int labelId;
        public int actionId;

        public ItemAction onClick;

        public ActionItem(int iconId, int aLabelId, int actionId, ItemAction onClick) {
            this.iconId = iconId;
            this.labelId = aLabelId;
            this.actionId = actionId;
            this.onClick = onClick;
        }

        public int getActionId() {
            return actionId;
        }

        public int getIconId() {
            return iconId;
        }

        public int getLabelId() {
            return labelId;
        }

        public ItemAction getOnClick() {
            return onClick;
        }

        public static int iconIdOf(ActionItem img) {
            return img.iconId;
        }

        public static int labelIdOf(ActionItem lab) {
            return lab.labelId;
        }

        public interface ItemAction {

            void run();

        }
    }

    /**
     * Raw eMobileBankingList, so getController is cast to the static controller through
     * getStaticController.
     */
    public static class eSimpleListActivity extends eMobileBankingList {

        public boolean filterEnabled = false;

        @Override
        public void buildContent(eBuildMode aBuildMode) throws Exception {
            super.buildContent(aBuildMode);

            setTitle(getStaticController().getListTitle());
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_cascade_scale);
            getListBody().setLayoutAnimation(controller);


            // filterEnabled is only read by isTransferMenu, which returns false in both cases.
            if (getMenuResId() == 17){
                filterEnabled = true;
            }
        }

        @Override
        public boolean isTransferMenu() {
            if (filterEnabled) {
                eMobileBankingApp.getStaticConfiguration();
            }
            return false;
        }

        /**
         * The controller must be an eMobileBankingStaticListAndController, or this cast throws.
         */
        public final eMobileBankingStaticListAndController getStaticController() {
			return (eMobileBankingStaticListAndController) getController();
		}

		@Override
        public int getMenuResId() {
            return getStaticController().getListCode();
        }

        @Override
        public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId) {
            try {
                // A row item that is not an ActionItem throws here; that and any error from the
                // action are logged, not shown.
                ActionItem actionItem = (ActionItem) aParent.getItemAtPosition(aPosition);
                if (actionItem.getOnClick() != null) {
                    actionItem.getOnClick().run();
                } else {
                    eWindowManager.forWindow(actionItem.getActionId()).start();
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }

    }

}
