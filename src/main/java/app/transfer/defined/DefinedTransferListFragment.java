/*
 * Screen that hosts the defined-transfer list. It creates its controller from the fragment
 * arguments and, on build, sets a cascade layout animation and the title before refreshing the
 * items. It sets the title again after every rebuild. Taps on additional-action entries go to
 * executeAction, and all other taps take the superclass path.
 */
package app.transfer.defined;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

public class DefinedTransferListFragment extends SearchableFragment<DefinedTransferListController> {

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        super.onBuildContent(aBuildMode);
        
        // The animation comes from the base mobilebanking R class, not the invest R imported here.
        LayoutAnimationController anim = AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);
        
        findListView().setLayoutAnimation(anim);
        setTitle(getString(R.string.DEF_TRANSFERS_FORM_TITLE));
        refreshItems();
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle aArguments) {
        return new DefinedTransferListController(aArguments);
    }

    @Override
    public synchronized void rebuildContent(boolean aOnStackChanged) throws Exception {
        super.rebuildContent(aOnStackChanged);
        // The title is set again after every rebuild, not only on the first build.
        setTitle(getString(R.string.DEF_TRANSFERS_FORM_TITLE));
    }

    @Override
    public int getMenuResId() {
        // Same value as the controller's WindowDescription(27).
        return 27;
    }

    @Override
    public boolean usesCascadeAnimation() {
        return true;
    }

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString(R.string.DEF_TRANSFERS_EMPTY_LIST);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // An AdditionalAction entry runs directly and returns, so it never reaches the superclass
        // click handling.
        if (item instanceof AdditionalAction) {
            executeAction((AdditionalAction) item);
            return;
        }
        super.onItemClick(parent, v, position, id);
    }
}
