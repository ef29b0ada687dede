/*
 * Sets a banking package's offline flag to the given value.
 */
package app.offline;

import eu.pelravex.model.data.BankingPackage;

public class OfflineFlagSetter {

    public static void applyOffline(BankingPackage data, boolean offlineSetting) {
        data.setOffline(offlineSetting);
    }
}
