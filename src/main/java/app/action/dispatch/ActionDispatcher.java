/*
 * Routes results to callbacks by ActionKey and holds results that arrive before their callback.
 * dispatch calls a registered handler synchronously on the calling thread. If no handler is
 * registered, it stores the result in pendingResults and, when both a parent and a grandparent key
 * exist, passes it upward through the parent's forward. register stores the callback and replays
 * any held result for that key on the main looper. Registering again for the same key replaces the
 * earlier callback.
 */
package app.action.dispatch;

import app.action.Action2;
import app.action.ActionCallback;
import app.action.ActionDispatch;
import app.action.ActionProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.dorrebex.android.actions.ActionKey;

import java.util.HashMap;
import java.util.Map;

public class ActionDispatcher implements ActionDispatch {

    public Logger logger = LoggerFactory.getLogger(ActionProvider.class);
    @Nullable
    public ActionDispatch parent;
    public ActionKey parentKey;
    public Map<ActionKey, ActionCallback> handlers = new HashMap<>();
    /**
     * Holds at most one undelivered result per key; a second dispatch to the same unhandled key
     * overwrites the first.
     */
    public Map<ActionKey, PendingResult> pendingResults = new HashMap<>();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());


    public ActionDispatcher(@Nullable ActionDispatch parent, ActionKey parentKey) {
        this.parent = parent;
        this.parentKey = parentKey;
    }

    public ActionDispatcher() {
    }

    public class PendingResult<CALLER extends Action2<RESULT>, RESULT> {
        public CALLER caller;
        public RESULT result;

        public PendingResult(CALLER caller, RESULT result) {
            this.caller = caller;
            this.result = result;
        }
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void register(ActionKey key, ActionCallback<CALLER, RESULT> callback) {
        handlers.put(key, callback);
        PendingResult<CALLER, RESULT> pending = pendingResults.remove(key);
        if (pending != null) {
            // A result that arrived before registration is posted to the main looper, so the
            // callback runs after register returns rather than inside it.
            mainHandler.post(() -> callback.onResult(pending.caller, pending.result));
        }
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void forward(CALLER caller, ActionKey key, RESULT result) {
        dispatch(caller, key, result);
    }

    public final <CALLER extends Action2<RESULT>, RESULT> void dispatch(CALLER caller, ActionKey key, RESULT result) {
        ActionCallback callback = handlers.get(key);
        if (callback != null) {
            if (logger.isDebugEnabled()) {
                Logger logger1 = this.logger;
                caller.getClass();
                logger1.getClass();
            }
            callback.onResult(caller, result);
        } else {
            // The result is stored even when it is also forwarded to the parent, so a later
            // register on this key still receives it.
            pendingResults.put(key, new PendingResult<>(caller, result));
            // Nothing goes upward unless there is a parent and parentKey has its own parent. The
            // parent receives the result under that grandparent key, rebuilt with this key's
            // caller class and name.
            if (parent != null && (parentKey.getParent() != null)) {
                parent.forward(caller, parentKey.getParent().withCaller(key.getCallerClass(), key.getName()), result);
            }
        }
    }
}
