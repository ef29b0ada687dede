/*
 * Reports the device's tablet class by reading boolean resources through the application instance,
 * so each answer comes from the resource variant Android selects for the current configuration.
 */
package app.util3;

import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

@SuppressWarnings("deprecation")
public class TabletUtils {

    public static boolean isTablet() {
        return eMobileBankingApp.getInstance().getResources().getBoolean(R.bool.is_tablet);
	}

	public static boolean isTablet10() {
        return eMobileBankingApp.getInstance().getResources().getBoolean(R.bool.is_tablet_10);
	}
	
	public static boolean isTablet7() {
        return eMobileBankingApp.getInstance().getResources().getBoolean(R.bool.is_tablet_7);
	}
}
