/*
 * Reads the platform's medium animation duration in milliseconds from the system integer resource
 * config_mediumAnimTime and widens it to long.
 */
package app.codec;

import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;

public final class ResourcesKt {
    public static final long getMediumAnimationDuration(@NotNull Resources resources) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "<this>");
        return resources.getInteger(android.R.integer.config_mediumAnimTime);
    }
}
