/*
 * Streams a view's on-screen rectangle and passes each one to VisibleRectHandler. A callbackFlow
 * sends the global visible rect on attach, on layout changes and on scroll. AttachStateListener
 * adds or drops the scroll and layout listeners as the view attaches or detaches. awaitClose
 * removes all three listeners when collection ends, and observeVisibleRect suspends until then.
 */
package app.visibility

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.RequiresApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import rect.VisibleRectHandler

private fun computeVisibleRect(view: View): Rect {
    val visibleRect = Rect()
    // The boolean result is not checked, so the rect is sent whether or not any part of the view
    // is visible.
    view.getGlobalVisibleRect(visibleRect)
    return visibleRect
}

@RequiresApi(26)
suspend fun Activity.observeVisibleRect(view: View) = callbackFlow {
    // Only report when the view's bounds actually changed.
    val layoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            // trySend does not suspend; if the flow's buffer is full, this value is dropped.
            trySend(computeVisibleRect(v))
        }
    }
    val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        trySend(computeVisibleRect(view))
    }
    val attachStateListener = AttachStateListener(this, view, scrollListener, layoutListener)
    // A view that is already attached will not fire an attach callback for this attachment, so the
    // first rect and the listeners are set up here.
    if (view.isAttachedToWindow) {
        trySend(computeVisibleRect(view))
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        view.addOnLayoutChangeListener(layoutListener)
    }
    view.addOnAttachStateChangeListener(attachStateListener)
    // Keeps the producer running until the collector cancels, then unregisters everything.
    awaitClose {
        view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        view.removeOnLayoutChangeListener(layoutListener)
        view.removeOnAttachStateChangeListener(attachStateListener)
    }
}.collect {
    VisibleRectHandler.onVisibleRectChanged(this, it)
}

// Registers the rect listeners while the view is attached and drops them when it is detached.
private class AttachStateListener(
    private val scope: ProducerScope<Rect>,
    private val view: View,
    private val scrollListener: ViewTreeObserver.OnScrollChangedListener,
    private val layoutListener: View.OnLayoutChangeListener
): View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Sends the current rect right away, so the collector gets a value before any scroll or
        // layout event.
        scope.trySend(computeVisibleRect(view))
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        view.addOnLayoutChangeListener(layoutListener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Only the rect listeners are removed; the attach listener stays, so a later reattach
        // registers them again.
        v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        v.removeOnLayoutChangeListener(layoutListener)
    }
}
