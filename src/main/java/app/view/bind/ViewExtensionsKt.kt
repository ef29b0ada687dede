/*
 * Extension helpers for Android views, grouped around a few shared patterns. Tree searches such as
 * filterChildren and findFirstDescendant walk child views in order, and the typed and Checkable
 * variants are built on them. Several helpers (showPopupWhenLaidOut, scrollToWhenLaidOut,
 * runWhenAttached) either act at once or register a listener that removes itself after one
 * callback and then does the same work. The remaining helpers cover geometry, padding,
 * backgrounds, keyboard and inset handling, and click or text bindings.
 */
@file:JvmName("ViewExtensionsKt")

package app.view.bind

import app.binding.Action
import app.binding.Consumer
import app.codec.ContextHost
import app.codec.ActivityFragmentKt
import app.codec.dpToPx
import app.codec.getInputMethodManager
import app.codec.withContextHelper

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import kotlin.reflect.KClass

/**
 * With the default true, this returns every descendant in depth-first order. The receiver itself
 * is never in the list.
 */
fun ViewGroup.getChildViews(includeSelf: Boolean = true): List<View> =
    filterChildren(includeSelf) { true }

/**
 * The default false visits only direct children, unlike getChildViews, whose default is true.
 */
inline fun ViewGroup.forEachChild(includeSelf: Boolean = false, action: (View) -> Unit) =
    getChildViews(includeSelf).forEach(action)

/**
 * In spite of its name, includeSelf decides whether nested groups are searched: true gives a
 * pre-order walk with each child before its own descendants, false checks direct children only.
 * The receiver is never tested. For A containing group B, which holds C, a true predicate gives
 * [B, C] with true and [B] with false.
 */
fun ViewGroup.filterChildren(includeSelf: Boolean, predicate: (View) -> Boolean):
    List<View> {
  val children = ArrayList<View>()
  if (includeSelf) {
    for (index in 0 until childCount) {
      val child = getChildAt(index)
      val result = arrayListOf<View>()
      if (predicate(child)) result.add(child)
      if (child is ViewGroup) result.addAll(
        child.filterChildren(
          includeSelf,
          predicate
        )
      )
      children.addAll(result)
    }
  } else {
    for (index in 0 until childCount) {
      val child = getChildAt(index)
      if (predicate(child)) children.add(child)
    }
  }
  return children
}

/**
 * The cast is unchecked, but each element kept has passed the reified `is T` check.
 */
inline fun <reified T> ViewGroup.getChildViewsOfType(includeSelf: Boolean = true): List<T> =
  filterChildren(includeSelf) { it is T } as List<T>

inline fun ViewGroup.forEachChildIndexed(
  includeSelf: Boolean = false,
  action: (Int, View) -> Unit
) =
  getChildViews(includeSelf).forEachIndexed(action)

/**
 * This returns the first match in pre-order. With includeSelf true, a child's subtree is searched
 * fully before its next sibling is tested, so a deep match in the first child beats a shallow
 * match in the second.
 */
fun ViewGroup.findFirstDescendant(includeSelf: Boolean, predicate: (View) -> Boolean): View? {
  for (index in 0 until childCount) {
    val child = getChildAt(index)
    if (predicate(child)) return child
    if (includeSelf) {
      if (child is ViewGroup) {
        val result = child.findFirstDescendant(includeSelf, predicate)
        if (result != null) return result
      }
    }
  }
  return null
}

/**
 * Unlike findFirstDescendant, the receiver is tested first and can be the result. Only then are
 * its children searched.
 */
fun View.findFirstInHierarchy(includeSelf: Boolean, predicate: (View) -> Boolean): View? =
  takeIf(predicate) ?: (this as? ViewGroup)?.findFirstDescendant(includeSelf, predicate)

/**
 * The search is built on findFirstInHierarchy, so the receiver itself can be returned when it is a
 * T.
 */
inline fun <reified T> View.findTypedUnsupported(
  includeSelf: Boolean,
  crossinline predicate: (T) -> Boolean = { true }
): T? =
  findFirstInHierarchy(includeSelf) { it is T && predicate(it) } as T?

inline fun <reified T> ViewGroup.findFirstDescendantOfType(
  includeSelf: Boolean,
  crossinline predicate: (T) -> Boolean = { true }
): T? =
  findFirstDescendant(includeSelf) { it is T && predicate(it) } as T?

inline fun <reified T> View.parentAs(): T = parent as T

fun View.setInvisible() =
  ViewsKt.setVisibilityIfChanged(this, View.INVISIBLE)

