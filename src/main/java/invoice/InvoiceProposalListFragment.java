/*
 * Shows the invoice proposal list as a searchable screen. It creates an InvoiceProposalController
 * from the fragment arguments. After the base content is built it sets the title and a cascade
 * layout animation on the list view. Taps on rows holding an AdditionalAction run that action; all
 * other taps go to the base handler. Any exception from either path is shown through ErrorHandler
 * instead of being rethrown.
 */
package invoice;

import app.error2.ErrorHandler;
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

public class InvoiceProposalListFragment extends SearchableFragment<InvoiceProposalController> {

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString3(R.string.EMPTY_LIST);
    }

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        // The title and the animation are applied only after the base build, and findListView is
        // used afterwards.
        super.onBuildContent(mode);

        setTitle(ResourceUtils.getString3(R.string.EINVOICE_PROPOSAL_LIST_TITLE));
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(),
                eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);
        findListView().setLayoutAnimation(animation);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new InvoiceProposalController(arguments);
    }

    @Override
    public int getMenuResId() {
        // The same number that InvoiceProposalController passes to its WindowDescription.
        return 253;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int p, long id) {
        try {
            Object clickedItem = parent.getItemAtPosition(p);
            // Action rows are executed here directly, while proposal rows fall through to the base
            // class, which dispatches the item click.
            if (clickedItem instanceof AdditionalAction) {
                executeAction((AdditionalAction) clickedItem);
            } else {
                super.onItemClick(parent, itemView, p, id);
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 1512);
        }
    }
}
