/*
 * Supplies three extra request headers from the app configuration: a fixed platform code, the
 * configuration's base URL as the application name, and its version name.
 */
package app.communication4;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.AppConfig;

@Singleton
public class AppHeaderProvider implements HeaderProvider {


    public final AppConfig appInfo;

    @Inject
    public AppHeaderProvider(AppConfig appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so a caller's changes never reach other callers.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Platform", "AD016");
        headers.put("ApplicationName", appInfo.getBaseUrl());
        headers.put("ApplicationVersion", appInfo.getVersionName());
        return headers;
    }


}
