/*
 * Configuration object, keyed by a literal name, whose createDialogManager method acts as the
 * factory for DialogManager instances.
 */
package app.config5;

import app.dialog4.DialogManager;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class DialogManagerConfig extends ConfigBase {

    public DialogManagerConfig() {
        super("eu.pelravex.mobilebanking.system.configuration.DialogManagerConfig");
    }

    /**
     * Each call returns a new DialogManager tied to the given controller; nothing is cached or
     * shared between calls.
     */
    public DialogManager createDialogManager(ControllerHost controller) {
        return new DialogManager(controller);
    }

}
