/*
 * List fragment driven by a ListController. Each build sets the title from the controller's window
 * title and attaches a cascade-scale layout animation to the list. Row clicks run the item's own
 * callback if it has one, or otherwise launch the window named by its action id. getMenuResId
 * always returns 17 here, so the first build sets animateLayout, yet usesCascadeAnimation still
 * returns false.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import app.util3.ErrorLogger;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public abstract class SimpleListFragment<T extends ListController> extends MobileBankingListFragment<T> {
    public boolean animateLayout = false;

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        super.onBuildContent(aBuildMode);
        // The current controller must be a ListController, or this cast throws.
        this.setTitle(((ListController)this.getCurrentController()).getWindowTitle());
        LayoutAnimationController viewAnimator = AnimationUtils.loadLayoutAnimation(this.getActivity(), R.anim.layout_cascade_scale);
        this.findListView().setLayoutAnimation(viewAnimator);
        // Unless a subclass overrides getMenuResId, this is always 17, so animateLayout always
        // becomes true.
        if(this.getMenuResId() == 17) {
            this.animateLayout = true;
        }

    }

    @Override
    public boolean usesCascadeAnimation() {
        // The result is false whatever animateLayout holds.
        if(this.animateLayout) {
            eMobileBankingApp.getStaticConfiguration();
        }
        return false;
    }

    @Override
    public abstract ListController createControllerFromArguments(Bundle args);

    @Override
    public int getMenuResId() {
        this.getCurrentController();
        return 17;
    }

    @Override
    public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId) {
        try {
            // The adapter must hold ListItem objects at each position, or the cast throws. That
            // exception, like any other here, is only logged, and the click does nothing.
            ListController.ListItem item = (ListController.ListItem)aParent.getItemAtPosition(aPosition);
            if(item == null) {
                return;
            }

            // The callback takes priority; actionId is used only when there is no callback.
            if(item.getOnClick() != null) {
                item.getOnClick().run();
            } else {
                ((ListController)this.getController()).launch(eWindowManager.forWindow(item.getActionId()));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

    }

    @Override
    public ListView findListView() {
        return super.findListView();
    }
}
