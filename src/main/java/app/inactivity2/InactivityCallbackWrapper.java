/*
 * Function that casts its argument to Handler.Callback and passes it to
 * DefaultInactivityMonitor.createHandler, returning what that builds; an argument of another type
 * fails the cast.
 */
package app.inactivity2;

import android.os.Handler;

import eu.pelravex.android.finance.modules.inactivity.DefaultInactivityMonitor;

import kotlin.jvm.functions.Function1;

public final class InactivityCallbackWrapper implements Function1 {

    public InactivityCallbackWrapper() {
    }

    @Override
    public final Object invoke(Object callback) {
        return DefaultInactivityMonitor.createHandler((Handler.Callback) callback);
    }

    /**
     * Ignores its int argument.
     */
    public InactivityCallbackWrapper(int i) {
    }
}
