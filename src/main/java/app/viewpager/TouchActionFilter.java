/*
 * Turns each touch event into a boolean for the wrapped sink, so that a downstream flag can tell
 * whether a gesture is in progress.
 */
package app.viewpager;

import app.binding.Consumer;

import android.view.MotionEvent;

public final class TouchActionFilter<T> implements Consumer {
    public final Consumer sink;

    public TouchActionFilter(Consumer sink) {
        this.sink = sink;
    }

    @Override
    public final void accept(Object obj) {
        Consumer target = sink;
        // A non-MotionEvent argument fails this cast before the sink is called.
        MotionEvent event = (MotionEvent) obj;
        // false while the finger is down or moving, true otherwise
        target.accept(event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE);
    }
}
