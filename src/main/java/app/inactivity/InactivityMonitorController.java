/*
 * Stateless singleton that drives an InactivityMonitor: it reports inactivity as the inverse of
 * isActive, stops monitoring, and restarts by stopping the monitor and then applying idle
 * settings.
 */
package app.inactivity;

import app.inactivity2.InactivityMonitor;

import com.dorrebex.android.modules.channelsettings.ApplicationSettings;
import com.dorrebex.android.modules.channelsettings.ChannelSettingsDataSet;

import app.dataset.DataSetRegistry;

import org.jetbrains.annotations.NotNull;

public final class InactivityMonitorController {
   @NotNull
   public static final InactivityMonitorController INSTANCE = new InactivityMonitorController();

   private InactivityMonitorController() {
   }

   public final boolean isInactive(@NotNull InactivityMonitor inactivityMonitor) {
      return !inactivityMonitor.isActive();
   }

   public final void restart(@NotNull InactivityMonitor inactivityMonitor) {
      inactivityMonitor.stop();
      applyIdleSettings(inactivityMonitor);
   }

   public final void applyIdleSettings(@NotNull InactivityMonitor inactivityMonitor) {
      // Looks up the data set registered under "CS". Class.cast returns null for null and throws
      // ClassCastException for an object of another type.
      ChannelSettingsDataSet channelSettings = ChannelSettingsDataSet.class.cast(DataSetRegistry.getInstance().get("CS"));
      if (channelSettings != null) {
         ApplicationSettings applicationSettings = channelSettings.getData().getApplicationSettings();
         inactivityMonitor.setTimeouts(applicationSettings.getSoftIdleTime(), applicationSettings.getHardIdleTime());
      } else {
         // Without channel settings, the monitor is started instead of being given new timeouts.
         inactivityMonitor.start();
      }

   }

   public final void stopMonitoring(@NotNull InactivityMonitor inactivityMonitor) {
      inactivityMonitor.stop();
   }
}
