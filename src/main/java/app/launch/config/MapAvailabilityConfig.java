/*
 * Each time window parameters are written, chooses the fragment a map window shows. The map
 * fragment is used when the device's OpenGL ES version reaches the threshold and Google Play
 * services reports success; otherwise the fallback fragment is used. Both fragment classes are
 * fixed at construction, the Activity class and window id go to the launcher superclass, and the
 * choice is stored through setFragmentClass.
 */
package app.launch.config;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import app.protocol.ActivityWindowLauncher;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

/**
 * Klasa zawierająca konfigurację fragmentów mapy (malejacy openGL, czy raczej google play services)
 *
 */
public class MapAvailabilityConfig extends ActivityWindowLauncher {

    public static int requiredGlVersion = 131072;

    public Class<? extends Fragment> mapAvailableFragment;

    public Class<? extends Fragment> mapUnavailableFragment;

    public MapAvailabilityConfig(Class<? extends Activity> aActivityClass, Class<? extends Fragment> aMapAvaliableClass,
                                 Class<? extends Fragment> aMapUnavaliableClass) {
        // When no window id is given, -111 is used.
        this(-111, aActivityClass, aMapAvaliableClass, aMapUnavaliableClass);
    }

    public MapAvailabilityConfig(Integer aWindowId, Class<? extends Activity> aActivityClass, Class<? extends
            Fragment> aMapAvaliableClass, Class<? extends Fragment> aMapUnavaliableClass) {
        // The superclass starts with the map fragment; addDefinitionParameters may later swap it
        // for the fallback.
        super(aWindowId, aActivityClass, aMapAvaliableClass);
        mapAvailableFragment = aMapAvaliableClass;
        mapUnavailableFragment = aMapUnavaliableClass;
    }

    public static boolean isGlVersionSupported(final int aOpenGlVersion) {
        // Reads reqGlEsVersion from the device configuration through the app-wide instance's
        // ActivityManager. The value packs the major version into the upper 16 bits and the minor
        // version into the lower 16 bits, so 0x30000 passes the check and 0x10001 fails it.
        ConfigurationInfo configurationInfo = ((ActivityManager) eMobileBankingApp.getInstance().getSystemService
                (Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo();
        // 0x20000 = OpenGL ES 2.0
        return configurationInfo.reqGlEsVersion >= 131072;
    }

    @Override
    public void addDefinitionParameters(Bundle aBundleToAddParameters) {
        saveDefinition(aBundleToAddParameters);
        // One failed check is enough to pick the fallback. Because || stops at the first true
        // operand, the Play services query runs only when the OpenGL check passes.
        if (!isGlVersionSupported(requiredGlVersion) || GooglePlayServicesUtil.isGooglePlayServicesAvailable
                (eMobileBankingApp.instance
                        .getBaseContext()) != ConnectionResult.SUCCESS) {
            setFragmentClass(mapUnavailableFragment);
        } else {
            setFragmentClass(mapAvailableFragment);
        }
    }
}
