/*
 * List screen for defined prepaid entries. It builds its controller from the fragment arguments,
 * then sets the title and a cascading layout animation. A tap on the first row runs the
 * controller's additional action when that row is an AdditionalAction, and other taps go to the
 * base list handling.
 */
package app.sylavan;

import app.searchlist.SearchableListFragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

public class DefinedPrepaidListFragment extends SearchableListFragment<DefinedPrepaidListController> {

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        super.onBuildContent(mode);
        setWindowTitleRes(eu.pelravex.mobilebanking.invest.R.string.DEFINED_PREPAID_LIST_TITLE);
        getListView().setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_cascade_scale));
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle args) {
        return new DefinedPrepaidListController(args);
    }

    @Override
    public int getMenuResId() {
        return 184;
    }

    @Override
    public void runDefaultAction() {
        AdditionalAction defaultAction = getController().getAdditionalAction();
        // With no additional action, the default action does nothing.
        if (defaultAction != null) {
            executeAction(defaultAction);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        Object listItem = l.getItemAtPosition(position);
        // The type check as well as the position keeps a regular entry that lands at position 0 on
        // the base item handling.
        if (position == 0 && (listItem instanceof AdditionalAction)) {
            runDefaultAction();
        } else {
            super.onItemClick(l, v, position, id);
        }
    }
}
