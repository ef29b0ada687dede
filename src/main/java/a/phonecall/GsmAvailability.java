/*
 * Reports GSM as available when DeviceInfo says a device id is available.
 */
package a.phonecall;

import app.util2.DeviceInfo;

public class GsmAvailability {
	public static boolean isGsmAvailable() {
		return DeviceInfo.isDeviceIdAvailable();
	}
}
