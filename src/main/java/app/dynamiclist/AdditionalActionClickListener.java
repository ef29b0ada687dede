/*
 * Forwards a tap on an options-menu item to MobileBankingListFragment.onAdditionalActionClick,
 * supplying the fragment and action fixed at construction plus the tapped item.
 */
package app.dynamiclist;

import android.view.MenuItem;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

public final class AdditionalActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final MobileBankingListFragment fragment;
    public final AdditionalAction action;

    public AdditionalActionClickListener(MobileBankingListFragment fragment, AdditionalAction action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MobileBankingListFragment.onAdditionalActionClick(fragment, action, item);
        // Returning true marks the click as consumed, so no other handler receives it.
        return true;
    }
}
