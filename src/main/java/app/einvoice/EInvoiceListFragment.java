/*
 * Shows the searchable e-invoice list, backed by an EInvoiceListController created from the
 * fragment arguments. After the base class builds the content, it sets the list title and a
 * cascading scale layout animation on the list view. An empty list shows the shared EMPTY_LIST
 * text.
 */
package app.einvoice;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

public class EInvoiceListFragment extends SearchableFragment<EInvoiceListController> {

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString3(eu.pelravex.mobilebanking.invest.R.string.EMPTY_LIST);
    }

    @Override
    public void onBuildContent(eBuildMode buildMode) throws Exception {
        // The title and the animation are applied only after the base build has run.
        super.onBuildContent(buildMode);
        setTitle(ResourceUtils.getString3(eu.pelravex.mobilebanking.invest.R.string.EINVOICE_LIST_TITLE));
        LayoutAnimationController lac = AnimationUtils.loadLayoutAnimation(getActivity(),
                eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);
        getListView().setLayoutAnimation(lac);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new EInvoiceListController(arguments);
    }

    @Override
    public int getMenuResId() {
        // Matches window id 181 in EInvoiceListController.createDataSource.
        return 181;
    }
}
