/*
 * Binds an image resource, chosen from each input by imageExtractor, into an ImageView. Through
 * NullableValueAction, accepts are skipped when the view is null.
 */
package app.view.bind;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageResourceAction<T> extends NullableValueAction<T, ImageView> {
   @NotNull
   public final Function1<T, Integer> imageExtractor;

   @Override
   public void apply(
      @NotNull ImageView subject, T input) {
      Intrinsics.checkNotNullParameter(subject, "content");
      Integer imageRes = this.imageExtractor.invoke(input);
      // Both null and 0 count as no image and clear the drawable. For example, an extractor
      // returning 0 leaves the view empty instead of calling setImageResource(0).
      if (imageRes != null && imageRes != 0) {
         subject.setImageResource(imageRes.intValue());
      } else {
         subject.setImageDrawable(null);
      }

   }

   public ImageResourceAction(@Nullable ImageView value, @NotNull Function1<? super T, Integer> imageExtractor) {
      super(value);
      Intrinsics.checkNotNullParameter(imageExtractor, "imageExtractor");
      this.imageExtractor = (Function1)imageExtractor;
   }
}
