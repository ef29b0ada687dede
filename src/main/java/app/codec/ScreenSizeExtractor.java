/*
 * Maps a WindowMetrics to the width and height of its bounds; getScreenSize passes INSTANCE to
 * getWindowSize for use on API 30 and above.
 */
package app.codec;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.util.Size;
import android.view.WindowMetrics;

import org.jetbrains.annotations.NotNull;

public final class ScreenSizeExtractor extends Lambda<Size> implements Function1<WindowMetrics, Size> {
  public static final ScreenSizeExtractor INSTANCE = new ScreenSizeExtractor();
  
  public ScreenSizeExtractor() {
    super(1);
  }
  
  @Override
  @NotNull
  public final Size invoke(@NotNull WindowMetrics it) {
    Intrinsics.checkNotNullParameter(it, "it");
    final Rect rect = it.getBounds();
    // Bounds with left 0, top 0, right 1080 and bottom 2400 give a Size of 1080 x 2400.
    return new Size(rect.width(), rect.height());
  }
}
