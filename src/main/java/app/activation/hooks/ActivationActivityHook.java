/*
 * Contract for a hook into a MobileBankingFragmentActivity: a feature switch, attaching the
 * activity, a back-press check, creation, and restoring saved state with a boolean result.
 */
package app.activation.hooks;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;

public interface ActivationActivityHook {

   boolean isFeatureEnabled();

   void attachActivity(MobileBankingFragmentActivity activity);

   boolean shouldHandleBack(MobileBankingFragmentActivity activity);

   void onCreate(Bundle savedInstanceState);

   boolean restoreState(Bundle savedInstanceState, MobileBankingFragmentActivity activity);
}
