/*
 * Shows a list screen backed by InvoiceProposalFormState. It supplies the screen id, the generic
 * empty-list text and the form state. Each build-mode setup sets the title and a cascading row
 * animation. Taps on rows whose adapter item is an AdditionalAction go to the additional-action
 * handler, and all other taps go to the base list behaviour.
 */
package eu.pelravex.mobilebanking.invest.ui.einvoice.proposal;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestInvoiceProposalListFragment extends PlusBankExtendedListFragment<InvoiceProposalFormState>
{
	@Override
	public final int getScreenId()
	{
		return 253;
	}

	@Override
	protected final String getEmptyListMessage()
	{
		return ResourceUtils.getString( R.string.EMPTY_LIST );
	}

	@Override
	protected final ActivityController createFormState( Bundle bundle )
	{
		return new InvoiceProposalFormState( bundle );
	}

	@Override
	protected final void setupForMode( eBuildMode mode )
	{
		super.setupForMode( mode );
		setTitle( ResourceUtils.getString( R.string.EINVOICE_PROPOSAL_LIST_TITLE ) );

		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation( getContext(), R.anim.layout_cascade_scale );
		getListView().setLayoutAnimation( controller );
		
	}
	
	/**
	 * Any exception from either branch is reported and swallowed here, so a failing tap leaves the
	 * screen as it was instead of ending the fragment.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id)
	{
		try
		{
			Object o = adapter.getItemAtPosition(position);
			// The item is checked by type, not by position, so additional-action rows can sit
			// anywhere in the list.
			if ( o instanceof AdditionalAction )
			{
				handleAdditionalAction( (AdditionalAction) o );
			}
			else
			{
				super.onItemClick(adapter, view, position, id);
			}
		}
		catch ( Exception e )
		{
			ExceptionReporter.report( e, 1512 );
		}
	}
}
