/*
 * Zero-argument function returning the context's package name; invoke() and n() return the same
 * value, and SentryEventConfigurer evaluates it lazily, once.
 */
package app.sentry;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class AppPackageProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public AppPackageProvider(Context context) {
        super(0);
        this.$context = context;
    }

    public final Context $context;

    public final String invoke() {
        return this.$context.getPackageName();
    }

    public Object n() {
        return this.$context.getPackageName();
    }
}
