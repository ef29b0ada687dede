/*
 * Single-window version of the banking activity. setupContent installs its own fragment options,
 * sets the single-fragment drawer layout and shows the window from the launch bundle in the
 * main_fragment container. The options give the sliding menu only to the activity's own window,
 * always show titles and never show back buttons. When the current fragment is a restorable
 * BaseFragment, building the options menu creates a SearchView with that fragment as its query
 * listener.
 */
package eu.pelravex.base.mobilebanking.ui;

import app.activity.ActivityOptionsSource;

import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.mobilebanking.R;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.widget.SearchView;

public class eSingleFragmentBankingActivity
        extends MobileBankingFragmentActivity {

    public static class SingleWindowOptions implements ActivityOptionsSource {
        public MobileBankingFragmentActivity activity;

        public SingleWindowOptions(eSingleFragmentBankingActivity activity) {
            this.activity = activity;
        }

        // Only the activity's own window gets the sliding menu
        @Override
        public boolean isSlidingMenuEnabled(String aTag) {
            // getMenuResId throws on window id text that is not numeric, and a null aTag throws
            // too. Both exceptions are caught and give false.
            try {
                if (aTag.compareTo(Integer.toString(this.activity.getMenuResId())) == 0) {
                    return true;
                }
            } catch (Exception e) {
            }
            return false;
        }

        @Override
        public boolean isTitleVisible(String aTag) {
            return true;
        }

        @Override
        public boolean isBackButtonVisible(String aTag) {
            return false;
        }

        @Override
        public String getServiceName() {
            return "FRAGMENT_ACTIVITY_OPTIONS";
        }
    }

    @Override
    public void setupContent(Bundle bundle) {
        // Assigned after onCreate's createFragmentOptions, so these options replace the default
        // ones.
        this.fragmentActivityOptions = new SingleWindowOptions(this);
        setContentView(R.layout.single_fragment_navigation_drawer);
        try {
            // A failure to open the window is rethrown unchecked, so onCreate fails instead of
            // leaving the container empty.
            showWindow(this.windowDefinition, this.activityBundle, R.id.main_fragment);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean res = super.onCreateOptionsMenu(menu);
        if ((getCurrentFragment() instanceof BaseFragment) && getSupportActionBar() != null) {
            BaseFragment fragment = (BaseFragment) getCurrentFragment();
            if (fragment.isRestorable()) {
                new SearchView(getSupportActionBar().getThemedContext()).setOnQueryTextListener(fragment);
            }
        }
        return res;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
