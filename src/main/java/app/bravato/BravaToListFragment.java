/*
 * Shows one account's BravaTo list in a searchable list window, with a BravaToListController built
 * from the fragment's bundle arguments. onBuildContent sets the title and a fade-in animation. It
 * then rebuilds a header bar with the account name and a footer bar with a labelled sum, both read
 * from the controller after loading. Tapping a row opens a detail window for that entry, but only
 * when the entry passes isPermitted(1); the window gets the entry's object id and the
 * BLOCKED_TRANSACTION object type.
 */
package app.bravato;

import app.error2.ErrorHandler;
import app.searchlist.SearchableListFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class BravaToListFragment extends SearchableListFragment<BravaToListController> {
    
    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString3(eu.pelravex.mobilebanking.invest.R.string.BLOCKED_TRANSACTION_LIST_EMPTY_LIST);
    }

    @Override
    public void onBuildContent(eBuildMode mode) throws Exception {
        super.onBuildContent(mode);

        setWindowTitleRes(eu.pelravex.mobilebanking.invest.R.string.BLOCKED_TRANSACTION_LIST_FORM_TITLE);
        
        final LayoutAnimationController animation = android.view.animation.AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        findListView().setLayoutAnimation(animation);
        
        // Either value may be null. Each bar is rebuilt only when its value is present; otherwise
        // it keeps whatever views it already had.
        PageDescriptor pd = getController().getPageDescriptor();
        Account account = getController().getAccount();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        
        if(account != null) {
            // Old views are removed first, so building the content again replaces the header
            // instead of stacking a second one below it.
            getTopControlBar().removeAllViews();
            LinearLayout itemView = (LinearLayout)inflater.inflate(eu.pelravex.mobilebanking.invest.R.layout.header_list_item,null);
            TextView itemAmount = (TextView)itemView.findViewById(eu.pelravex.mobilebanking.invest.R.id.header_item_text);
            itemAmount.setText(account.getName());
            getTopControlBar().addView(itemView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        
        if (pd != null) {
            // The footer is shown only when the descriptor's window title text is non-empty. For a
            // title of "120.00" and a resource text of "Sum", the footer reads "Sum: 120.00".
            if (!TextUtils.isEmpty(pd.getWindowTitle().toString())) {
                getBottomControlBar().removeAllViews();
                getBottomControlBar().setVisibility(View.VISIBLE);
                LinearLayout itemView = (LinearLayout)inflater.inflate(eu.pelravex.mobilebanking.invest.R.layout.mobilebanking_blocked_transactions_amount_item,null);
                TextView itemAmount = (TextView)itemView.findViewById(eu.pelravex.mobilebanking.invest.R.id.balance_summary_amount);
                itemAmount.setText(getString(eu.pelravex.mobilebanking.invest.R.string.BLOCKED_TRANSACTION_LIST_BLOCKED_SUM) + ": " + pd.getWindowTitle());
                getBottomControlBar().addView(itemView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle bundle) {
        return new BravaToListController(bundle);
    }
    
    @Override
    public int getMenuResId() {
        // This is the same number the controller passes to WindowDescription in createDataSource.
        return 13;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        // The cast runs outside the try block, so a row whose item is not a BravaTo throws here
        // instead of reaching ErrorHandler.
        BravaTo bt = (BravaTo)parent.getItemAtPosition(pos);
        try {
            // Tapping an entry that fails isPermitted(1) does nothing. Any exception while
            // building or starting the launch is shown through ErrorHandler instead of
            // propagating.
            if (bt.isPermitted(1)) {
                eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
                builder.putString2("PARAMETR", bt.getObjID());
                builder.putExtra("ITEM_TYPE", ObjectType.BLOCKED_TRANSACTION.ordinal());
                builder.start();
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 23);
        }
    }
}
