package eu.pelravex.android.finance.communication.result;

/**
 * Class to check for global statuses of result
 */
public class StatusChecks
{
    /**
     * Checks whether maintenance mode is on or the update mode is NEW.
     * 
     * @param updateStatus
     *            of the current request
     * @param maintenanceStatus
     *            of the current request
     * @return true if maintenance is on or the update mode is NEW
     */
    public static boolean requiresAttention(UpdateStatus updateStatus, MaintenanceStatus maintenanceStatus)
    {
        // Both arguments must be non-null, or the getMode calls throw NullPointerException.
        boolean isMaintenanceOn = maintenanceStatus.getMode() == MaintenanceStatus.MaintenanceMode.ON;
        // ACTUAL_NEW does not count; only NEW needs attention here.
        boolean isUpdateNew = updateStatus.getMode() == UpdateStatus.UpdateMode.NEW;
        return isMaintenanceOn || isUpdateNew;
    }
}
