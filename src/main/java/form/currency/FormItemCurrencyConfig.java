/*
 * Configuration entry for a currency form item: the constructor hands the base configuration the
 * same string as CLASS_NAME, and the validation type is fixed.
 */
package form.currency;

import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.FormItemCurrencyValidationType;
import eu.pelravex.mobilebanking.system.configuration.BaseConfiguration;

public class FormItemCurrencyConfig extends BaseConfiguration {
    public static final String CLASS_NAME = "eu.pelravex.mobilebanking.system.configuration.dynamicform.FormItemCurrencyConfig";

    public FormItemCurrencyConfig() {
        super("eu.pelravex.mobilebanking.system.configuration.dynamicform.FormItemCurrencyConfig");
    }

    /**
     * Always NONE; no field or argument can change it.
     */
    public FormItemCurrencyValidationType getValidationType() {
        return FormItemCurrencyValidationType.NONE;
    }
}
