/*
 * Shows the list built by CardBravaToListController. On each content build it sets the title and a
 * fade-in layout animation, and adds a footer with the sum label whenever the page descriptor
 * carries a non-empty window title. Each rebuildContent replaces the top bar with a single header
 * row. Item taps do nothing, and an empty list shows its own message.
 */
package app.telmerio;

import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

public class CardBravaToListFragment extends SearchableFragment<CardBravaToListController> {
    @Override
    public ActivityController createControllerFromArguments(Bundle savedInstanceState) {
        return new CardBravaToListController(savedInstanceState);
    }

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        super.onBuildContent(aBuildMode);
        setWindowTitleRes(R.string.CRDCARD_BLOCKED_TRANSACTION_LIST_FORM_TITLE);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        findListView().setLayoutAnimation(animationController);
        PageDescriptor pageDescriptor = getController().getPageDescriptor();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // All three checks are needed before reading the title, because the descriptor or its
        // title may be null; an empty title string also leaves the footer out.
        if (pageDescriptor != null && pageDescriptor.getWindowTitle() != null && !TextUtils.isEmpty(pageDescriptor.getWindowTitle().toString())) {
            // The bar is cleared first so repeated builds do not stack footers.
            getBottomControlBar().removeAllViews();
            getBottomControlBar().setVisibility(View.VISIBLE);
            View footerView = (LinearLayout) inflater.inflate(R.layout.mobilebanking_blocked_transactions_amount_item, null);
            ((TextView) footerView.findViewById(R.id.balance_summary_amount)).setText(getString(R.string.BLOCKED_TRANSACTION_LIST_BLOCKED_SUM) + ": " + pageDescriptor.getWindowTitle());
            getBottomControlBar().addView(footerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> aAdapterView, View aView, int aPosition, long aId) {
    }

    @Override
    public int getMenuResId() {
        return 104;
    }

    @Override
    public synchronized void rebuildContent(boolean aForceRebuild) throws Exception {
        super.rebuildContent(aForceRebuild);
        getTopControlBar().removeAllViews();
        View headerView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.header_list_item, null);
        ((TextView) headerView.findViewById(R.id.header_item_text)).setText(ResourceUtils.getString(R.string.CARD_BLOCKADE_FRAGMENT_HEADER_LABEL));
        getTopControlBar().addView(headerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getStringWithContext(getContext(), R.string.CRDCARD_BLOCKED_TRANSACTION_LIST_EMPTY_LIST);
    }

    @Override
    public boolean hasLegacyRefresh() {
        return true;
    }
}
