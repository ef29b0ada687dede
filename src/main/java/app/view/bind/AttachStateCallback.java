/*
 * Adapts a Kotlin no-argument function into a View attach-state listener that runs it when the
 * view detaches from its window.
 */
package app.view.bind;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AttachStateCallback implements View.OnAttachStateChangeListener {
    public final Function0<Unit> listener;

    public AttachStateCallback(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull View v) {
        // only detaching is reported
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull View v) {
        // Runs on every detach; attaching triggers nothing.
        listener.invoke();
    }
}
