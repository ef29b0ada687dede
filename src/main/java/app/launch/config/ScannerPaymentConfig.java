/*
 * Picks the screen for a scan-or-pay window from the parameters bundle. A non-empty PARAMETR_THIRD
 * string switches to the payment form fragment, hosted in the single-fragment banking Activity. A
 * missing, null or empty value selects the scanner fragment and leaves the Activity class
 * unchanged.
 */
package app.launch.config;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.protocol.ActivityWindowLauncher;

import eu.pelravex.base.mobilebanking.ui.eSingleFragmentBankingActivity;

/**
 * ActivityConfig wybierajacy skaner, a gdy podano PARAMETR_THIRD - formularz platnosci
 * 
 */
public class ScannerPaymentConfig extends ActivityWindowLauncher {

    public Class<? extends Fragment> scannerFragment;

    public Class<? extends Fragment> paymentFormFragment;

    public ScannerPaymentConfig(Class<? extends Activity> aActivityClass, Class<? extends Fragment> aScannerClass,
            Class<? extends Fragment> aPaymentFormClass) {
        // When no window id is given, 221 is used.
        this(221, aActivityClass, aScannerClass, aPaymentFormClass);
    }

    public ScannerPaymentConfig(Integer aWindowId, Class<? extends Activity> aActivityClass, Class<? extends Fragment>
            aScannerClass, Class<? extends Fragment> aPaymentFormClass) {
        super(aWindowId, aActivityClass, aScannerClass);
        scannerFragment = aScannerClass;
        paymentFormFragment = aPaymentFormClass;
    }

    @Override
    public void addDefinitionParameters(Bundle aBundleToAddParameters) {
        saveDefinition(aBundleToAddParameters);
        // containsKey guards getString. A missing key, a null value and an empty string all end up
        // as no payment data through TextUtils.isEmpty.
        String data = aBundleToAddParameters.containsKey("PARAMETR_THIRD") ? aBundleToAddParameters.getString
                ("PARAMETR_THIRD") : null;
        if (!TextUtils.isEmpty(data)) {
            setFragmentClass(paymentFormFragment);
            // Only this branch changes the Activity class.
            setActivityClass(eSingleFragmentBankingActivity.class);
        } else {
            setFragmentClass(scannerFragment);
        }
    }
}
