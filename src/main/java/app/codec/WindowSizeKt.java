/*
 * Reports a Context's window size, choosing the source by API level. getScreenSize hands
 * ScreenSizeExtractor to getWindowSize, and the width and height getters each call getScreenSize
 * afresh.
 */
package app.codec;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.ChecksSdkIntAtLeast;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowSizeKt {
  
  public static final int getScreenHeight(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    return getScreenSize(context).getHeight();
  }
  
  @NotNull
  public static final Size getScreenSize(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    return getWindowSize(context, ScreenSizeExtractor.INSTANCE);
  }
  
  public static final int getScreenWidth(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    return getScreenSize(context).getWidth();
  }
  
  @ChecksSdkIntAtLeast(
      api = 30
  )
  public static final Size getWindowSize(
      Context context,
      Function1<? super WindowMetrics, Size> sizeExtractor) {
    WindowManager wm = ContextExtensionsKt.getWindowManager(context);
    // Without a WindowManager the size is 0 x 0 rather than an exception, so callers must allow
    // for zero.
    if(wm == null)
      return new Size(0, 0);
    
    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){// API 30
      WindowMetrics metrics = wm.getCurrentWindowMetrics();
      Intrinsics.checkNotNullExpressionValue(metrics, "getCurrentWindowMetrics(...)");
      // Only this branch uses sizeExtractor; the older branch ignores it.
      return sizeExtractor.invoke(metrics);
    }else {
      Point size = new Point();
      // getRealSize fills the Point with the full size of the default display, for example x 1080
      // and y 2400.
      wm.getDefaultDisplay().getRealSize(size);
      return new Size(size.x, size.y);
    }
  }
}
