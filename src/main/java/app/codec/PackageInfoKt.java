/*
 * Reads facts about the running app's own package from PackageManager: install and update times,
 * PackageInfo for caller-chosen flags, and the signing certificate. getPackageInfo uses the
 * PackageInfoFlags overload on API 33 and above. The signing path always uses the int overload,
 * with a flag chosen by API level, and getSignature then picks one Signature from whichever field
 * that flag fills. Every lookup uses getPackageName, and NameNotFoundException is declared and
 * propagated rather than caught.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageInfoKt {
  /**
   * Milliseconds since the epoch at which the package was first installed, read from a PackageInfo
   * fetched with flags 0. getLastUpdateTime below reads lastUpdateTime the same way.
   */
  public static final long getFirstInstallTime(@NotNull Context $this$firstInstallTime) throws PackageManager.NameNotFoundException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$firstInstallTime, "<this>");
    PackageInfo packageInfo = getPackageInfo($this$firstInstallTime, 0);
    return packageInfo.firstInstallTime;
  }

  public static final long getLastUpdateTime(@NotNull Context $this$lastUpdateTime) throws PackageManager.NameNotFoundException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$lastUpdateTime, "<this>");
    PackageInfo packageInfo = getPackageInfo($this$lastUpdateTime, 0);
    return packageInfo.lastUpdateTime;
  }

  /**
   * API 33 deprecates the int overload, so there the flags are wrapped with PackageInfoFlags.of.
   * Both branches query the same package and return the same kind of result.
   */
  @NotNull
  public static final PackageInfo getPackageInfo(@NotNull Context $this$packageInfo, int flags) throws PackageManager.NameNotFoundException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$packageInfo, "<this>");
    PackageManager packageManager = $this$packageInfo.getPackageManager();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      PackageInfo packageInfo = packageManager.getPackageInfo($this$packageInfo.getPackageName(), PackageManager.PackageInfoFlags.of(flags));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
      return packageInfo;
    }
    PackageInfo packageInfo = packageManager.getPackageInfo($this$packageInfo.getPackageName(), flags);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
    return packageInfo;
  }

  public static void visitPackageInfo(PackageInfo $this$visitPackageInfo) {
  }

  /**
   * Unlike getPackageInfo, this always calls the int overload, so the SDK level decides which
   * signing field the returned PackageInfo populates.
   */
  @SuppressLint({"PackageManagerGetSignatures", "InlinedApi"})
  @NotNull
  public static final PackageInfo getSigningPackageInfo(@NotNull Context $this$signingPackageInfo) throws PackageManager.NameNotFoundException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$signingPackageInfo, "<this>");
    // GET_SIGNING_CERTIFICATES on API 28+, GET_SIGNATURES before
    int flags = Build.VERSION.SDK_INT >= 28 ? 134217728 : 64;
    PackageInfo packageInfo = $this$signingPackageInfo.getPackageManager().getPackageInfo($this$signingPackageInfo.getPackageName(), flags);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
    return packageInfo;
  }

  @Nullable
  public static final Signature getSigningSignature(@NotNull Context $this$signingSignature) throws PackageManager.NameNotFoundException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$signingSignature, "<this>");
    PackageInfo signingInfo = getSigningPackageInfo($this$signingSignature);
    return getSignature(signingInfo);
  }

  /**
   * On API 28 and above, a multi-signer SigningInfo gives the first APK contents signer, and a
   * single signer gives the first entry of the certificate history. Below 28, the first entry of
   * the legacy signatures array is returned. A missing SigningInfo or array gives null.
   */
  @Nullable
  public static final Signature getSignature(@NotNull PackageInfo $this$signature) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$signature, "<this>");
    if (Build.VERSION.SDK_INT >= 28) {
      SigningInfo signingInfo = $this$signature.signingInfo;
      if (signingInfo != null && signingInfo.hasMultipleSigners()) {
        SigningInfo currentSigningInfo = $this$signature.signingInfo;
        if (currentSigningInfo != null) {
          Signature[] apkContentsSigners = currentSigningInfo.getApkContentsSigners();
          if (apkContentsSigners != null) {
            return apkContentsSigners[0];
          }
        }
        return null;
      }
      SigningInfo currentSigningInfo = $this$signature.signingInfo;
      if (currentSigningInfo != null) {
        Signature[] signingCertificateHistory = currentSigningInfo.getSigningCertificateHistory();
        if (signingCertificateHistory != null) {
          return signingCertificateHistory[0];
        }
      }
      return null;
    }
    // Reads the field that is filled when the info was fetched with GET_SIGNATURES, as
    // getSigningPackageInfo does below API 28.
    Signature[] signatures = $this$signature.signatures;
    if (signatures != null) {
      return signatures[0];
    }
    return null;
  }
}
