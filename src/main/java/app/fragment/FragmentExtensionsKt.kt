/*
 * Extension helpers for fragments: setting up the arguments Bundle, replacing fragments behind
 * Consumer callbacks, reaching the action bar, window and keyboard, and setting the status bar
 * colour. replaceFragment and replaceFragmentLazy build on replaceFragmentWith, which wraps the
 * child fragment manager in an IdFragmentAdapter. replaceThisWith uses the parent manager instead,
 * with this fragment's own id and tag. Action bar helpers that go through appCompatActivity do
 * nothing when there is no AppCompatActivity.
 */
@file:JvmName("FragmentExtensionsKt")

package app.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.Consumer
import app.codec.ActivityFragmentKt

/**
 * A Bundle is created only when none exists, so entries already set are kept. The fragment is
 * returned for chaining, for example MyFragment().withArguments { it.putInt("n", 3) }.
 */
fun <T> T.withArguments(argSetup: (Bundle) -> Unit): T where T : Fragment {
    if (arguments == null) {
        arguments = Bundle()
    }
    argSetup(arguments!!)
    return this
}

/**
 * The factory runs on each accept, so every call builds a new fragment. The accepted value is
 * ignored, and the new fragment takes this fragment's container id and tag in the parent manager.
 */
fun Fragment.replaceThisWith(fragment: () -> Fragment): Consumer<Any?> =
    Consumer {
        FragmentExtensions.replaceFragment(parentFragmentManager, id, fragment(), tag)
    }

/**
 * Adapts a no-argument factory to replaceFragmentWith by dropping the value passed to accept.
 */
fun Fragment.replaceFragmentLazy(
    fragment: () -> Fragment,
    @IdRes containerViewId: Int,
    tag: String? = null
): Consumer<Any?> =
    replaceFragmentWith<Any?>({
        fragment()
    }, containerViewId, tag)


fun <T : Any?> Fragment.replaceFragmentWith(
    fragment: (T) -> Fragment,
    @IdRes containerViewId: Int,
    tag: String? = null
): Consumer<T> {
    return IdFragmentAdapter(
        childFragmentManager,
        tag,
        fragment,
        containerViewId
    )
}

/**
 * Replaces at once instead of returning a Consumer. It accepts null because the factory ignores
 * its argument and always returns the same instance.
 */
fun Fragment.replaceFragment(
    fragment: Fragment,
    @IdRes containerViewId: Int,
    tag: String? = null
) = (replaceFragmentWith<Nothing?>(
    {
        fragment
    },
    containerViewId, tag
) as FragmentAdapter).let {
    it.accept(null)
}

inline fun <reified P> Fragment.throwUnsupported(): P {
    return throwUnsupportedDelegate()
}

/**
 * Always throws NullPointerException whatever P is, so callers can use it wherever a value of any
 * type is expected.
 */
inline fun <reified P> Fragment.throwUnsupportedDelegate(): P {
    throw NullPointerException()
}

val Fragment.appCompatActivity: AppCompatActivity?
    get() = activity as? AppCompatActivity

val Fragment.actionBar: ActionBar?
    get() = appCompatActivity?.supportActionBar

val Fragment.window: Window
    get() {
        return requireActivity().getWindow()
    }

/**
 * Before attach, host is null and childFragmentManager would throw, so null is returned instead.
 */
val Fragment.childFragmentManagerOrNull get() = if (host != null) childFragmentManager else null

fun Fragment.showActionBar() {
    actionBar?.show()
}

fun Fragment.isRemovingOrFinishing(): Boolean {
    // With no activity, the fragment counts as not finishing.
    return isRemoving || activity?.isFinishing ?: false
}

fun Fragment.hideActionBar() {
    actionBar?.hide()
}


fun Fragment.setHomeButtonEnabled(enabled: Boolean = true) {
    actionBar?.setHomeButtonEnabled(enabled)
}

fun Fragment.disableHomeButton() {
    (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(false)
}

fun Fragment.setActionBarBackground(background: (AppCompatActivity) -> Drawable?) {
    val act = activity as AppCompatActivity
    act.supportActionBar?.setBackgroundDrawable(background(act))
}

fun Fragment.setActionBarBackgroundRes(@ColorRes colorRes: Int) {
    setActionBarBackground {
        ContextCompat.getDrawable(it, colorRes)
    }
}

fun Fragment.clearActionBarBackground() {
    // Uses the transparent colour resource as the drawable.
    setActionBarBackgroundRes(android.R.color.transparent)
}

fun Fragment.hideKeyboard() {
    activity?.let(ActivityFragmentKt::hideSoftKeyboard)
}

@Deprecated("If the app targets VANILLA_ICE_CREAM or above, the color will be transparent and cannot be changed.")
fun Fragment.setStatusBarColor(@ColorRes colorRes: Int) {
    activity?.apply {
        val context = this
        window.apply {
            // Without this flag the window does not draw the status bar background, and
            // statusBarColor would have no effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(context, colorRes)
        }
    }
}
