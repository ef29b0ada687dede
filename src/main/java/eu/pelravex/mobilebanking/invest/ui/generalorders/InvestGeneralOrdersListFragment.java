/*
 * Shows a list screen for general orders, backed by SeldeVelListController, which is created from
 * the arguments bundle. After the base setup for a build mode, the title is taken from the
 * controller's page descriptor when it carries a window title. Otherwise the fixed general-orders
 * title is used.
 */
package eu.pelravex.mobilebanking.invest.ui.generalorders;

import android.os.Bundle;
import android.text.TextUtils;

import app.seldevel.SeldeVelListController;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestGeneralOrdersListFragment extends PlusBankExtendedListFragment<SeldeVelListController>
{

	@Override
	public final int getScreenId()
	{
		return 211;
	}

	@Override
	protected final ActivityController createFormState( Bundle bundle )
	{
		return new SeldeVelListController( bundle );
	}

	@Override
	protected final void setupForMode( eBuildMode mode )
	{
		super.setupForMode( mode );
		String title = getString( R.string.GENERAL_ORDERS_TITLE );

		// Falls back to the default title when there is no descriptor or when its window title is
		// null or empty. For example, a descriptor titled "Orders" replaces the default, but an
		// empty title keeps the default.
		PageDescriptor pageDesc = getFormState().getPageDescriptor();
		if ( pageDesc != null && !TextUtils.isEmpty( pageDesc.getWindowTitle() ) )
		{
			title = pageDesc.getWindowTitle().toString();
		}
		setTitle( title );
	}
}
