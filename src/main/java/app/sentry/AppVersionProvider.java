/*
 * Zero-argument function that returns AppVersionKt.getApplicationVersion for the captured context;
 * invoke() and n() give the same string, and SentryEventConfigurer wraps it in a Lazy so the
 * lookup runs at most once.
 */
package app.sentry;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class AppVersionProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public AppVersionProvider(Context context) {
        super(0);
        this.$context = context;
    }

    public final Context $context;

    @NotNull
    public final String invoke() {
        return AppVersionKt.getApplicationVersion(this.$context);
    }

    public Object n() {
        return AppVersionKt.getApplicationVersion(this.$context);
    }
}
