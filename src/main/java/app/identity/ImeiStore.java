/*
 * Returns a device identifier, reading it fresh through ImeiReader when the configured API level
 * matches and otherwise falling back to the copy kept in private SharedPreferences.
 */
package app.identity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImeiStore
{
  @NotNull
  public final Context context;

  @NotNull
  public final String prefsName;

  public final int apiLevel;

  public final SharedPreferences preferences;

  public ImeiStore(@NotNull Context context)
  {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.prefsName = "267yr874frr34y6rh543ry75782";
    this.apiLevel = 28;
    this.preferences = context.getSharedPreferences("267yr874frr34y6rh543ry75782", Context.MODE_PRIVATE);
  }

  @NotNull
  public final Context getContext() {
    return this.context;
  }

  @Nullable
  public final String getImei()
  {
    if (ImeiReader.matchesApiLevel(apiLevel)) {
      // The fresh value is returned as read, but the writer keeps only the first non-blank value,
      // so a later fallback read returns that first value even if this one differs.
      String imei = ImeiReader.readImei(this);
      ImeiPreferenceWriter imeiPreferenceWriter = new ImeiPreferenceWriter();
      SharedPreferences imeiPreferences = this.preferences;
      Intrinsics.checkNotNullExpressionValue(imeiPreferences, "imeiPreferences");
      imeiPreferenceWriter.saveImei(imeiPreferences, imei);
      return imei;
    }
    return this.preferences.getString("3b52u34rtb43rd786g3842dr6ht234hrdt", null);
  }
}
