/*
 * Read-only access to the application's id, version name, device name and base URL.
 */
package app.session;

public interface AppConfig
{
    String getAppId();

    String getVersionName();

    String getDeviceName();

    String getBaseUrl();
}
