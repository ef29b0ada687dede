/*
 * Refreshes both SessionTimer timeouts from the first application-settings row of the data set
 * registered as "CS", scaling each value by 1000 before storing it.
 */
package app.protocol;

import app.dataset.DataSetRegistry;
import app.monitor.SessionTimer;
import app.settings.TimeoutSettings;

import com.dorrebex.android.modules.channelsettings.ApplicationSettings;
import com.dorrebex.android.modules.channelsettings.ChannelSettingsDataSet;

/**
 * Klasa definiujaca ustawienia czasow w pakiecie CS
 *
 */
public class ChannelSettingsTimeouts extends SessionTimer {
    @Override
    public void resetTimeouts() {
        ChannelSettingsDataSet csDS = (ChannelSettingsDataSet) DataSetRegistry.getInstance().get("CS");
        ApplicationSettings appSettings = null;

        // With no "CS" data set or no first row in its settings table, appSettings stays null and
        // TimeoutSettings is queried with null.
        if (csDS != null && csDS.getData().getApplicationSettingsTable().getFirst() != null)
            appSettings = csDS.getData().getApplicationSettingsTable().getFirst();

        // A configured value of 30 becomes 30000 here.
        long t1 = TimeoutSettings.getFirstTimeout(appSettings) * 1000;
        long t2 = TimeoutSettings.getSecondTimeout(appSettings) * 1000;
        setFirstTimeout(t1);
        setSecondTimeout(t2);
    }
}
