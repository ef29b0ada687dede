/*
 * Action type whose default resolver is BarcodePhotoPicker, yielding a BarcodeResult; it is
 * constructed with a null value.
 */
package app.barcode.photo;

import app.action.dispatch.ValueResult;

import com.dorrebex.android.actions.DefaultResolver;

import java.io.Serializable;

@DefaultResolver(BarcodePhotoPicker.class)
public class BarcodeResultResolver extends ValueResult<Serializable, BarcodeResult> {

    public BarcodeResultResolver() {
        super(null);
    }
}
