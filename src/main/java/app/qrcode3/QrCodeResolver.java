/*
 * Value result whose default resolver is QrScanPresenter; passes null to the superclass instead of
 * an initial value.
 */
package app.qrcode3;

import app.action.dispatch.ValueResult;

import com.dorrebex.android.actions.DefaultResolver;

import java.io.Serializable;

@DefaultResolver (QrScanPresenter.class)
public class QrCodeResolver extends ValueResult<Serializable, String> {

	public QrCodeResolver()
	{
		super( null );
	}
}
