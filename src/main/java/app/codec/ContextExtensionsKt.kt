/*
 * Extension functions on Context that convert between dp, px and sp, read values from the current
 * theme, register receivers, fetch system services, and answer small package and feature queries.
 * Every single-attribute theme getter goes through getFromTheme, which resolves one attribute into
 * a one-entry TypedArray, runs the extractor on index 0 and then recycles the array.
 * withStyledAttributes does the same for a full styleable set against an AttributeSet.
 * withContextHelper exposes the receiver through a ContextHelper for code written against that
 * interface.
 */
@file:JvmName("ContextExtensionsKt")

package app.codec

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import app.codec.SdkKt.isAtLeast

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * On API 34 and up, deriveDimension inverts the sp conversion, including non-linear font scaling.
 * Older releases divide linearly by scaledDensity, so 30 px at scaledDensity 3.0 gives 10 sp.
 */
fun Context.pxToSp(@Px px: Int): Float {
  return if (isAtLeast(UPSIDE_DOWN_CAKE)) {
    TypedValue.deriveDimension(
      TypedValue.COMPLEX_UNIT_SP,
      px.toFloat(),
      resources.displayMetrics
    )
  } else {
    px / resources.displayMetrics.scaledDensity
  }
}

fun Context.registerReceiver(
  receiver: BroadcastReceiver,
  intentFilter: IntentFilter,
  setExported: Boolean,
) {
  // ContextCompat needs exactly one of the exported or not-exported flags, so the boolean is
  // mapped to one of them here.
  ContextCompat.registerReceiver(
    this,
    receiver,
    intentFilter,
    if (setExported) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED
  )
}

/**
 * checkNotNull throws IllegalStateException when no system service exists for the requested class.
 */
inline fun <reified T : Any> Context.requireSystemService(): T =
  checkNotNull(ContextCompat.getSystemService(this, T::class.java))

fun Context.createThemedContext(@StyleRes themeResId: Int): Context =
  ContextThemeWrapper(this, themeResId)

fun Context.dpToPx(dp: Float): Float {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics,
  )
}

/**
 * toInt truncates toward zero, so 3 dp at density 2.625 gives 7.875 and returns 7.
 */
fun Context.dpToPxInt(dpInt: Int): Int = dpToPx(dpInt.toFloat()).toInt()

/**
 * Recurses through baseContext along the ContextWrapper chain until it reaches an Activity. It
 * returns null when the chain ends in a context that is neither an Activity nor a wrapper.
 */
fun Context.findActivity(): Activity? {
  return when {
    this is Activity -> this
    this is ContextWrapper -> baseContext.findActivity()
    else -> null
  }
}

fun Context.getAppLabel(): CharSequence {
  return packageManager.getApplicationLabel(applicationInfo)
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int =
  ContextCompat.getColor(this, colorRes)

/**
 * Returns 0 when the attribute is not set in the theme or does not resolve to a color.
 */
@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int): Int =
  getFromTheme<Int>(attr) { index -> getColor(index, 0) }

fun Context.getThemeColorStateList(@AttrRes attr: Int): ColorStateList? =
  getFromTheme<ColorStateList?>(attr) { index -> getColorStateList(index) }

/**
 * getDimension converts the attribute's unit to pixels, so this returns a pixel value rather than
 * the raw number.
 */
fun Context.getThemeFloat(@AttrRes attr: Int, defValue: Float): Float =
  getFromTheme<Float>(attr) { index ->
    getDimension(index, defValue)
  }

/**
 * getDimensionPixelSize rounds to whole pixels and keeps non-zero dimensions from rounding down to
 * 0.
 */
fun Context.getThemeDimensionPixel(@AttrRes attr: Int, defValue: Int): Int =
  getFromTheme<Int>(attr) { index ->
    getDimensionPixelSize(index, defValue)
  }

fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? {
  return ContextCompat.getDrawable(this, resId)
}

fun Context.getThemeDrawable(@AttrRes attr: Int): Drawable? {
  return getFromTheme<Drawable?>(attr) { index -> getDrawable(index) }
}

/**
 * The one-element array puts the requested attribute at index 0 of the TypedArray. The extractor's
 * result is taken before recycle, so value must not keep the TypedArray itself.
 */
fun <T> Context.getFromTheme(@AttrRes attr: Int, value: TypedArray.(Int) -> T): T {
  return obtainStyledAttributes(intArrayOf(attr)).let {
    value(it, 0).also { _ -> it.recycle() }
  }
}

fun Context.getInputMethodManager(): InputMethodManager {
  return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

/**
 * Null when the package declares no launcher activity.
 */
fun Context.getLaunchIntent(): Intent? {
  return packageManager.getLaunchIntentForPackage(packageName)
}

/**
 * defaultValue is returned when the attribute is unset or does not hold a resource reference.
 */
@AnyRes
fun Context.getThemeResourceId(
  @AttrRes attr: Int,
  @AnyRes defaultValue: Int
): Int  = getFromTheme(attr) { index ->
  getResourceId(index, defaultValue)
}

/**
 * The same file name yields the same SharedPreferences instance, so every caller shares its state.
 */
fun Context.getPrefs(file: String): SharedPreferences {
  return getSharedPreferences(file, Context.MODE_PRIVATE)
}

@StyleRes
fun Context.getThemeStyleId(@AttrRes attr: Int, @StyleRes defaultValue: Int): Int {
  return getThemeResourceId(attr = attr, defaultValue = defaultValue)
}

fun Context.getWindowManager(): WindowManager? {
  return ContextCompat.getSystemService(this, WindowManager::class.java)
}

fun Context.hasNfcHce(): Boolean {
  return packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
}

fun Context.hasNfc(): Boolean {
  return packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
}

/**
 * The contract tells the compiler that block runs exactly once, so vals assigned inside it count
 * as initialized afterwards.
 */
@OptIn(ExperimentalContracts::class)
inline fun <T> Context.withContextHelper(block: ContextHelper.() -> T): T {
  contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
  return block(object : ContextHelper {
    override fun getContext(): Context = this@withContextHelper
  })
}

/**
 * Inflate a layout resource and return the corresponding [View] hierarchy.
 */
fun Context.inflateView(@LayoutRes layoutId: Int, parentView: ViewGroup? = null): View {
  // When parentView is non-null, the inflated layout is attached to it and the parent is returned
  // instead of the layout root.
  return View.inflate(this, layoutId, parentView)
}

inline fun <reified A : Activity> Context.inlineIntent(): Intent {
  return Intent(this, A::class.java)
}

@OptIn(ExperimentalContracts::class)
inline fun Context.withStyledAttributes(
  @StyleableRes styleable: IntArray,
  set: AttributeSet?,
  @AttrRes defStyleAttr: Int = 0,
  @StyleRes defStyleRes: Int = 0,
  action: TypedArray.() -> Unit,
) {
  contract {
    callsInPlace(action, InvocationKind.EXACTLY_ONCE)
  }
  // The array is recycled right after action, so action must not keep a reference to it.
  val array = obtainStyledAttributes(set, styleable, defStyleAttr, defStyleRes)
  action(array)
  array.recycle()
}
