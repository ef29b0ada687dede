/*
 * Supplies application identity values: a version name read from the package manager and cached,
 * text taken from the APP_NAME string resource, a fixed device name, and the app id from
 * activation preferences.
 */
package app.config3;

import android.content.Context;

import app.prefs2.PrefsFactory;
import app.preferences.ActivationPreferences;
import app.session.AppConfig;
import app.util2.AppContext;

import eu.pelravex.mobilebanking.invest.R;

public class ApplicationVersionInfo implements AppConfig {

    public PrefsFactory preferences;
    public String cachedVersion;

    public ApplicationVersionInfo(PrefsFactory preferences) {
        this.preferences = preferences;
    }

    /**
     * Any failure in the package lookup is rethrown as a NullPointerException with a fixed
     * message, and the original exception is not attached.
     */
    public final String readVersionName() {
        Context context = AppContext.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            throw new NullPointerException("can't get app version");
        }
    }

    @Override
    public String getBaseUrl() {
        Context ctx = AppContext.getInstance();

        return ctx.getResources().getText(R.string.APP_NAME).toString();
    }

    @Override
    public String getDeviceName() {
        return "AD016";
    }

    @Override
    public String getVersionName() {
        // The package lookup runs only while the cache is null; after one successful read, every
        // call returns the same string.
        if (null == cachedVersion) {
            cachedVersion = readVersionName();
        }
        return cachedVersion;
    }

    @Override
    public String getAppId() {
        return preferences.getPrefs(ActivationPreferences.class).getAppId();
    }

}
