/*
 * Form controller for the appearance screen that builds no intent, requests window description 283
 * and exports nothing. Its only logic is setAskOnClose, which consults the injected
 * ProfileManager.
 */
package app.appearance;

import android.content.Context;
import android.content.Intent;

import app.form3.FormController;
import app.menuaction.WindowDescription;
import app.session.ProfileManager;

import eu.pelravex.model.io.PackageGetQuery;

import javax.inject.Inject;

public class ChangeAppearanceController extends FormController {
    @Inject
    public ProfileManager sessionInfo;

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createRequest() {
        return new WindowDescription(283);
    }

    @Override
    public void setAskOnClose(boolean ask) {
        // A ready ProfileManager forces askOnClose to false whatever the caller passes; otherwise
        // the caller's value is kept.
        if (sessionInfo.isReady()) {
            askOnClose = false;
        } else
            askOnClose = ask;
    }

    @Override
    public void export(PackageGetQuery aGetQuery) throws Exception {

    }
}
