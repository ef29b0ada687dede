package app.identity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads the device IMEI for ImeiStore.
 */
public final class ImeiReader {
  private ImeiReader() {
  }

  /**
   * Apps may read the IMEI only up to API level 28; from Android 10 on it is not handed out.
   */
  public static boolean matchesApiLevel(int apiLevel) {
    return apiLevel <= 28;
  }

  /**
   * Null when the phone-state permission is missing, there is no telephony service or the read is
   * refused.
   */
  @Nullable
  @SuppressLint({"MissingPermission", "HardwareIds"})
  public static String readImei(@NotNull ImeiStore store) {
    Intrinsics.checkNotNullParameter(store, "store");
    Context context = store.getContext();
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
      return null;
    }
    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    if (telephonyManager == null) {
      return null;
    }
    try {
      return telephonyManager.getDeviceId();
    } catch (SecurityException e) {
      return null;
    }
  }
}
