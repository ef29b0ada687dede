/*
 * Hosts the transaction list as a searchable screen. It builds its DsTransactionListController
 * from the fragment arguments, and after the base content is built it sets the window title and a
 * fade-in layout animation on the list. Taps on DsTransactionListItem objects open transaction
 * details through the action provider; any other row goes to the base click handling.
 */
package app.teltalin;

import app.searchlist.SearchableFragment;
import app.transactiondetails.TransactionDetailsRequest;
import app.util3.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;
import app.action.ActionProvider2;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.modules.dstransactionlist.DsTransactionListItem;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DsTransactionListFragment extends SearchableFragment<DsTransactionListController> {

    @Override
    @Nullable
    public String getEmptyMessage() {
        return ResourceUtils.getString3(R.string.TRANSACTIONS_HISTORY_EMPTY_LIST);
    }

    @Override
    public void onBuildContent(@NotNull eBuildMode buildMode) throws Exception {
        Intrinsics.checkNotNullParameter(buildMode, "buildMode");
        super.onBuildContent(buildMode);
        setWindowTitleRes(R.string.DS_TRANSACTIONS_LIST_TITLE);
        // The animation resource comes from the base app's R class, while the strings come from
        // this module's R.
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getActivity(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        findListView().setLayoutAnimation(animationController);
    }

    @NotNull
    @Override
    public ActivityController createControllerFromArguments(@Nullable Bundle arguments) {
        return new DsTransactionListController(arguments);
    }

    @Override
    public int getMenuResId() {
        // This is the same number as the controller's WindowDescription.
        return 518;
    }

    @Override
    public void onItemClick(@NotNull AdapterView<?> parent, @Nullable View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only adapter objects of type DsTransactionListItem open details. The method returns
        // right after, so the base handler does not also run.
        Object itemAtPosition = parent.getItemAtPosition(position);
        if (itemAtPosition instanceof DsTransactionListItem) {
            ActionProvider2 actionProvider = getWindowHelper().getActionProvider();
            String objID = ((DsTransactionListItem) itemAtPosition).getObjID();
            Intrinsics.checkNotNullExpressionValue(objID, "getObjID(...)");
            actionProvider.execute(new TransactionDetailsRequest(objID));
            return;
        }
        super.onItemClick(parent, view, position, id);
    }
}
