/*
 * Launches an activity for a result. It turns a value of type T into an Intent with the supplied
 * function and sends it to an ActivityResultRequester, together with the request code key, the
 * result callback and an optional options bundle.
 */
package app.activity.launch;

import app.activityresult.ActivityResultRequester;
import app.activityresult.ResultCallback;

import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntentLauncher<T> extends ActivityLauncher<T> {
    @NotNull
    public final ActivityResultRequester intentCaller;
    @NotNull
    public final kotlin.jvm.functions.Function1<T, Intent> intentProvider;

    @Override
    public void launchWith(@NotNull String requestCodeKey, T value, @NotNull ResultCallback resultCallback, @Nullable ActivityOptionsCompat options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestCodeKey, "requestCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultCallback, "intentHandler");
        // The Intent is built on each launch from the value passed in. ActivityOptionsCompat is
        // flattened to a Bundle, or null when no options are given.
        this.intentCaller.launchWithOptions(requestCodeKey, this.intentProvider.invoke(value), resultCallback, options != null ? options.toBundle() : null);
    }

    public IntentLauncher(@NotNull ActivityResultRequester intentCaller, @NotNull String requestCode, @NotNull ResultCallback intentHandler, @NotNull kotlin.jvm.functions.Function1<? super T, ? extends Intent> intent) {
        // The base constructor gets the same caller, code and handler. Mask 8 marks its fourth
        // argument as omitted, so the base uses its own default in place of the null.
        super(intentCaller, requestCode, intentHandler, null, 8, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intentCaller, "intentCaller");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intentHandler, "intentHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        this.intentCaller = intentCaller;
        this.intentProvider = (kotlin.jvm.functions.Function1<T, Intent>) intent;
    }
}
