/*
 * Binds a drawable picked from an item into an ImageView. apply runs the extractor on the item and
 * shows a fresh copy of the result, so the ImageView never holds the extractor's own drawable
 * instance.
 */
package app.view.bind;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DrawableImageBinder<T> extends NullableValueAction<T, ImageView> {
    @NotNull
    public final kotlin.jvm.functions.Function1<T, Drawable> imageExtractor;

    public DrawableImageBinder(@Nullable ImageView instance, @NotNull kotlin.jvm.functions.Function1<? super T, ? extends Drawable> imageExtractor) {
        super(instance);
        Intrinsics.checkNotNullParameter(imageExtractor, "imageExtractor");
        this.imageExtractor = (kotlin.jvm.functions.Function1<T, Drawable>) imageExtractor;
    }

    @Override
    public void apply(@NotNull ImageView content, T item) {
        Intrinsics.checkNotNullParameter(content, "content");
        Drawable drawable = this.imageExtractor.invoke(item);
        // A drawable without a constant state is treated like a null one, so the image is cleared
        // rather than shown.
        Drawable.ConstantState icon = drawable != null ? drawable.getConstantState() : null;
        content.setImageDrawable(icon != null ? icon.newDrawable() : null);
    }
}
