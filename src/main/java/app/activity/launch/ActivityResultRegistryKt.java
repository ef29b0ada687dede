/*
 * Extension-style factory that wraps an ActivityResultRegistryOwner's registry as a
 * LauncherRegistry through ActivityResultRegistryImpl.
 */
package app.activity.launch;

import org.jetbrains.annotations.NotNull;

public final class ActivityResultRegistryKt {
    @NotNull
    public static final LauncherRegistry create(@NotNull androidx.activity.result.ActivityResultRegistryOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "<this>");
        return new ActivityResultRegistryImpl(owner);
    }
}