fun View.setVisible() =
  ViewsKt.setVisibilityIfChanged(this, View.VISIBLE)

/**
 * setGone(Boolean) below calls the same ViewsKt.setVisible with the flag inverted.
 */
fun View.setVisible(isVisible: Boolean) =
  ViewsKt.setVisible(this, isVisible)

fun View.setGone() =
  ViewsKt.setVisibilityIfChanged(this, View.GONE)

fun View.setGone(isGone: Boolean) =
  ViewsKt.setVisible(this, !isGone)

fun Iterable<View>.setVisibleAll(visible: Boolean) {
  forEach {
    it.setVisible(visible)
  }
}

/**
 * This is in global (root view) coordinates. The Boolean returned by getGlobalVisibleRect is not
 * checked.
 */
fun View.getVisibleRect(): Rect = Rect().apply {
  getGlobalVisibleRect(this)
}

fun View.getHitRect(): Rect =
  Rect().run {
    getHitRect(this)
    this
  }

/**
 * This measures from the view's visible left edge to the display's right edge. For example, a 1080
 * px wide display with the view's visible left at 200 gives 880.
 */
fun View.getRemainingWidth(): Int =
  resources.displayMetrics.run {
    widthPixels - getVisibleLeft()
  }

/**
 * This throws if layoutParams is not a MarginLayoutParams. The params are set back after being
 * changed so the view picks up the new margins.
 */
fun View.updateMargins(function: ViewGroup.MarginLayoutParams.() -> Unit) =
  (layoutParams as ViewGroup.MarginLayoutParams).run {
    function.invoke(this)
    setLayoutParams(this)
  }

fun View.setMarginsFromInsets(insets: Insets) =
  updateMargins {
    bottomMargin = insets.bottom
    topMargin = insets.top
    leftMargin = insets.left
    rightMargin = insets.right
  }

/**
 * getHitRect is in the coordinates of the view's own parent. This then shifts it into the
 * coordinates of the given ancestor.
 */
fun View.getHitRectRelativeTo(parent: ViewGroup): Rect {
  val rect = getHitRect()
  offsetRectToParent(rect, parent)
  return rect
}

/**
 * When the direct parent is already the given group, the rect is left unchanged, since it is
 * already in that group's coordinates. Otherwise the given group must be an ancestor of the direct
 * parent.
 */
fun View.offsetRectToParent(rect: Rect, parent: ViewGroup): Rect {
  getParent().let {
    if (it != parent && it is View) {
      parent.offsetDescendantRectToMyCoords(it, rect)
    }
  }
  return rect
}

fun View.requestFullDrawingRectOnScreen() {
  val rect = Rect()
  getDrawingRect(rect)
  requestRectangleOnScreen(rect, true)
}

/**
 * This returns the ancestors from nearest to farthest, with borderParent always last. Parents that
 * are not ViewGroups are skipped. borderParent must be an ancestor for the loop to stop.
 */
fun View.getParentChain(borderParent: ViewGroup): List<ViewGroup> {
  val parents = mutableListOf<ViewGroup>()
  var parent = getParent()
  while (parent != borderParent) {
    (parent as? ViewGroup)?.let(parents::add)
    parent = parent.getParent()
  }
  borderParent.let(parents::add)
  return parents
}

fun View.getVisibleTop(): Int = getVisibleRect().top

fun View.getVisibleBottom(): Int = getVisibleRect().bottom

fun View.getVisibleLeft(): Int = getVisibleRect().left

fun View.getVisibleRight(): Int = getVisibleRect().right

fun <T> View.runWithContext(block: app.codec.ContextHelper.() -> T): T = context.withContextHelper(block)

fun View.getHitRectF(): RectF = getHitRect().run(::RectF)

/**
 * getLocationOnScreen fills the array with x at index 0 and y at index 1.
 */
fun View.getScreenLocation(): Point =
  IntArray(2).run {
    getLocationOnScreen(this)
    Point(this[0], this[1])
  }

fun View.getWindowLocation(): Point =
  IntArray(2).run {
    getLocationInWindow(this)
    Point(this[0], this[1])
  }

/**
 * If [this] is laid out, [setup] is invoked and the popup is immediately shown like in
 * [PopupWindow.showAsDropDown]. Else, this waits for this view to lay out and then does the same.
 */
