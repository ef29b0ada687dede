/*
 * Controller for the contact screen: it describes its window with id -130, the value ContactScreen
 * returns from getMenuResId, creates no intent and exports nothing.
 */
package app.contact;

import app.form3.FormController;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;

import eu.pelravex.model.io.PackageGetQuery;

public class ContactScreenConfig extends FormController {

    @Override
    public WindowDescription createRequest() {
        return new WindowDescription(-130);
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public void export(PackageGetQuery query) throws Exception {

    }
}
