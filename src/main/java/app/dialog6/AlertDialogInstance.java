/*
 * Gets an AlertDialogFragment from the DialogContentFactory of a DialogFactoryProvider registered
 * in ComponentRegistry, or, when none is registered, by field injection into alertDialogFragment.
 */
package app.dialog6;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import javax.inject.Inject;

import app.di.ComponentRegistry;

public class AlertDialogInstance {

    @Inject
    public AlertDialogFragment alertDialogFragment;

    public AlertDialogInstance() {
        ComponentRegistry.inject(this);
    }

    public AlertDialogInstance(AlertDialogConfig config) {
        // On the injection path config is not used; newInstance supplies it through the fragment's
        // arguments instead.
        DialogFactoryProvider factoryProvider = ComponentRegistry.get(DialogFactoryProvider.class);
        if (factoryProvider != null) {
            alertDialogFragment = factoryProvider.getDialogFactory().create(config);
        } else {
            ComponentRegistry.inject(this);
        }
    }

    public AlertDialogFragment getAlertDialogFragment() {
        return alertDialogFragment;
    }
}
