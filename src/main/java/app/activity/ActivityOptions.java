package app.activity;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;

/**
 * Default options for screens opened from the given activity.
 *
 * The sliding menu is enabled only while a single fragment is visible; title and back button are hidden.
 *
 */
public class ActivityOptions implements ActivityOptionsSource {

    public MobileBankingFragmentActivity activity;

    public ActivityOptions(MobileBankingFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSlidingMenuEnabled(String path) {
        // The path is ignored by all three options; zero visible fragments disables the menu just
        // as two or more do, and each call reads the current count.
        return activity.getVisibleFragmentCount() == 1;
    }

    @Override
    public boolean isTitleVisible(String path) {
        return false;
    }

    @Override
    public boolean isBackButtonVisible(String path) {
        return false;
    }

    @Override
    public String getServiceName() {
        return ACTIVITY_OPTIONS_KEY;
    }

}
