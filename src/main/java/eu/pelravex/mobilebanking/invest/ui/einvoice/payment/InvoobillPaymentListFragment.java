/*
 * Shows a list screen backed by InvoobillPaymentFormState. It supplies the screen id, a
 * payment-specific empty-list text and a form state built from the arguments bundle. It sets the
 * window title whenever the loading state changes.
 */
package eu.pelravex.mobilebanking.invest.ui.einvoice.payment;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvoobillPaymentListFragment extends PlusBankExtendedListFragment<InvoobillPaymentFormState>
{
	@Override
	public final int getScreenId()
	{
		return 285;
	}

	@Override
	protected synchronized final void onLoadingStateChanged( boolean state )
	{
		super.onLoadingStateChanged( state );
		// Set after the base handling, for both true and false states.
		setTitle( R.string.INVOOBILL_PAYMENT_WINDOW_TITLE );
	}

	@Override
	protected final String getEmptyListMessage()
	{
		return ResourceUtils.getString( R.string.INVOOBILL_PAYMENT_EMPTY_LIST_TEXT );
	}

	@Override
	protected final ActivityController createFormState( Bundle bundle )
	{
		return new InvoobillPaymentFormState( bundle );
	}

}
