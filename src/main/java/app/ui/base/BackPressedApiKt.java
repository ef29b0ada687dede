/*
 * Builds the TaskLauncher for an ActivityScreen by passing its FragmentActivity and the
 * LifecycleOwner it reports as view-model store to ComponentExtensionsKt.createBackHandler.
 */
package app.ui.base;

import app.codec.TaskLauncher;
import app.codec.ComponentExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BackPressedApiKt {

    @NotNull
    public static final TaskLauncher createBackPressedApi(@NotNull ActivityScreen dependencies) {
        // A null receiver throws here, before any handler is built.
        Intrinsics.checkNotNullParameter(dependencies, "<this>");
        return ComponentExtensionsKt.createBackHandler(dependencies.getFragmentActivity(), dependencies.getViewModelStore());
    }

}
