/*
 * Fragment host for the communication form: it reports the menu resource id -156 and builds a
 * CommunicationFragment from its own arguments.
 */
package app.communication;

import app.dynamicform.DynamicFormFragment;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

public class CommunicationFragmentFactory extends DynamicFormFragment {
    @Override
    public int getMenuResId() {
        return -156;
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle aArguments) {
        return new CommunicationFragment(aArguments);
    }
}