fun <V : View> V.showPopupWhenLaidOut(
  content: V,
  setup: (popupContent: V, PopupWindow) -> Unit = { _, _ -> },
  xOffset: Int = 0,
  yOffset: Int = 0
) {
  // If there has been no layout yet, or a new one is pending, the anchor's size and position are
  // not final. Showing is then deferred to the next layout callback.
  if (!isLaidOut || isLayoutRequested) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        //Remove this processing of the event
        view.removeOnLayoutChangeListener(this)

        //Create the popup and show it
        PopupWindow(content, MATCH_PARENT, WRAP_CONTENT).apply {
          isOutsideTouchable = true
          isFocusable = true
          setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          setOverlapAnchor(false)
          // setup runs after the defaults, so it can override them, and before showing.
          setup(content, this)
          showAsDropDown(this@showPopupWhenLaidOut, xOffset, yOffset, Gravity.BOTTOM)
        }
      }
    })
  } else
    PopupWindow(content, MATCH_PARENT, WRAP_CONTENT).apply {
      isOutsideTouchable = true
      isFocusable = true
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setOverlapAnchor(false)
      setup(content, this)
      showAsDropDown(this@showPopupWhenLaidOut, xOffset, yOffset, Gravity.BOTTOM)
    }
}

inline fun <T> RadioGroup.mapCheckedOption(checkedIdToOption: (checkedId: Int) -> T): T =
  checkedIdToOption(checkedRadioButtonId)

/**
 * KClass is not reified here, so Class.isInstance does the type test. emptyRules is passed as
 * findFirstDescendant's includeSelf, so it decides whether nested groups are searched.
 */
fun <T : Any> ViewGroup.findFirstOfType(
  type: KClass<T>,
  emptyRules: Boolean = false,
  predicate: (T) -> Boolean = { true }
): T? =
  findFirstDescendant(emptyRules) { type.java.isInstance(it) && predicate(it as T) } as T?

fun View.setBackgroundTint(@ColorInt color: Int) =
  ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))

fun View.clearBackground() =
  setBackgroundColor(Color.TRANSPARENT)

inline fun <reified T : Checkable> ViewGroup.filterCheckablesUnsupported(includeSelf: Boolean = true):
    List<T> =
  filterChildren(includeSelf) { it is T } as List<T>

inline fun <reified T : Checkable> ViewGroup.findFirstCheckable(includeSelf: Boolean = true): T? =
  findFirstDescendant(includeSelf) { it is T } as T?

fun View.hideKeyboard() {
  // HIDE_NOT_ALWAYS asks the keyboard to hide unless it was shown forcibly.
  inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * With attachToRoot true, LayoutInflater returns the root (this group), not the inflated view, so
 * the result is ignored here.
 */
fun ViewGroup.inflateIntoGroup(@LayoutRes layout: Int) {
  inflateChild<View>(layout, true)
}

/**
 * When addToParent is true, the value cast to V is the receiver group itself.
 */
fun <V : View> ViewGroup.inflateChild(@LayoutRes layout: Int, addToParent: Boolean = false):
    V =
  LayoutInflater.from(context).inflate(layout, this, addToParent) as V

/**
 * setImeVisibleOn is called with false before the listener is registered. After that, every insets
 * dispatch goes through dispatchInsetsToWindow.
 */
fun View.setWindowInsetsListener(activity: Activity, onImeVisibilityUpdated: (Boolean) -> Unit) {
  ActivityFragmentKt.setImeVisibleOn(activity, false)
  ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
    dispatchInsetsToWindow(onImeVisibilityUpdated, activity, view, insets)
  }
}

/**
 * The IME state is reported first, then the same insets are applied to the activity's content
 * view. They are returned unconsumed, so dispatch carries on to child views.
 */
fun dispatchInsetsToWindow(
  updateTree: (Boolean) -> Unit,
  activity: Activity,
  view: View,
  insets: WindowInsetsCompat
): WindowInsetsCompat {
  updateTree(WindowInsetsUtil.isImeVisible(insets))
  ActivityFragmentKt.applyWindowInsets(ActivityFragmentKt.getContentView(activity), insets)
  return insets
}

/**
 * heightDiff is the part of the root view hidden below the visible frame, and change is the old
 * value minus the new one. With a threshold of 200 px, a move from 0 to 800 gives a change of
 * -800, so onShown runs; a move back gives +800, so onHidden runs. The listener is never removed,
 * and previousHeightDiff starts at 0, so a keyboard already open at registration reports as shown
 * on the first layout.
 */
fun View.registerOnPossibleKeyboardShown(onShown: () -> Unit, onHidden: () -> Unit) {
  var previousHeightDiff = 0
  // A change of the hidden window height beyond this threshold counts as the keyboard showing or hiding
  val threshold = context.dpToPx(80f)
  viewTreeObserver.addOnGlobalLayoutListener {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val heightDiff = rootView.height - rect.bottom
    val change = previousHeightDiff - heightDiff
    previousHeightDiff = heightDiff
    if (change < -threshold) {
      onShown()
    } else if (change > threshold) {
      onHidden()
    }
  }
}

