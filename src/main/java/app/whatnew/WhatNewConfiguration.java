/*
 * Hands BaseConfiguration the class name held in configClassName and reports itself enabled in
 * every case.
 */
package app.whatnew;

import eu.pelravex.mobilebanking.system.configuration.BaseConfiguration;

public class WhatNewConfiguration extends BaseConfiguration {

    /**
     * Not final, so each constructor call reads its current value.
     */
    public static String configClassName = "eu.pelravex.mobilebanking.system.configuration.whatnew.WhatNewConfig";

    public WhatNewConfiguration() {
        super(configClassName);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
