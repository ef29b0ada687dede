/*
 * Configuration object keyed by configName through the ConfigBase constructor, whose isEnabled
 * always returns false, so callers checking it always treat the presentation as switched off.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja prezentacji historii transakcji karty płatniczej
 *
 */
public class CardHistoryConfig2 extends ConfigBase {

    public static String configName = "eu.pelravex.mobilebanking.system.configuration.eCardHistoryConfig";

    public CardHistoryConfig2() {
        super(configName);
    }

    public boolean isEnabled() {
        return false;
    }
}
