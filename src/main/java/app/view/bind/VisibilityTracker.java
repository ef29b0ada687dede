/*
 * A contract for tracking whether a view is shown and telling listeners when that changes.
 * Implementers supply getState, and VisibilityTrackers holds default implementations of the other
 * operations that take the tracker as an explicit receiver. A VisibilityState keeps the last known
 * visibility together with the listener list. updateVisibility compares that stored value with the
 * view's current isShown and notifies only on a change.
 */
package app.view.bind;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.CollectionUtilsKt;

import org.jetbrains.annotations.NotNull;

public interface VisibilityTracker {
    @NotNull
    VisibilityState createState(@NotNull View $receiver);

    void addListener(@NotNull VisibilityListener listener);

    void removeListener(@NotNull VisibilityListener listener);

    @NotNull
    VisibilityState getState();

    void updateVisibility(@NotNull View $receiver);

    public static final class VisibilityState {
        @NotNull
        public final List<VisibilityListener> listeners;
        public boolean visible;

        public VisibilityState(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.listeners = new ArrayList<>();
            // Seeded from the view at creation, so the first updateVisibility notifies only if
            // visibility has changed since then.
            this.visible = view.isShown();
        }

        @NotNull
        public final List<VisibilityListener> getListeners() {
            return this.listeners;
        }

        public final boolean isVisible() {
            return this.visible;
        }

        public final void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public static final class VisibilityTrackers {
        @NotNull
        public static VisibilityState createState(@NotNull VisibilityTracker receiver, @NotNull View $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return new VisibilityState($receiver);
        }

        public static void addListener(@NotNull VisibilityTracker receiver, @NotNull VisibilityListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The list is an ArrayList, so adding one listener twice makes it hear each change
            // twice.
            receiver.getState().getListeners().add(listener);
        }

        public static void updateVisibility(@NotNull VisibilityTracker receiver, @NotNull View $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            VisibilityState state = receiver.getState();
            // Only a change triggers notification. For example, stored false with isShown now true
            // stores true and sends true to each listener; stored true with isShown true does
            // nothing.
            if (state.isVisible() != $receiver.isShown()) {
                // The flag is stored before listeners run, so a listener that reads the state sees
                // the new value.
                state.setVisible($receiver.isShown());
                // Iterate over a copy so listeners may unregister themselves while being notified
                Iterable listeners = CollectionUtilsKt.copyToArrayList((Collection)state.getListeners());
                Iterator iterator = listeners.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    VisibilityListener listener = (VisibilityListener)element;
                    listener.onVisibilityChanged(state.isVisible());
                }

            }
        }

        public static void removeListener(@NotNull VisibilityTracker receiver, @NotNull VisibilityListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // ArrayList.remove drops only the first occurrence of a listener added more than once.
            receiver.getState().getListeners().remove(listener);
        }
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
