/*
 * Reads the fragment arguments and the fragment class name from the Intent extras that
 * ActivityIntents sets.
 */
package app.fragments2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityArgs {
    public static final Bundle getArguments(Activity $this$arguments) {
        // Never returns null, because it delegates to getArgumentsOrEmpty.
        return getArgumentsOrEmpty($this$arguments);
    }

    public static final Bundle getArgumentsOrEmpty(Activity $this$argumentsOrEmpty) {
        Bundle bundleExtra = $this$argumentsOrEmpty.getIntent().getBundleExtra(ActivityIntents.FRAGMENT_ARGUMENTS);
        // When the extra is absent, a new empty Bundle is returned on each call.
        return bundleExtra == null ? new Bundle() : bundleExtra;
    }

    @Nullable
    public static final String getFragmentClassName(@NotNull Intent $this$fragmentClassName) {
        Intrinsics.checkNotNullParameter($this$fragmentClassName, "<this>");
        // Returns null when the Intent names no fragment class.
        return $this$fragmentClassName.getStringExtra(ActivityIntents.FRAGMENT_CLASS_NAME);
    }
}
