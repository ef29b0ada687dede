/*
 * Function that casts its argument to Handler.Callback and wraps it with
 * MessageScheduler.createDefault.
 */
package app.inactivity2;

import app.codec.MessageScheduler;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public final class HandlerCallbackWrapper implements Function1 {

    public HandlerCallbackWrapper() {
    }

    @Override
    public final Object invoke(Object callback) {
        return MessageScheduler.createDefault((Handler.Callback) callback);
    }

    /**
     * The int argument is ignored, so this acts like the no-argument constructor.
     */
    public HandlerCallbackWrapper(int i) {
    }
}
