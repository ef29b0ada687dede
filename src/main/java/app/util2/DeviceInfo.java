package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.identity.ImeiStore;

/**
 * Provides information about the device it runs on.
 */
public class DeviceInfo
{
	/**
	 * Returns the android os version.
	 *
	 * @return the os version.
	 */
	public static String getOsVersion()
	{
		return Build.VERSION.RELEASE;
	}

	/**
	 * Returns the android SDK version. Use
	 * {@link Build#VERSION#SDK_INT} when
	 * targeting API Level 4 and above.
	 *
	 * @return the device's SDK version.
	 */
	public static int getSdkVersion()
	{
		// Build.VERSION.SDK is the string form of the API level.
		return Integer.parseInt(Build.VERSION.SDK);
	}

	/**
	 * Gets battery level.
	 *
	 * @return battery level. When the battery level is -1, this means that battery information can not be retrieved.
	 */
	public static int getBatteryLevel()
	{
		// A null receiver returns the current sticky battery broadcast without registering
		// anything.
		Intent batteryIntent = AppContext.getInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

		if (level < 0 || scale <= 0)
			return -1;

		// The level is scaled to a percentage with integer math, rounding down. Level 37 on scale
		// 50 gives 74.
		return level * (int) 100d / scale;
	}

	/**
	 * The amount of bytes available on the data partition.
	 *
	 * @return available bytes.
	 */
	@SuppressWarnings("deprecation")
	public static long getAvailableStorage()
	{
		StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = statFs.getBlockSize();
		long availBlocks = statFs.getAvailableBlocks();
		// The product is computed in long. For example, 4096-byte blocks times 1,000,000 blocks is
		// 4,096,000,000 bytes.
		return blockSize * availBlocks;
	}

	/**
	 * The amount of total bytes on the data partition.
	 *
	 * @return the total capacity stored in bytes.
	 */
	@SuppressWarnings("deprecation")
	public static long getTotalStorage()
	{
		StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = statFs.getBlockSize();
		long totalBlocks = statFs.getBlockCount();
		return blockSize * totalBlocks;
	}

	/**
	 * Get the system-wide device identifier.
	 *
	 * @return a string used to identify the device or null if none available.
	 */
	@Nullable
	public static String getDeviceId()
	{
		// This can return null, and getBestDeviceId then falls back to the Android ID.
		return new ImeiStore(AppContext.getInstance()).getImei();
	}

	/**
	 * Get the android ID of the device.
	 *
	 * @return string android id.
	 */
	public static String getAndroidId()
	{
		return Settings.Secure.getString(AppContext.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Get the device model.
	 *
	 * @return model name.
	 */
	public static final String getModel()
	{
		return Build.MODEL;
	}

	/**
	 * The manufacturer of the device.
	 *
	 * @return the manufacturer of the device.
	 */
	public static String getManufacturer()
	{
		return Build.MANUFACTURER;
	}

	/**
	 * Get shortest resolution side of the device.
	 *
	 * @return short side of device screen in pixels
	 */
	@SuppressWarnings("deprecation")
	public static int getScreenShortSide()
	{
		WindowManager w = (WindowManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		// noinspection deprecation
		int w1 = d.getWidth(), h1 = d.getHeight();
		// Taking the smaller side makes the result the same in portrait and landscape.
		if (w1 < h1)
			return w1;
		return h1;
	}

	/**
	 * Gets the best ID for a device to be used for identification.
	 *
	 * @return device identifier.
	 */
	public static String getBestDeviceId()
	{
		String deviceId = getDeviceId();

		// A null or empty IMEI falls back to ANDROID_ID.
		return (deviceId != null && !TextUtils.isEmpty(deviceId))
				? deviceId : getAndroidId();
	}

	/**
	 * Get the MAC address of the device's wifi card.
	 *
	 * @return mac address as string
	 */
	public static String getMacAddress()
	{
		return ((WifiManager) AppContext.getInstance().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
	}

	/**
	 * Gets is emulator.
	 *
	 * @return {@code true} if emulator
	 */
	public static boolean isEmulator()
	{
		// These are heuristics on build properties, and any single match counts as an emulator.
		return Build.FINGERPRINT.startsWith("generic")
				|| Build.FINGERPRINT.startsWith("unknown")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for x86")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| "google_sdk".equals(Build.PRODUCT);
	}

	/**
	 * Is gps enabled {@code true} if it's enabled otherwise {@code false}.
	 * Also {@code true} when the provider state can't be read.
	 */
	public static boolean isGpsEnabled()
	{
		// It starts as true, so any exception while reading the provider reports GPS as enabled.
		boolean gps = true;
		try
		{
			LocationManager coarseProvider = (LocationManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
			gps = coarseProvider.isProviderEnabled(LocationManager.GPS_PROVIDER);
		}
		catch (Exception ignore)
		{
		}

		return gps;
	}

	/**
	 * Is device id available. {@code true} if the device id is available
	 * otherwize {@code false}
	 */
	public static boolean isDeviceIdAvailable()
	{
		// Only an exception gives false. A null id still counts as available.
		try
		{
			getDeviceId();
			return true;

		}
		catch (Exception ignore)
		{
			return false;
		}
	}

	/**
	 * If the mobile data connection is connected.
	 *
	 * @return true if mobile data connection is connected
	 */
	public static boolean isMobileConnected()
	{
		// getNetworkInfo returns null when the device has no such network type. The resulting
		// exception is caught, and false is returned.
		boolean connected = false;
		try
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
			return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();
		}
		catch (Exception ignore)
		{
		}

		return connected;
	}

	/**
	 * If the WiFi connection is connected.
	 *
	 * @return true if WiFi connection is connected
	 */
	public static boolean isWifiConnected()
	{
		try
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
			return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
		}
		catch (Exception ignore)
		{
		}

		return false;
	}

	/**
	 * Converts dimensions from one unit into pixels.
	 *
	 * @param value - the value to convert, in the next parameter unit.
	 * @param unit  - a measurement unit.
	 * @return in pixels scaled to fit the current device.
	 */
	public static float convertDimension(float value, int unit)
	{
		// unit is a TypedValue.COMPLEX_UNIT_* constant. For example, 16 dp at density 2.0 gives 32
		// px.
		return TypedValue.applyDimension(
				unit,
				value,
				AppContext.getInstance().getResources().getDisplayMetrics());
	}
}
