/*
 * A View.OnTouchListener that hands every MotionEvent to a Consumer and returns the fixed
 * consumeEvents flag. With the flag true, each event is reported as handled and the view's own
 * touch handling is skipped. With the flag false, the event continues on to the view.
 */
package app.view.bind;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.binding.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TouchEventListener implements View.OnTouchListener {
    public final boolean consumeEvents;
    @NotNull
    public final Consumer<? super MotionEvent> eventObserver;

    public TouchEventListener(@NotNull Consumer<? super MotionEvent> consumer, boolean consume) {
        Intrinsics.checkNotNullParameter(consumer, "eventAction");
        this.eventObserver = consumer;
        this.consumeEvents = consume;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(@NotNull View view, @NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        this.eventObserver.accept(motionEvent);
        return this.consumeEvents;
    }
}
