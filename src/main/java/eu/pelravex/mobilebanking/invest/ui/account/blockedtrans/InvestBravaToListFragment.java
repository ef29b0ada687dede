/*
 * Shows the blocked transactions of one account as a list, with BravaToListData as the state that
 * createState hands to the base list fragment. Each build through setupForMode sets the title and
 * a fade-in row animation. It puts the account name in the header and, when the page descriptor
 * has a window title, shows that title after a blocked-sum label in the summary area. Tapping a
 * row whose item is permitted opens a detail window for it, and exceptions during that launch are
 * reported rather than thrown.
 */
package eu.pelravex.mobilebanking.invest.ui.account.blockedtrans;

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

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.bravato.BravaTo;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class InvestBravaToListFragment extends PlusBankListFragment<BravaToListData>
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final ActivityController createState(Bundle savedInstanceState)
	{
		// Passing savedInstanceState lets the model rebuild from a restored bundle; on first
		// creation Android passes null.
		return new BravaToListData(savedInstanceState);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void setupForMode(eBuildMode mode) {
		// Base setup runs before the title, animation and containers are changed here.
		super.setupForMode(mode);
		
        setTitle(R.string.BLOCKED_TRANSACTION_LIST_FORM_TITLE);
        
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fade_in);
        getListView().setLayoutAnimation(animation);

        PageDescriptor pd = getModel().getPageDescriptor();
		Account account = getModel().getAccount();
        LayoutInflater li = getActivity().getLayoutInflater();
        
        if (account != null) {
        	// Clearing the header first keeps repeated setupForMode calls from stacking a second
        	// account-name row.
        	this.getHeaderContainer().removeAllViews();
        	// Inflated with a null parent, so layout params are given explicitly when it is added
        	// below; FILL_PARENT makes it span the container's width.
        	LinearLayout header = (LinearLayout) li.inflate(R.layout.header_list_item, null);
        	TextView tv = (TextView)header.findViewById(R.id.header_item_text);
        	
        	tv.setText(account.getName());
        	getHeaderContainer().addView(header, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        	
		
		// The summary is rebuilt only when the window title has text; otherwise the summary
		// container is left as it was.
		if (pd != null && !TextUtils.isEmpty(pd.getWindowTitle().toString())) {        
			getSummaryContainer().removeAllViews();
        	getSummaryContainer().setVisibility(View.VISIBLE);
        	
        	LinearLayout summary = (LinearLayout) li.inflate(R.layout.mobilebanking_blocked_transactions_amount_item, null);            
        	TextView summaryView = (TextView)summary.findViewById(R.id.balance_summary_amount);
        	// Example: with a label resource "Blocked" and window title "120.00 EUR" the row reads
        	// "Blocked: 120.00 EUR".
        	summaryView.setText(getString(R.string.BLOCKED_TRANSACTION_LIST_BLOCKED_SUM) + ": " + pd.getWindowTitle());          	
        	getSummaryContainer().addView(summary, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    	} 
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The cast sits outside the try block, so only the permission check and launch steps are
		// covered by the report below.
		BravaTo bt = (BravaTo) parent.getItemAtPosition(position);
		try
		{
			// Only items for which isPermitted(1) holds open a window; for others the tap does
			// nothing.
			if (bt.isPermitted(1))
			{
				// The launcher carries the item's object ID as "PARAMETR" and the
				// BLOCKED_TRANSACTION ordinal as "ITEM_TYPE" to the window it starts.
				eWindowManager.WindowLauncherBuilder b = eWindowManager.createLauncher(-167);
				b.putExtra("PARAMETR", bt.getObjID());
				b.putExtra("ITEM_TYPE", Integer.valueOf(ObjectType.BLOCKED_TRANSACTION.ordinal()));
				b.start();
			}
		}
		catch (Exception ex)
		{
			ExceptionReporter.report(ex, 23);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final String getEmptyListMessage()
	{

		return ResourceUtils.getString(R.string.BLOCKED_TRANSACTION_LIST_EMPTY_LIST);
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
		
		return 13;
	}
}
