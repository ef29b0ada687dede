package form.currency;

import android.widget.TextView;

import eu.pelravex.mobilebanking.system.configuration.BaseConfiguration;

/**
 * Configuration of the dynamic form items, registered once in eMobileBankingApp. Form items pass
 * their label views through it, so a flavour can restyle them in a subclass.
 */
public class DialogScreen extends BaseConfiguration {
    /**
     * Must stay equal to the key passed to super below; change both together.
     */
    public static final String CLASS_NAME = "eu.pelravex.mobilebanking.system.configuration.dynamicform.DynamicFormConfig";

    public DialogScreen() {
        super("eu.pelravex.mobilebanking.system.configuration.dynamicform.DynamicFormConfig");
    }

    /**
     * Hook for the label of a spinner item; the base configuration leaves the label as the layout
     * defines it.
     */
    public void setHintText(TextView labelView) {
    }
}
