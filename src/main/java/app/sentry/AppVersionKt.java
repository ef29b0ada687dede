/*
 * Reads the version name of the application's own package from the package manager.
 */
package app.sentry;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

public final class AppVersionKt {
    @NotNull
    public static final String getApplicationVersion(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "$this$getApplicationVersion");
        // Goes through the application context, so any context of the app gives the same package
        // name and result.
        try {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            String packageName = applicationContext.getPackageName();
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            String str = packageInfo.versionName;
            Intrinsics.checkExpressionValueIsNotNull(str, "applicationContext.packa\u2026ckageName, 0).versionName");
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
