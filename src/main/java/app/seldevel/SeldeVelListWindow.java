/*
 * Hosts the searchable SeldeVel order list. It builds a SeldeVelListController from the fragment
 * arguments, and after the base content is built it titles the screen from the page descriptor or
 * a default string.
 */
package app.seldevel;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import app.searchlist.SearchableFragment;

public class SeldeVelListWindow extends SearchableFragment<SeldeVelListController> {

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        super.onBuildContent(aBuildMode);
        String defaultTitle = getString(eu.pelravex.mobilebanking.invest.R.string.GENERAL_ORDERS_TITLE);
        PageDescriptor pageDescriptor = getController().getPageDescriptor();
        // Uses the descriptor's title only when a descriptor exists and its title is non-empty;
        // otherwise the GENERAL_ORDERS_TITLE string is used.
        boolean pageDescriptorTitle = pageDescriptor != null && !TextUtils.isEmpty(pageDescriptor.getWindowTitle());
        String title = pageDescriptorTitle ? pageDescriptor.getWindowTitle().toString() : defaultTitle;
        setTitle(title);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle aBundle) {
        return new SeldeVelListController(aBundle);
    }

    @Override
    public int getMenuResId() {
        return 211;
    }
}
