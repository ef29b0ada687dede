/*
 * Builds the user-agent string from the base URL and version name, then the device model and
 * Android release, for example B/V (M; Android R).
 */
package app.module;

import app.communication4.StringHolder;
import app.session.AppConfig;

import android.os.Build;

public class UserAgentProvider
{
	public AppConfig deviceInfo;

	public UserAgentProvider(AppConfig deviceInfo)
	{
		this.deviceInfo = deviceInfo;
	}

	public StringHolder createUserAgent()
	{
		return new StringHolder(String.format("%s/%s (%s; Android %s)",
				new Object[]{deviceInfo.getBaseUrl(), deviceInfo.getVersionName(),
						Build.MODEL, Build.VERSION.RELEASE}));
	}
}
