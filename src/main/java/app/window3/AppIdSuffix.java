/*
 * Trims an app ID to its last SUFFIX_LENGTH characters; null and short IDs pass through unchanged.
 */
package app.window3;

public class AppIdSuffix {
	public static final int SUFFIX_LENGTH = 6;

	public static String getSuffix(String appID) {
		if(appID == null)
			return null;
		else if(appID.length() > SUFFIX_LENGTH)
			return appID.substring(appID.length() - SUFFIX_LENGTH);
		else 
			return appID;
	}
}
