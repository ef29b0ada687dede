/*
 * Activity for the QR payment form; it adds nothing to its base class, whose onCreate does all the
 * setup.
 */
package eu.pelravex.mobilebanking.ui.qrcode.payment;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.eSingleFragmentBankingActivity;

public class QRPaymentFormActivity extends eSingleFragmentBankingActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
