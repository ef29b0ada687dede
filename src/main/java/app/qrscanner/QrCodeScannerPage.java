package app.qrscanner;

import app.fragments2.ActivityIntents;
import app.qrcode3.QrCodeResolver;
import app.result.BaseFragmentResultContract;
import app.window.SimpleWindow2;

import android.content.Intent;

/**
 * Result contract that opens QrCodeScannerFragment in its own activity and returns the scanned
 * text as a String.
 */
public class QrCodeScannerPage extends BaseFragmentResultContract<QrCodeResolver, String, SimpleWindow2> {
    public static final String UNIQUE_TAG = "QR_CODE_SCANNER";

    @Override
    public String getUniqueTag() {
        return UNIQUE_TAG;
    }

    @Override
    public Intent createIntent(QrCodeResolver resolver) {
        QrCodeScannerFragment fragment = new QrCodeScannerFragment();
        // The intent carries the fragment class and the new instance's arguments, not the instance
        // itself, so the helper window must already be attached to an activity.
        return ActivityIntents.createFragmentIntentWithArgs(getActionHelper().getActivity(), QrCodeScannerFragment.class, fragment.getArguments());
    }


}
