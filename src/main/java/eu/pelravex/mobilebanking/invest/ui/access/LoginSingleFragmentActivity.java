/*
 * Reports each user interaction to the app singleton through onLoginTimeout(true), and does
 * nothing while that singleton is still null.
 */
package eu.pelravex.mobilebanking.invest.ui.access;

import eu.pelravex.mobilebanking.invest.ui.SingleFragmentActivity;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class LoginSingleFragmentActivity extends SingleFragmentActivity {

    @Override
    public void notifyUserInteraction() {
        eMobileBankingApp instance = eMobileBankingApp.getInstance();
        if (instance != null) {
            instance.onLoginTimeout(true);
        }
    }
}
