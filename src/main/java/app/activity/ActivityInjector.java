/*
 * Fills a MobileBankingFragmentActivity's dependencies, given the activity's saved state Bundle.
 */
package app.activity;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;

public interface ActivityInjector {

    void inject(MobileBankingFragmentActivity target, Bundle savedInstanceState);

}
