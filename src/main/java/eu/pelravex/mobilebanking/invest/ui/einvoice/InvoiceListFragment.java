/*
 * Shows a list screen backed by InvoiceFormState. The base list fragment asks this subclass for
 * the screen id, the empty-list text and a new form state built from the arguments bundle. After
 * the base setup for a build mode, it sets the title and the row animation.
 */
package eu.pelravex.mobilebanking.invest.ui.einvoice;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvoiceListFragment extends PlusBankExtendedListFragment<InvoiceFormState>
{
	@Override
	protected final String getEmptyListMessage()
	{
		return ResourceUtils.getString(R.string.EMPTY_LIST);
	}

	@Override
	public final int getScreenId()
	{
		return 181;
	}

	@Override
	protected final ActivityController createFormState( Bundle bundle )
	{
		return new InvoiceFormState( bundle );
	}

	@Override
	protected final void setupForMode( eBuildMode mode )
	{
		super.setupForMode( mode );
		setTitle( ResourceUtils.getString( R.string.EINVOICE_LIST_TITLE ) );
		// The list view plays this layout animation when it next lays out its rows, so the rows
		// appear with the layout_cascade_scale effect.
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation( getActivity(), R.anim.layout_cascade_scale );
		getListView().setLayoutAnimation( controller );
	}
}
