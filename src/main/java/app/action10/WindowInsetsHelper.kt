/*
 * Lets an activity draw under the system bars: setupEdgeToEdge makes the status bar white with
 * dark icons and installs an insets listener on the content view, and applyInsets turns each
 * system-bar inset into toolbar height and padding, or a top margin, plus side and bottom margins.
 * The toolbar is fetched again on every insets pass, and its first-seen height lives in a Ref that
 * the listener closure keeps across calls.
 */
package app.action10

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import eu.pelravex.mobilebanking.R
import kotlin.jvm.internal.Ref

//region edge2edge

internal fun Activity.setupEdgeToEdge(getToolbar: () -> View?) {
    // Starts empty and is captured by the listener lambda, so it survives every later insets
    // dispatch.
    val toolbarHeight = Ref.ObjectRef<Int?>()
    val content = window.decorView.findViewById<View>(android.R.id.content)
    window.statusBarColor = ContextCompat.getColor(this, R.color.white)

    // Light appearance gives dark status-bar icons, which keeps them readable on the white
    // background set above.
    WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)

    ViewCompat.setOnApplyWindowInsetsListener(content!!) { v: View, windowInsets: WindowInsetsCompat ->
        applyInsets(getToolbar, toolbarHeight, v, windowInsets)
    }
}

private fun applyInsets(
    getToolbar: () -> View?,
    toolbarHeight: Ref.ObjectRef<Int?>,
    v: View,
    windowInsets: WindowInsetsCompat,
): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    getToolbar()?.let { toolbar ->
        toolbar
            .updateLayoutParams<ViewGroup.LayoutParams> {
                // The toolbar's original height is remembered once, so repeated insets don't add up
                if (toolbarHeight.element == null) {
                    toolbarHeight.element = height
                }
                // Example: a 56px toolbar with a 24px top inset becomes 80px, and the 24px top
                // padding below keeps its content out of the status bar.
                height = toolbarHeight.element!! + insets.top
            }

        toolbar.setPadding(
            toolbar.paddingLeft,
            insets.top,
            toolbar.paddingRight,
            toolbar.paddingBottom
        )
    } ?: run {
        // Without a toolbar, the content view itself is pushed below the status bar.
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
    }
    v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        leftMargin = insets.left
        bottomMargin = insets.bottom
        rightMargin = insets.right
    }
    // Consuming the insets stops child views from applying them a second time.
    return WindowInsetsCompat.CONSUMED
}

//endregion
