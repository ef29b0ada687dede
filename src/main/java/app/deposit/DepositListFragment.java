/*
 * Shows the searchable deposit list backed by a DepositListController. It adds a summary panel to
 * the bottom bar once and keeps it hidden. After each build it fills and shows that panel when the
 * controller's summaries contain a "DEPOSIT_SUM" entry. Clicks on additional-action rows run the
 * action, and other clicks go to the base class, with any failure shown through ErrorHandler.
 */
package app.deposit;

import app.invest2.SummaryPanel;
import app.offline.PackageList;
import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;
import app.error2.ErrorHandler;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.PackageSummary;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.databinding.SummaryPanelBinding;

public class DepositListFragment extends SearchableFragment<DepositListController>
{
  public SummaryPanelBinding summaryBinding;

  @Override
	public String getEmptyMessage()
	{
		return ResourceUtils.getString3(R.string.DEPOSIT_LIST_EMPTY_LIST);
	}

	/**
	 * Reads the theme attribute, following references, and returns its raw data, which holds the
	 * color value.
	 */
	public final int getPositiveAmountColor()
	{
		TypedValue typedValue = new TypedValue();
		getContext().getTheme().resolveAttribute(R.attr.invest_positive_amount_color, typedValue, true);
		return typedValue.data;
	}

  @Override
  public void onBuildContent(eBuildMode mode) throws Exception
  {
    super.onBuildContent(mode);
    int titleResId = R.string.DEPOSIT_LIST_TITLE;

    setTitle(ResourceUtils.getString3(titleResId));
    updateTitleFromDescriptor();
    // Null until the controller has loaded a package; in that case the panel keeps its current
    // visibility.
    final PackageList<PackageSummary> summaries = getController().getSummaries();

    if (summaries != null)
    {
      // Without a "DEPOSIT_SUM" entry the panel is not filled and stays as it was.
      final PackageSummary depositSummary = summaries.findMatch("DEPOSIT_SUM");

      if (depositSummary != null)
      {
        // Uses summaryBinding, which is created in rebuildContent.
        summaryBinding.title.setText(getString(R.string.DEPOSITS_SUMMARY) + " :");
        summaryBinding.value.setText(SummaryPanel.AMOUNT_FORMATTER.format(depositSummary.getValue()));
        summaryBinding.value.setTextColor(getPositiveAmountColor());
        summaryBinding.getRoot().setVisibility(View.VISIBLE);
        // Both the panel and the bottom bar are made visible here; nothing in this class hides
        // them again.
        getBottomControlBar().setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public ActivityController createControllerFromArguments(Bundle args)
  {
    return new DepositListController(args);
  }

  @Override
	public synchronized void rebuildContent(boolean refresh) throws Exception
	{
		super.rebuildContent(refresh);
    // The id check makes the panel inflate only once per bottom bar across repeated rebuilds; with
    // attachToRoot true it is added into the bar directly.
    if(getBottomControlBar().findViewById(R.id.balance_summary) == null)
    {
      summaryBinding = SummaryPanelBinding.inflate(LayoutInflater.from(requireContext()), getBottomControlBar(), true);
      // Kept hidden until onBuildContent finds a deposit summary to show.
      summaryBinding.getRoot().setVisibility(View.GONE);
      summaryBinding.getRoot().setId(R.id.balance_summary);
    }
	}

  @Override
  public boolean hasLegacyRefresh()
  {
    return true;
  }


  @Override
  public int getMenuResId()
  {
    return 37;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    try
    {
      Object item = parent.getItemAtPosition(position);

      // Action rows skip the base click handling and run their action directly.
      if(item instanceof AdditionalAction)
      {
        executeAction((AdditionalAction)item);
      }

      else
      {
        super.onItemClick(parent, view, position, id);
      }
    }
    catch (Exception e)
    {
      // Errors from the action or the base click are shown with code 89, not thrown on.
      ErrorHandler.show(e, 89);
    }
  }

}
