/*
 * DetachRegistry that turns each callback into a listener through createListener and keeps it in a
 * map keyed by the callback. detach can then find the same listener object and hand it to
 * detachListener.
 */
package app.view.bind;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ListenerRegistry<V, Listener> implements DetachingFiller.DetachRegistry<V> {
   @NotNull
   public final HashMap<Function0<Unit>, Listener> listeners = new HashMap();

   public abstract Listener createListener(V view, @NotNull Function0<Unit> listener);

   public abstract void detachListener(V view, Listener listener);

   @Override
   public void attach(V view, @NotNull Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Attaching the same callback again replaces the stored listener in the map.
      listeners.put(listener, createListener(view, listener));
   }

   @Override
   public void detach(V view, @NotNull Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      Listener existingListener = listeners.remove(listener);
      // A callback that was never attached, or was already detached, has no entry, so
      // detachListener is not called.
      if (existingListener != null) {
         detachListener(view, existingListener);
      }

   }
}
