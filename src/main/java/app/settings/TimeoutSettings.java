package app.settings;

import app.monitor.SessionTimer;

import com.dorrebex.android.modules.channelsettings.ApplicationSettings;

/**
 * Reads the session timeouts, in seconds, from the CS application settings: the first timeout is
 * the soft idle time and the second the hard idle time. Missing settings give the SessionTimer
 * defaults.
 */
public final class TimeoutSettings {

    public static final long DEFAULT_FIRST_TIMEOUT = SessionTimer.FIRST_TIMEOUT_MS / 1000;
    public static final long DEFAULT_SECOND_TIMEOUT = SessionTimer.SECOND_TIMEOUT_MS / 1000;

    private TimeoutSettings() {
    }

    public static long getFirstTimeout(ApplicationSettings settings) {
        if (settings == null || settings.getSoftIdleTime() == null) {
            return DEFAULT_FIRST_TIMEOUT;
        }
        return settings.getSoftIdleTime();
    }

    public static long getSecondTimeout(ApplicationSettings settings) {
        if (settings == null || settings.getHardIdleTime() == null) {
            return DEFAULT_SECOND_TIMEOUT;
        }
        return settings.getHardIdleTime();
    }
}
