package app.activity.launch;

import android.app.Activity;

public final class LauncherExtensionsKt {
    // Reified inline function: callers get the body inlined, this compiled copy only fails.
    public static final <A extends Activity> ChainableLauncher<Object> launchActivity(ActivityLauncher2 launcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "<this>");
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        // If the call above returns, this throws a NullPointerException.
        throw null;
    }
}
