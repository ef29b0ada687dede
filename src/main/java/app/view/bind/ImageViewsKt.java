/*
 * ImageView helpers that set an image and tie the view's visibility to whether an image was given.
 */
package app.view.bind;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageViewsKt {
   public static final void setImageOrHide(@NotNull ImageView view, @Nullable Drawable image) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setImageDrawable(image);
      ViewsKt.setVisible(view, image != null);
   }

   public static final void setImageResourceOrHide(@NotNull ImageView view, @Nullable Integer imgRes) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // Only null clears and hides the view; a resource id of 0 still goes to setImageResource and
      // the view stays visible.
      if (imgRes != null) {
         view.setImageResource(imgRes.intValue());
      } else {
         view.setImageDrawable(null);
      }

      ViewsKt.setVisible(view, imgRes != null);
   }
}
