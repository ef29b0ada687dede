package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import app.util2.AppContext;
import app.util2.DeviceInfo;

import java.util.UUID;

/**
 * Device identifier and screen/network facts read from the application context.
 */
public final class DeviceId {

    private DeviceId() {
    }

    /**
     * The identifier sent to the server: the IMEI when readable, else the Android ID.
     */
    public static String getDeviceId() {
        return DeviceInfo.getBestDeviceId();
    }

    /**
     * A new random identifier, used when the device identifier cannot be read.
     */
    public static String generate() {
        return UUID.randomUUID().toString();
    }

    /**
     * False only when reading the device identifier throws.
     */
    public static boolean isAvailable() {
        return DeviceInfo.isDeviceIdAvailable();
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Converts a value in the given TypedValue.COMPLEX_UNIT_* unit to pixels.
     */
    public static float toPixels(float value, int unit) {
        return DeviceInfo.convertDimension(value, unit);
    }

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    private static DisplayMetrics getDisplayMetrics() {
        return AppContext.getInstance().getResources().getDisplayMetrics();
    }
}
