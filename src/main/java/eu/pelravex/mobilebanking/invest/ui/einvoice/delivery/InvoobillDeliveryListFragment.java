/*
 * Shows a list screen backed by InvoobillDeliveryFormState. It supplies the screen id, a
 * delivery-specific empty-list text and a form state built from the arguments bundle. It sets the
 * window title whenever the loading state changes.
 */
package eu.pelravex.mobilebanking.invest.ui.einvoice.delivery;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvoobillDeliveryListFragment extends PlusBankExtendedListFragment<InvoobillDeliveryFormState>
{

	@Override
	public final int getScreenId()
	{
		return 286;
	}

	@Override
	protected synchronized final void onLoadingStateChanged( boolean state )
	{
		super.onLoadingStateChanged( state );
		// Runs on every change, whether loading starts or ends, so the title is set again each
		// time.
		setTitle( R.string.INVOOBILL_DELIVERIES_WINDOW_TITLE );
	}

	@Override
	protected final String getEmptyListMessage()
	{
		return ResourceUtils.getString( R.string.INVOOBILL_DELIVERY_EMPTY_LIST_TEXT );
	}

	@Override
	protected final ActivityController createFormState( Bundle bundle )
	{
		return new InvoobillDeliveryFormState( bundle );
	}

}
