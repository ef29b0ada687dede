/*
 * Extends the mobile-banking list with a cascading layout animation applied on each build and a
 * click rule: an AdditionalAction in the first row runs the controller's default action, while any
 * other row goes to DynamicMenuItemHelper.
 */
package eu.pelravex.base.mobilebanking.ui.base.list;

import app.dynamiclist.DynamicMenuItemHelper;
import app.session.ProfileManager;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;

import javax.inject.Inject;

public abstract class eMobileBankingDynamicList extends eMobileBankingList {

    @Inject
    public ProfileManager pageFetcher;

    public static final String ZERO_VALUE = "0";
    public static final String ONE_VALUE = "1";

    @Override
    public void buildContent(eBuildMode aBuildMode) throws Exception {
        super.buildContent(aBuildMode);
        if (getListBody() != null) {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_cascade_scale);
            getListBody().setLayoutAnimation(controller);
        }
    }

    /**
     * Builds a new DynamicMenuItemHelper from the controller and this activity for each selection.
     */
    public void onItemSelected(int position, Object itemAtPosition) {
        new DynamicMenuItemHelper(getController(), this).onItemClick(position, itemAtPosition);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object itemAtPosition = adapterView.getItemAtPosition(position);
        // Runs getController().getAdditionalAction() through runDefaultAction, not the clicked
        // object; position 0 with any other item type goes to onItemSelected.
        if (position == 0 && itemAtPosition instanceof AdditionalAction) {
            runDefaultAction();
        } else {
            onItemSelected(position, itemAtPosition);
        }
    }

}
