/*
 * Shows a list of blocked card transactions backed by TelmeRioListData. Whenever data changes, the
 * header is rebuilt with one fixed label row. Each build through setupForMode sets the title and
 * the fade-in animation. When the page descriptor has a non-empty window title, that title appears
 * after a blocked-sum label in the summary area. Row taps are ignored, and the header is enabled.
 */
package eu.pelravex.mobilebanking.invest.ui.card.blockade;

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
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestTelmeRioListFragment extends PlusBankExtendedListFragment<TelmeRioListData>
{

    /**
     * {@inheritDoc}
     */
    @Override
    protected final ActivityController createState(Bundle savedInstanceState)
    {
        return new TelmeRioListData(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final synchronized void onDataChanged(boolean codeTested)
    {
        // The method is synchronized on this fragment, so two data-change calls cannot rebuild the
        // header at the same time; base handling runs before the header is redrawn.
        super.onDataChanged(codeTested);

        // Clearing first means each data change leaves exactly one label row instead of appending
        // another.
        this.getHeaderContainer().removeAllViews();
        ViewGroup container = this.getHeaderContainer();

        LayoutInflater li = this.getActivity().getLayoutInflater();
        // Inflated with a null parent, so layout params are passed on addView; FILL_PARENT width
        // spans the header container.
        LinearLayout item = (LinearLayout) li.inflate(R.layout.header_list_item, null);

        TextView textView = (TextView) item.findViewById(R.id.header_item_text);
        textView.setText(ResourceUtils.getString(R.string.CARD_BLOCKADE_FRAGMENT_HEADER_LABEL));
        container.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void setupForMode(eBuildMode mode) {
        super.setupForMode(mode);

        setTitle(R.string.CRDCARD_BLOCKED_TRANSACTION_LIST_FORM_TITLE);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fade_in);
        getListView().setLayoutAnimation(animation);
        PageDescriptor pd = getModel().getPageDescriptor();
        LayoutInflater li = getActivity().getLayoutInflater();
        // The title is checked for null before toString() and then for emptiness; if either check
        // fails, the summary container keeps whatever it held before.
        if (pd != null && pd.getWindowTitle() != null && !TextUtils.isEmpty(pd.getWindowTitle().toString())) {
            getSummaryContainer().removeAllViews();
            getSummaryContainer().setVisibility(View.VISIBLE);

            LinearLayout summary = (LinearLayout) li.inflate(R.layout.mobilebanking_blocked_transactions_amount_item, null);
            TextView summaryView = (TextView) summary.findViewById(R.id.balance_summary_amount);
            // Example: with a label resource "Blocked" and window title "35.50 EUR" the row reads
            // "Blocked: 35.50 EUR".
            summaryView.setText(getString(R.string.BLOCKED_TRANSACTION_LIST_BLOCKED_SUM) + ": " + pd.getWindowTitle());
            getSummaryContainer().addView(summary, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Empty body: tapping a row has no effect, and the base click handling is not called.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getEmptyListMessage()
    {
        // Uses the overload that takes this fragment's context to resolve the string.
        return ResourceUtils.getString(getContext(), R.string.CRDCARD_BLOCKED_TRANSACTION_LIST_EMPTY_LIST);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean isHeaderEnabled()
    {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getFormId()
    {
        return 104;
    }
}
