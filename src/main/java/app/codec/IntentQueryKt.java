/*
 * Lists the activities that can handle an intent, choosing the PackageManager overload by API
 * level so callers pass plain int flags on every version.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class IntentQueryKt {
    @SuppressLint("QueryPermissionsNeeded")
    @NotNull
    public static final List<ResolveInfo> queryActivities(@NotNull PackageManager packageManager,
                                                          @NotNull Intent intent,
                                                          int flags) {
        Intrinsics.checkNotNullParameter(packageManager, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the flags are wrapped in ResolveInfoFlags, whose of() takes a long, so
            // the int is widened.
            List<ResolveInfo> items = packageManager.queryIntentActivities(
                    intent, PackageManager.ResolveInfoFlags.of(flags));
            // The non-null check turns an unexpected null result into an immediate exception.
            Intrinsics.checkNotNullExpressionValue(items, "queryIntentActivities(...)");
            return items;
        } else {
            // Below API 33 only the int overload exists.
            List<ResolveInfo> items = packageManager.queryIntentActivities(intent, flags);
            Intrinsics.checkNotNullExpressionValue(items, "queryIntentActivities(...)");
            return items;
        }
    }
}
