/*
 * Searchable list screen for one card's transaction history, backed by an
 * InvestCardHistoryListController built from the fragment arguments. When content is built, it
 * adds a fade-in layout animation to the list and picks the screen title. It then binds a summary
 * panel to the top control bar with the controller's package summaries. Refresh is off for every
 * refresh kind, and the empty-list text comes from a string resource.
 */
package app.cardhistory;

import app.invest2.SummaryPanel;
import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

public class CardHistoryListFragment extends SearchableFragment<InvestCardHistoryListController>
{
    /**
     * Gets its data only in onBuildContent, from the controller's package summaries. That list is
     * null until a CardHistoryPackage has been loaded.
     */
    public SummaryPanel dividerDecorator=new SummaryPanel();
    
    @Override
    public boolean isRefreshEnabled(MobileBankingListFragment.RefreshKind refreshKind)
    {
        MobileBankingListFragment.RefreshKind kind = MobileBankingListFragment.RefreshKind.OPTIONS_MENU;
        // Returns false whatever kind is passed, so no refresh of any kind is offered here.
        return false;
    }
    
    @Override
    public int getMenuResId()
    {
        return 30;
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        super.onContextItemSelected(item);
        // The result of the superclass handler is ignored, and every selection is reported as
        // consumed.
        return true;
    }
    
    @Override
    public void onBuildContent(eBuildMode buildMode) throws Exception
    {
        super.onBuildContent(buildMode);
        LayoutAnimationController anim = AnimationUtils.loadLayoutAnimation(getContext(),
                eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        findListView().setLayoutAnimation(anim);
        String defaultTitle = ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.CRDT_CARD_HISTORY_FORM_TITLE);
        InvestCardHistoryListController cardController = getController();
        PageDescriptor pageDescriptor = cardController.getPageDescriptor();
        // The page descriptor's window title wins only when the descriptor exists and the title is
        // non-empty; a null descriptor or an empty title both fall back to the resource title.
        String title = (pageDescriptor  != null && !TextUtils.isEmpty(pageDescriptor.getWindowTitle())  ? 
          pageDescriptor.getWindowTitle().toString() : defaultTitle);
        setTitle(title);
        // The summaries list can be null if no CardHistoryPackage has arrived yet; it is passed on
        // as is.
        dividerDecorator.bind(getTopControlBar(), cardController.getPackageSummaries(), getManager());
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments)
    {
        // The controller reads the card id and the card kind from these same arguments.
        return new InvestCardHistoryListController(arguments);
    }
    
    @Override
    public String getEmptyMessage()
    {
      return ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.CRDT_CARD_HISTORY_EMPTY_LIST);
    }

}
