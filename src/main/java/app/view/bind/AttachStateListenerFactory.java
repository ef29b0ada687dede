/*
 * Creates AttachStateCallback listeners already registered on a view and later unregisters them,
 * filling ListenerRegistry's create and detach hooks for attach-state tracking.
 */
package app.view.bind;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AttachStateListenerFactory extends ListenerRegistry<View, View.OnAttachStateChangeListener> {
    @Override
    @NotNull
    public View.OnAttachStateChangeListener createListener(@NotNull View view, @NotNull Function0<Unit> listener) {
        AttachStateCallback callback = new AttachStateCallback(listener);
        view.addOnAttachStateChangeListener(callback);
        // The returned object is the registered listener itself, so passing it to detachListener
        // removes exactly this registration.
        return callback;
    }

    @Override
    public void detachListener(@NotNull View view, @NotNull View.OnAttachStateChangeListener listener) {
        view.removeOnAttachStateChangeListener(listener);
    }
}
