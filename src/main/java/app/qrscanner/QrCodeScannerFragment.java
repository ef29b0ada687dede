/*
 * Screen fragment that locks the activity to portrait, embeds a QrScanFragment and turns a scan
 * into its String result. onCreate registers scanResultListener under SCAN_REQUEST_TAG and hands
 * actionClickListener to the BarcodeResultResolver action. onActivityCreated then adds the scanner
 * and links it to the same listener. Either listener completes the flow with setResult, and
 * scanResultListener sets RESULT_CANCELED when the returned intent has no scan value.
 */
package app.qrscanner;

import app.action.ActionCallback;
import app.activityresult.ResultCallback;
import app.barcode.photo.BarcodeResult;
import app.barcode.photo.BarcodeResultResolver;
import app.fragments2.ForwardingFragment;
import app.invest2.InvestBaseFragment;
import app.qrcode3.QrScanFragment;
import eu.pelravex.mobilebanking.invest.R;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class QrCodeScannerFragment extends InvestBaseFragment<String> {

    public static final String SCAN_FRAGMENT_TAG = "SCAN_FRAGMENT_TAG";
    public static final String HELPER_SCAN_FRAGMENT_TAG = "HELPER_SCAN_FRAGMENT_TAG";
    public static final String SCAN_REQUEST_TAG = "SCAN_REQUEST_TAG";

    @Nullable
    @Override
    public Integer getLayoutResourceId() {
        return R.layout.qr_code_scan_fragment_container;
    }

    @Override
    public String getIndexValue() {
        return null;
    }

    @Override
    public String getViewIdentifier() {
        return "249";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // Runs only on first creation; after recreation the fragment manager restores the child
        // fragments, so adding again would add a second copy.
        if (savedInstanceState == null) {
            final QrScanFragment innerQrFragment = new QrScanFragment();
            final Fragment container = ForwardingFragment.findOrAddChild(this, HELPER_SCAN_FRAGMENT_TAG);

            final FragmentManager fragmentManager = container.getFragmentManager();
            final androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.qr_container, innerQrFragment, SCAN_FRAGMENT_TAG);
            ft.commit();
            // Links the scanner's result under SCAN_REQUEST_TAG to scanResultListener, the same
            // tag registered in onCreate.
            getManager().getErrorHandler().linkTargetFragment(SCAN_REQUEST_TAG, container, innerQrFragment, scanResultListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setWindowTitleRes(R.string.QRCodeScannerPageTitle);
        getManager().getErrorHandler().register(SCAN_REQUEST_TAG, scanResultListener);
        getManager().getActionProvider().forAction(BarcodeResultResolver.class).setCallback(actionClickListener);
    }

    /**
     * Field initializers run at construction, so both listeners exist before onCreate passes them
     * on. resultCode is not consulted; only the presence of the extra decides the outcome.
     */
    public ResultCallback scanResultListener = (resultCode, data) -> {
        if (data != null && data.hasExtra("QR_CODE_SCAN_RESULT")) {
            setResult(data.getStringExtra("QR_CODE_SCAN_RESULT"));
        } else {
            setResultCode(Activity.RESULT_CANCELED);
        }
    };

    public ActionCallback<BarcodeResultResolver, BarcodeResult> actionClickListener = (resolver, barcodeResult) -> {
        // A null result or an empty value shows a toast and sets no result.
        if (barcodeResult != null && !TextUtils.isEmpty(barcodeResult.value)) {
            setResult(barcodeResult.value);
        } else {
            Toast.makeText(getActivity(), R.string.QR_CODE_FAIL_TO_READ, Toast.LENGTH_SHORT).show();
        }
    };
}
