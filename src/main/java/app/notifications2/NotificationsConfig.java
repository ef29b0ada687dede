/*
 * Configuration bound to the notifications configuration class name, with notifications off by
 * default since isEnabledByDefault returns false.
 */
package app.notifications2;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class NotificationsConfig extends ConfigBase{
	public static final String CLASS_NAME = "eu.pelravex.mobilebanking.system.configuration.notifications.NotificationsConfig";

	public NotificationsConfig(){
		super(CLASS_NAME);
	}

	public boolean isEnabledByDefault(){
		return false;
	}
}
