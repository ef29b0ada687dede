/*
 * Shows a list screen backed by SolvoLinFormState. The base list fragment asks this subclass for
 * its screen id, its empty-list text and a form state built from the arguments bundle. After the
 * base setup for each build mode, it adds a layout animation to the list and sets the agreement
 * list title.
 */
package eu.pelravex.mobilebanking.invest.ui.einvoice.agreement;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestSolvoLinListFragment extends PlusBankExtendedListFragment<SolvoLinFormState>
{

	@Override
	public final int getScreenId()
	{
		return 254;
	}

	@Override
	protected final String getEmptyListMessage()
	{
		return ResourceUtils.getString( R.string.EMPTY_LIST );
	}

	@Override
	protected final ActivityController createFormState( Bundle bundle )
	{
		return new SolvoLinFormState( bundle );
	}

	@Override
	protected final void setupForMode( eBuildMode mode )
	{
		super.setupForMode( mode );
		// The animation is loaded with the fragment's context and applied the next time the list
		// lays out its rows.
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation( getContext(), R.anim.layout_cascade_scale );
		getListView().setLayoutAnimation( controller );
		setTitle( ResourceUtils.getString( R.string.EINVOICE_AGREEMENT_LIST_TITLE ) );
	}

}
