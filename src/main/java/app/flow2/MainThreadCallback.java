/*
 * Adapts Handler.Callback for HandlerTimer's MessageScheduler: each message is passed, with the
 * stored timer and finish callback, to HandlerTimer.dispatchMessage, whose result is always true.
 */
package app.flow2;

import android.os.Handler;
import android.os.Message;

import app.binding.Action;

/**
 * Helper class for using main thread to run the
 * timeout mechanism.
 */
public final class MainThreadCallback implements Handler.Callback {
    public final app.flow2.HandlerTimer timer;
    public final Action onFinishCallback;

    public MainThreadCallback(app.flow2.HandlerTimer timer, Action onFinishCallback) {
        this.timer = timer;
        this.onFinishCallback = onFinishCallback;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return HandlerTimer.dispatchMessage(timer, onFinishCallback, msg);
    }
}
