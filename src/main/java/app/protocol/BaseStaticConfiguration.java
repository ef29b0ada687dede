/*
 * Gives every subclass the same fixed language code string unless a subclass overrides
 * getLanguageCode.
 */
package app.protocol;

import eu.pelravex.mobilebanking.system.eIStaticConfiguration;

/**
 * Bazowy static configuration
 *
 *
 */
abstract public class BaseStaticConfiguration implements eIStaticConfiguration {

    @Override
    public String getLanguageCode() {
        return "AD016";
    }
}
