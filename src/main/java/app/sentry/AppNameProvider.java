/*
 * Zero-argument function that returns the application's label, looked up through its label
 * resource id, or null when the application declares no label resource; SentryEventConfigurer
 * evaluates it lazily, once.
 */
package app.sentry;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public final class AppNameProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public AppNameProvider(Context context) {
        super(0);
        this.$context = context;
    }

    public final Context $context;

    @Override
    @Nullable
    public final String invoke() {
        Number labelRes = this.$context.getApplicationInfo().labelRes;
        // A non-positive resource id means the application has no label resource.
        if (labelRes.intValue() <= 0) {
            labelRes = null;
        }
        return labelRes != null ? this.$context.getString(labelRes.intValue()) : null;
    }
}
