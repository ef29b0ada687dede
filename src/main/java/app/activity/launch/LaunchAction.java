/*
 * Zero-argument function holding an intent, a FallbackLauncher and a value. Invoking it calls the
 * launcher's launchIntent accessor with the value and intent, then returns Unit.
 */
package app.activity.launch;

import kotlin.Unit;

import android.content.Intent;

public final class LaunchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Intent intent;
    public final FallbackLauncher fallbackLauncher;
    public final Object value;

    public final void launch() {
        FallbackLauncher.access$launchIntent(fallbackLauncher, value, intent);
    }

    public LaunchAction(Intent intent, FallbackLauncher fallbackLauncher, Object value) {
        super(0);
        this.intent = intent;
        this.fallbackLauncher = fallbackLauncher;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // launch runs only for its side effect; Unit is returned to satisfy Function0.
        launch();
        return Unit.INSTANCE;
    }
}
