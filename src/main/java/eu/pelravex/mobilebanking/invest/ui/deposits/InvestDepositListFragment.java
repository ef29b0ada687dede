/*
 * Shows the deposit list with a summary row in its header. loadData inflates that row into the
 * header once and leaves it hidden. onBuildForm fills it from the summary data set and shows it
 * only when a "DEPOSIT_SUM" entry exists. onBuildForm therefore relies on summaryBinding having
 * been set by loadData first. Taps on AdditionalAction items go to onAdditionalActionClick, and
 * every other item goes to the base list handler.
 */
package eu.pelravex.mobilebanking.invest.ui.deposits;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.PackageSummary;

import bindings.DepositSummaryBinding;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.model.data.DataSet;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.SummaryBinder;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestDepositListFragment extends PlusBankExtendedListFragment<DepositListState> {

    /**
     * Assigned in loadData and read in onBuildForm.
     */
    private DepositSummaryBinding summaryBinding;

    @Override
    protected final ActivityController createFormState(Bundle b) {
        return new DepositListState(b);
    }

    @Override
    protected final String getEmptyListText() {
        return ResourceUtils.getString(R.string.DEPOSIT_LIST_EMPTY_LIST);
    }

    @Override
    protected final void onBuildForm(eBuildMode aMode) {
        super.onBuildForm(aMode);
        setTitleText(ResourceUtils.getString(R.string.DEPOSIT_LIST_TITLE));
        updateHeader();
        DataSet<PackageSummary> data = ((DepositListState) getFormState()).getSummaryData();
        // With no summary data set, the row stays GONE as loadData left it.
        if (data != null) {
            PackageSummary packageSummary;
            // This entry gates visibility and supplies the amount shown.
            packageSummary = data.get("DEPOSIT_SUM");
            if (packageSummary != null) {
                // The label is the localized string followed by " :", for example "Deposits :".
                summaryBinding.summaryLabel.setText(getString(R.string.DEPOSITS_SUMMARY) + " :");
                summaryBinding.summaryAmount.setText(SummaryBinder.Companion.formatAmount(packageSummary.getValue()));
                // The amount colour is taken from the current theme each time the form is built.
                summaryBinding.summaryAmount.setTextColor(resolvePositiveAmountColor());
                summaryBinding.getSummaryView().setVisibility(View.VISIBLE);
                // The header is made visible together with the summary row. Without this line a
                // visible row would sit inside a hidden header.
                getHeaderView().setVisibility(View.VISIBLE);
            }
        }
    }

    private int resolvePositiveAmountColor() {
        TypedValue typedValue = new TypedValue();
        // resolveRefs=true follows attribute references to the final value, so typedValue.data
        // holds the colour int when the attribute resolves to a colour.
        getFormHost().getContext().getTheme().resolveAttribute(R.attr.invest_positive_amount_color, typedValue, true);
        return typedValue.data;
    }

    @Override
    protected final synchronized void loadData(final boolean vaForceReload) {
        super.loadData(vaForceReload);
        // The id check stops repeated loads from inflating a second summary row into the same
        // header.
        if (getHeaderView().findViewById(R.id.balance_summary) == null) {
            summaryBinding = DepositSummaryBinding.inflate(LayoutInflater.from(requireContext()), getHeaderView());
            summaryBinding.getSummaryView().setVisibility(View.GONE);
            // The id is set after inflation so the check above finds this row on the next load.
            summaryBinding.getSummaryView().setId(R.id.balance_summary);
        }
    }

    @Override
    protected final boolean showsEmptyListText() {
        // Returning true makes the base list show getEmptyListText when there are no items.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> l, final View aView, final int aPosition, final long aId) {
        try {
            Object item = l.getItemAtPosition(aPosition);
            if(item instanceof AdditionalAction){
                onAdditionalActionClick((AdditionalAction)item);
            } else{
                super.onItemClick(l, aView, aPosition, aId);
            }
        } catch (Exception e) {
            // Any exception from the click is reported with code 89 and swallowed, so a failing
            // tap does not propagate.
            ExceptionReporter.report(e, 89);
        }
    }

    @Override
    public final int getFormId() {
        return 37;
    }
}
