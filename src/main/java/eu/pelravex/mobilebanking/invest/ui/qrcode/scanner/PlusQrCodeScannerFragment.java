/*
 * Hosts a QR code scanner in a portrait window and turns the scanned text into this window's
 * String result. onCreate registers resultListener with the scope's result dispatcher under
 * SCAN_REQUEST_TAG and adds eventListener to the QrCodeScanAction. On first creation only,
 * onActivityCreated attaches a ResultHelperFragment, adds a QrCodeScannerFragment into
 * qr_container and starts the request under that same tag. Non-empty scanned text is passed on
 * through withArguments. A result without the scan extra dispatches RESULT_CANCELED, and empty
 * text shows a toast.
 */
package eu.pelravex.mobilebanking.invest.ui.qrcode.scanner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorrebex.android.actions.ActionListener;

import qrcode.QrCodeScanAction;
import results.ResultListener;

import eu.pelravex.android.finance.base.common.ResultHelperFragment;
import eu.pelravex.android.finance.qrcode.scanner.QrCodeScannerFragment;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow;

public class PlusQrCodeScannerFragment extends PlusSimpleWindow<String>
{
	public static final String SCAN_FRAGMENT_TAG = "SCAN_FRAGMENT_TAG";
	public static final String HELPER_SCAN_FRAGMENT_TAG = "HELPER_SCAN_FRAGMENT_TAG";
	public static final String SCAN_REQUEST_TAG = "SCAN_REQUEST_TAG";

	/**
	 * Both listeners are created once per fragment instance, so the same references are registered
	 * in onCreate and passed to startRequest.
	 */
	private ResultListener resultListener = new ScanResultListener(this);
	private ActionListener<QrCodeScanAction, String> eventListener = new ScanActionListener(this);

	private void handleScanResult(Intent result)
	{
		// A null intent, or one missing the extra, counts as a cancelled scan.
		if (result != null && result.hasExtra("QR_CODE_SCAN_RESULT"))
		{
			String scannedText = result.getStringExtra("QR_CODE_SCAN_RESULT");
			withArguments(scannedText);

		}
		else
		{
			dispatchResultCode(Activity.RESULT_CANCELED);
		}
	}

	private void handleScannedText(String scannedText)
	{
		// TextUtils.isEmpty is true for both null and "", so either shows the failure toast and
		// nothing is passed on.
		if (TextUtils.isEmpty(scannedText))
		{
			Toast.makeText(getActivity(), R.string.QR_CODE_FAIL_TO_READ, Toast.LENGTH_SHORT).show();
		}
		else
		{
			withArguments(scannedText);
		}
	}

	@Nullable
	@Override
	protected final Integer getLayoutId()
	{
		return R.layout.qr_code_scan_fragment_container;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Locks the host activity to portrait before the base setup runs.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setTitleRes(R.string.QRCodeScannerPageTitle);
		// Registration sits in onCreate, which runs again after recreation, so the listeners are
		// bound even when onActivityCreated skips starting a new request.
		getScope().getResultDispatcher().register(SCAN_REQUEST_TAG, resultListener);
		getScope().getActions().get(QrCodeScanAction.class).addListener(eventListener);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
		// After recreation the fragment manager restores the scanner fragment it already holds, so
		// adding and starting it again only happens on first creation.
		if (savedInstanceState == null)
		{
			QrCodeScannerFragment scannerFragment = new QrCodeScannerFragment();
			ResultHelperFragment resultHelperFragment = ResultHelperFragment.attach(this, HELPER_SCAN_FRAGMENT_TAG);
			resultHelperFragment.getFragmentManager().beginTransaction()
							.add(R.id.qr_container, scannerFragment, SCAN_FRAGMENT_TAG).commit();
			// The request ties the helper, the scanner and the listener together under the tag
			// registered in onCreate.
			getScope().getResultDispatcher().startRequest(SCAN_REQUEST_TAG, resultHelperFragment, scannerFragment, resultListener);
		}
	}

	@Override
	public final String getScreenCode()
	{
		return "249";
	}

	@Override
	public final String getSubtitle()
	{
		return null;
	}
}
