package app.qrcode3;

import android.app.Activity;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Gives the MultiProcessor one tracker per detected barcode. A new barcode is handed to the
 * listener on the activity's main thread.
 */
public class BarcodeProcessor implements MultiProcessor.Factory<Barcode> {

	public final Activity activity;
	public final BarcodeListener listener;

	public BarcodeProcessor( Activity activity, BarcodeListener listener )
	{
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public Tracker<Barcode> create( Barcode barcode )
	{
		return new BarcodeTracker();
	}

	/**
	 * Reports only the first sighting of a barcode; updates of the same one are not reported.
	 */
	public class BarcodeTracker extends Tracker<Barcode> {

		@Override
		public void onNewItem( int id, final Barcode item )
		{
			activity.runOnUiThread( new Runnable() {
				@Override
				public void run()
				{
					listener.onBarcodeDetected( item );
				}
			} );
		}
	}
}
