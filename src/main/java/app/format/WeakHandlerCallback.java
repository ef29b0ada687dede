package app.format;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds the callback only weakly, so the Handler does not keep it alive. The owner must keep its
 * own strong reference.
 */
public class WeakHandlerCallback implements Handler.Callback{
    /**
     * {@link WeakReference} to the wrapped {@link Handler.Callback}.
     */
    public WeakReference<Handler.Callback> callbackRef;

    /**
     * Creates a new instance of {@link WeakHandlerCallback}.
     *
     * @param callback the {@link Handler.Callback} to be wrapped/delegated to
     */
    public WeakHandlerCallback(Handler.Callback callback) {
        this.callbackRef = new WeakReference<Handler.Callback>(callback);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Handler.Callback callback = callbackRef.get();
        // Once the callback has been collected this returns false, and the Handler treats the
        // message as not handled.
        return callback != null && callback.handleMessage(msg);
    }
}
