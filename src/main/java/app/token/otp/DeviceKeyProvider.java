/*
 * Builds a device-bound key string from the first signing certificate's hash code, the ANDROID_ID
 * setting and the app's first install time, and wraps its chars in CryptoData. The same key comes
 * back only while all three stay the same; a reinstall changes the install time.
 */
package app.token.otp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.token.secure.CryptoData;

public class DeviceKeyProvider {

    private DeviceKeyProvider() {}

    public static CryptoData deriveDeviceKey(Context context) throws Exception {
        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        final PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES);

        final android.content.ContentResolver contentResolver = context.getContentResolver();
        final String androidId = Settings.Secure
                .getString(contentResolver, Settings.Secure.ANDROID_ID);

        final int packageHashCode = packageInfo.signatures[0].hashCode();
        final long installTime = packageInfo.firstInstallTime;

        // Concatenation renders the int and long in decimal and a null ANDROID_ID as "null".
        final String keyData = packageHashCode + androidId + installTime;
        final char[] keyDataChars = keyData.toCharArray();

        return new CryptoData(keyDataChars, true);
    }
}
