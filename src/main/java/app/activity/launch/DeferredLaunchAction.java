/*
 * Zero-argument function that captures an intent, a FallbackLauncher and a value. When invoked, it
 * passes the value and intent to the launcher's launchIntent accessor and returns Unit.
 */
package app.activity.launch;

import kotlin.Unit;

import android.content.Intent;

public final class DeferredLaunchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Intent intent;
    public final FallbackLauncher fallbackLauncher;
    public final Object value;

    public DeferredLaunchAction(Intent intent, FallbackLauncher fallbackLauncher, Object value) {
        super(0);
        this.intent = intent;
        this.fallbackLauncher = fallbackLauncher;
        this.value = value;
    }

    public final void launch() {
        // Arguments go value first, then intent, the reverse of the constructor's order.
        FallbackLauncher.access$launchIntent(fallbackLauncher, value, intent);
    }

    @Override
    public Object invoke() {
        launch();
        return Unit.INSTANCE;
    }
}
