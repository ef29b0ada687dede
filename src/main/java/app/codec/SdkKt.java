/*
 * Tests the running Android API level. isSdkOneOf checks for an exact match with any listed level,
 * while isAtLeast accepts that level or any higher one.
 */
package app.codec;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

import org.jetbrains.annotations.NotNull;

public final class SdkKt {
    @ChecksSdkIntAtLeast(parameter = 0)
    public static final boolean isSdkOneOf(@NotNull int... sdkVersion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        // An empty list of levels yields false.
        return kotlin.collections.ArraysKt.contains(sdkVersion, Build.VERSION.SDK_INT);
    }

    @ChecksSdkIntAtLeast(parameter = 0)
    public static final boolean isAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }
}
