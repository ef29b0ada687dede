/*
 * Resource, display and toast helpers for any ContextHost, each reading from the host's current
 * getContext(). Dimension, density and screen width go through getResources, and strings and
 * colors go through the context or ContextExtensionsKt. Toasts are created and shown at once.
 * getStringRes and getStringOrEmpty turn a 0 or null id into an empty string.
 */
package app.codec;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewExtensionsKt {
  /**
   * getDimensionPixelSize rounds and keeps any non-zero size at least one pixel: 1.5px becomes 2
   * and 0.3px becomes 1. By comparison, getDimenPixelOffset truncates 1.5px to 1, and
   * getDimenFloat keeps 1.5.
   */
  public static final int getDimenPixelSize(@NotNull ContextHost $this$getDimenPixelSize, @DimenRes int res) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getDimenPixelSize, "<this>");
    return getResources($this$getDimenPixelSize).getDimensionPixelSize(res);
  }

  /**
   * Returns whatever ContextExtensionsKt.getAppLabel yields for the host's context; nothing is
   * cached.
   */
  @NotNull
  public static final CharSequence describe(@NotNull ContextHost $this$description) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$description, "<this>");
    return ContextExtensionsKt.getAppLabel($this$description.getContext());
  }

  public static final int getColorInt(@NotNull ContextHost $this$getColorInt, @ColorRes int colorRes) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getColorInt, "<this>");
    return ContextExtensionsKt.getColorCompat($this$getColorInt.getContext(), colorRes);
  }

  /**
   * Integer.toHexString prints the color int as unsigned lowercase hex with no '#' and no leading
   * zeros. For example, 0xFFFF0000 gives "ffff0000" but 0x0000FF00 gives "ff00", so the length
   * varies with the high bits.
   */
  @NotNull
  public static final String getColorHex(@NotNull ContextHost $this$getColorHexString, @ColorRes int colorRes) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getColorHexString, "<this>");
    String hex = Integer.toHexString(getColorInt($this$getColorHexString, colorRes));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hex, "toHexString(...)");
    return hex;
  }

  public static final float getDimenFloat(@NotNull ContextHost $this$getDimenFloat, @DimenRes int res) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getDimenFloat, "<this>");
    return getResources($this$getDimenFloat).getDimension(res);
  }

  public static final int getDimenPixelOffset(@NotNull ContextHost $this$getDimenPixelOffset, @DimenRes int res) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getDimenPixelOffset, "<this>");
    return getResources($this$getDimenPixelOffset).getDimensionPixelOffset(res);
  }

  /**
   * Same lookup and rounding as getDimenPixelSize.
   */
  public static final int getDimenSizeCopy(@NotNull ContextHost $this$getDimenSize, @DimenRes int res) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getDimenSize, "<this>");
    return getResources($this$getDimenSize).getDimensionPixelSize(res);
  }

  /**
   * Density is the display's scale factor relative to 160 dpi, for example 2.0 on a 320 dpi
   * screen; multiplying dp by it gives pixels.
   */
  public static final float getDensity(@NotNull ContextHost $this$density) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$density, "<this>");
    return getResources($this$density).getDisplayMetrics().density;
  }

  /**
   * Current width in pixels from the resources' DisplayMetrics. It is read on each call, so it
   * follows configuration changes such as rotation.
   */
  public static final int getScreenWidth(@NotNull ContextHost $this$screenWidth) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$screenWidth, "<this>");
    return getResources($this$screenWidth).getDisplayMetrics().widthPixels;
  }

  /**
   * Shared entry point for the resource-based helpers in this class; resources are read fresh from
   * getContext() on each call.
   */
  @NotNull
  public static final Resources getResources(@NotNull ContextHost $this$resources) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$resources, "<this>");
    Resources resources = $this$resources.getContext().getResources();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    return resources;
  }

  /**
   * An id of 0 returns "" without a lookup, so an optional label can be stored as 0. Any other id
   * goes to Context.getString, which throws Resources.NotFoundException if the id does not exist.
   */
  @NotNull
  public static final String getStringRes(@NotNull ContextHost $this$getString, @StringRes int res) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getString, "<this>");
    if (res == 0) {
      return "";
    }
    String string = $this$getString.getContext().getString(res);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }

  /**
   * params is copied and passed as format arguments to Context.getString; for example, a "%1$d
   * items" string with 3 yields "3 items". Unlike getStringRes, there is no special case for id 0.
   */
  @NotNull
  public static final String getStringFormatted(@NotNull ContextHost $this$getString, @StringRes int res, @NotNull Object... params) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getString, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
    String string = $this$getString.getContext().getString(res, Arrays.copyOf(params, params.length));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }

  /**
   * A null id gives "". A non-null id is unboxed and handled by getStringRes, so 0 also gives "".
   */
  @NotNull
  public static final String getStringOrEmpty(@NotNull ContextHost $this$stringOrEmpty, @StringRes @Nullable Integer res) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$stringOrEmpty, "<this>");
    return res == null ? "" : getStringRes($this$stringOrEmpty, res.intValue());
  }

  @NotNull
  public static final String[] getStringArray(@NotNull ContextHost $this$getStringArray, @ArrayRes int res) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getStringArray, "<this>");
    String[] stringArray = getResources($this$getStringArray).getStringArray(res);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
    return stringArray;
  }

  public static final <T> T requireView(ContextHost $this$requireView) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$requireView, "<this>");
    $this$requireView.getContext();
    kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    throw null;
  }

  public static final <A extends Activity> Intent requireActivityIntent(ContextHost $this$requireActivityIntent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$requireActivityIntent, "<this>");
    $this$requireActivityIntent.getContext();
    kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    throw null;
  }

  public static final <T> T requireValue(ContextHost $this$requireValue) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$requireValue, "<this>");
    $this$requireValue.getContext();
    kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    throw null;
  }

  /**
   * The int overloads hand the string id to Toast.makeText for resolution, while the CharSequence
   * overloads show the text as given. The long and short variants differ only in duration.
   */
  public static final void showLongToast(@NotNull ContextHost $this$showLongToast, @StringRes int messageRes) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$showLongToast, "<this>");
    Toast.makeText($this$showLongToast.getContext(), messageRes, Toast.LENGTH_LONG).show();
  }

  public static final void showLongToast(@NotNull ContextHost $this$showLongToast, @NotNull CharSequence message) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$showLongToast, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    Toast.makeText($this$showLongToast.getContext(), message, Toast.LENGTH_LONG).show();
  }

  public static final void showShortToast(@NotNull ContextHost $this$showShortToast, @StringRes int messageRes) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$showShortToast, "<this>");
    Toast.makeText($this$showShortToast.getContext(), messageRes, Toast.LENGTH_SHORT).show();
  }

  public static final void showShortToast(@NotNull ContextHost $this$showShortToast, @NotNull CharSequence message) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$showShortToast, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    Toast.makeText($this$showShortToast.getContext(), message, Toast.LENGTH_SHORT).show();
  }
}
