package app.activity.launch;

import app.activityresult.ActivityResultRequester;
import app.activityresult.ResultCallback;

import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ActivityLauncher that builds the Intent from the launch value each time it launches.
 */
public final class IntentLauncher<T> extends ActivityLauncher<T> {
    @NotNull
    public final ActivityResultRequester intentCaller;
    @NotNull
    public final a.oy.l<T, Intent> intentProvider;

    @Override
    public void launchWith(@NotNull String requestCodeKey, T value, @NotNull ResultCallback resultCallback, @Nullable ActivityOptionsCompat options) {
        a.py.m0.p(requestCodeKey, "requestCode");
        a.py.m0.p(resultCallback, "intentHandler");
        // The Intent is built at launch time; options become a Bundle only when present.
        this.intentCaller.launchWithOptions(requestCodeKey, this.intentProvider.C(value), resultCallback, options != null ? options.n() : null);
    }

    public IntentLauncher(@NotNull ActivityResultRequester intentCaller, @NotNull String requestCode, @NotNull ResultCallback intentHandler, @NotNull a.oy.l<? super T, ? extends Intent> intent) {
        a.py.m0.p(intentCaller, "intentCaller");
        a.py.m0.p(requestCode, "requestCode");
        a.py.m0.p(intentHandler, "intentHandler");
        a.py.m0.p(intent, "intent");
        // Mask 8 leaves the fourth constructor argument to its default.
        super(intentCaller, requestCode, intentHandler, null, 8, null);
        this.intentCaller = intentCaller;
        // The unchecked cast holds because the function only receives T values and returns an
        // Intent.
        this.intentProvider = (a.oy.l<T, Intent>) intent;
    }
}
