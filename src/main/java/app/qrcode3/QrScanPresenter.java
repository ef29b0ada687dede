/*
 * Starts the QR scanner and passes the scanned text back. initialize registers an activity-result
 * listener under REQUEST_KEY, execute launches QrScanFragment under the same key, and the listener
 * hands the text stored under RESULT_EXTRA to deliverResult. Results with another code are
 * ignored.
 */
package app.qrcode3;

import app.action8.CallerPresenter;
import app.action.ResultCallback;
import app.fragments2.ActivityIntents;
import app.results.ActivityResultListener;
import app.window.SimpleWindow2;

import android.content.Intent;

public class QrScanPresenter extends CallerPresenter<QrCodeResolver, String, SimpleWindow2> {

	public static final String REQUEST_KEY = "QR_CODE_SCAN";

	public ActivityResultListener scanListener = new ActivityResultListener() {
		@Override
		public void onResult( int code, Intent data )
		{

			// The manager's handler can pass results with other codes to this listener; only the
			// scanner's code is accepted.
			if ( code == QrScanFragment.REQUEST_CODE )
			{
				// getStringExtra yields null when the extra is missing, and that null is delivered
				// as the result.
				deliverResult( data.getStringExtra( QrScanFragment.RESULT_EXTRA ) );
			}
		}
	};

	@Override
	public void initialize( ResultCallback<String> resultCallback, SimpleWindow2 view )
	{
		super.initialize( resultCallback, view );
		// Registration uses the same key that execute launches with, which is how the scan result
		// finds this listener.
		view.getManager().getErrorHandler().register( REQUEST_KEY, scanListener );
	}

	@Override
	public void execute( QrCodeResolver source )
	{
		// A new fragment is created for each launch; the final null is passed straight to
		// launchForResult.
		getActionHelper().getManager().getErrorHandler().launchForResult( REQUEST_KEY, ActivityIntents.createFragmentIntent( getActionHelper().getActivity(), new QrScanFragment() ), null );
	}
}
