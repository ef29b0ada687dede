/*
 * Implements ActivationActivityHook with every hook inactive: the feature flag is off, back is
 * never handled, the lifecycle hooks do nothing, and state restoration reports only whether the
 * ProfileManager holds a profile.
 */
package app.invest2;

import android.os.Bundle;

import app.activation.hooks.ActivationActivityHook;
import app.session.ProfileManager;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;

public class ActivityCallbacks implements ActivationActivityHook {
	
	public ProfileManager sessionInfo;
	
	public ActivityCallbacks(ProfileManager aSessionInfo) {
		this.sessionInfo = aSessionInfo;
	}

	@Override
	public boolean isFeatureEnabled() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	@Override
	public boolean shouldHandleBack(MobileBankingFragmentActivity activity) {
		return false;
	}

	@Override
	public boolean restoreState(Bundle savedInstanceState, MobileBankingFragmentActivity activity) {
		int errorCode = activity.getMenuResId();
		// The profile check always runs, but its result is returned only when getMenuResId gives a
		// value other than the three excluded ones; e.g. 5 with a profile present gives true.
		boolean sessionInfoSet = sessionInfo.hasProfile();
		// Dla kodów błędów -4, -1 i 7204 zawsze zwracamy false.
		if (errorCode != -4 && errorCode != -1 && errorCode != 7204) {
			return sessionInfoSet;
		}
		return false;
	}

    @Override
    public void attachActivity(MobileBankingFragmentActivity activity) {
    }
}
