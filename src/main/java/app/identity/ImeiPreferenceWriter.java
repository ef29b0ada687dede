/*
 * Persists a device identifier into the given SharedPreferences under a fixed key, keeping the
 * first non-blank value written; it also implements Kotlin's two-argument function interface so it
 * can be passed where a lambda is expected.
 */
package app.identity;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImeiPreferenceWriter implements Function2
{
  // Stores the IMEI only when none is stored yet
  @SuppressLint("ApplySharedPref")
  public void saveImei(@NotNull SharedPreferences prefs, @Nullable String imei)
  {
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    String existingImei = prefs.getString("3b52u34rtb43rd786g3842dr6ht234hrdt", "");
    if (existingImei != null && !StringsKt.isBlank(existingImei)) {
      return;
    }
    // A null or blank identifier is never stored, so the key stays empty until a usable value
    // arrives.
    if (imei != null && !StringsKt.isBlank(imei)) {
      SharedPreferences.Editor edit = prefs.edit().putString("3b52u34rtb43rd786g3842dr6ht234hrdt", imei);
      edit.commit();
    }
  }

  @Override
  public Object invoke(Object a, Object b) {
    saveImei((SharedPreferences) a, (String) b);
    return Unit.INSTANCE;
  }
}