val View.inputMethodManager: InputMethodManager
  get() = context.getInputMethodManager()

private typealias InsetsListener = OnApplyWindowInsetsListener

/**
 * Passing null removes any listener registered earlier.
 */
fun View.setInsetsListener(listener: InsetsListener?) =
  ViewCompat.setOnApplyWindowInsetsListener(this, listener)

/**
 * A background drawable can bring its own padding. The relative padding is saved first and
 * restored after the background is set.
 */
fun View.setBackgroundResourceKeepPadding(@DrawableRes backgroundResId: Int) {
  val bottom = paddingBottom
  val start = paddingStart
  val end = paddingEnd
  val top = paddingTop
  setBackgroundResource(backgroundResId)
  setPaddingRelative(start, top, end, bottom)
}

fun View.setBackgroundKeepPadding(background: Drawable?) {
  val bottom = paddingBottom
  val start = paddingStart
  val end = paddingEnd
  val top = paddingTop
  setBackground(background)
  setPaddingRelative(start, top, end, bottom)
}

/**
 * layoutParams must already be set. It is reassigned so the change takes effect.
 */
fun View.setHeight(@Px height: Int) {
  layoutParams = layoutParams.apply { this.height = height }
}

/**
 * The x scroll is set to 0 as well, so any horizontal scroll is reset.
 */
fun View.scrollToY(y: Int) {
  scrollToWhenLaidOut(0, y)
}
fun View.scrollToX(x: Int) {
  scrollToWhenLaidOut(x, 0)
}

/**
 * This uses the same one-shot wait for layout as showPopupWhenLaidOut, so a view that is not yet
 * laid out scrolls only after it has a size.
 */
fun View.scrollToWhenLaidOut(x: Int, y: Int) {
  if (!isLaidOut || isLayoutRequested) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        view.scrollTo(x, y)
      }
    })
  } else scrollTo(x, y)
}

fun View.setClickAction(action: Action) =
  setOnClickListener { action.run() }
/**
 * The consumer always receives null, whatever view was clicked.
 */
fun View.setClickActionWithValue(onClick: Consumer<Any?>) =
  setOnClickListener { onClick.accept(null) }

/**
 * The parameter shadows the property, so only the top position takes the new value. The three
 * setters below work the same way.
 */
fun View.setPaddingTop(@Px paddingTop: Int) =
  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingBottom(@Px paddingBottom: Int) =
  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingLeft(@Px paddingLeft: Int) =
  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingRight(@Px paddingRight: Int) =
  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

/**
 * This replaces the params with plain LayoutParams, so margins and parent-specific fields are
 * lost.
 */
fun View.setSize(width: Int, height: Int) {
  layoutParams = ViewGroup.LayoutParams(width, height)
}

/**
 * With removeListener false, the action runs on every detach for as long as the view lives.
 */
fun <V : View> V.callOnDetach(removeListener: Boolean = false, action: V.() -> Unit) {
  addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
      action(this@callOnDetach)
      if (removeListener) removeOnAttachStateChangeListener(this)
    }
  })
}

/**
 * The listener is removed before the action runs, so it fires once. It waits for the next attach
 * even if the view is already attached.
 */
fun <V : View> V.runWhenAttached(action: V.() -> Unit) {
  addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      removeOnAttachStateChangeListener(this)
      action(this@runWhenAttached)
    }

    override fun onViewDetachedFromWindow(view: View) {}
  })
}

/**
 * This checks the current state first, so an attached view runs the action at once instead of
 * waiting.
 */
fun <V : View> V.runIfAttached(action: V.() -> Unit) {
  if (isAttachedToWindow) action()
  else runWhenAttached(action)
}

/**
 * Each pair is a text view and the length it needs. The initial state stops checking after the
 * first short field. Every later text change checks all pairs again: with (name, 3) and (code, 6),
 * "abc" and "12345" leave the view disabled, and typing a sixth digit enables it. With no pairs,
 * the view stays enabled.
 */
fun View.bindEnabledWhenFilled(vararg changingTextViews: Pair<TextView, Int>) {
  var enabled = true
  for ((textView, minimumLength) in changingTextViews) {
    if (enabled) {
      enabled = textView.length() >= minimumLength
    }
    textView.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        isEnabled = changingTextViews.all { (textView, minimumLength) ->
          textView.text.length >= minimumLength
        }
      }
    })
  }
  isEnabled = enabled
}
