package eu.pelravex.base.mobilebanking.ui.base.form;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

/**
 * Model of a form screen: the data D the form shows, loaded once it is set.
 */
public abstract class BaseFormModel<D> extends ActivityController {

    public D data;

    public BaseFormModel(Bundle aParameters) {
        super(aParameters);
    }

    public boolean isLoaded() {
        return data != null;
    }
}
