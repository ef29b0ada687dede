/*
 * Sets a view's background from a resource id that imageExtractor derives from each bound value.
 * The view itself is passed up to NullableValueAction, which later hands it to apply as content.
 */
package app.view.bind;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageBackgroundBinder<T> extends NullableValueAction<T, View> {

    @NotNull
    public final Function1<T, Integer> imageExtractor;

    public ImageBackgroundBinder(@Nullable View view, @NotNull Function1<? super T, Integer> imageExtractor) {
        super(view);
        Intrinsics.checkNotNullParameter(imageExtractor, "imageExtractor");
        this.imageExtractor = (Function1<T, Integer>) imageExtractor;
    }

    @Override
    public void apply(@NotNull View content, T value) {
        Intrinsics.checkNotNullParameter(content, "content");
        Integer resId = imageExtractor.invoke(value);
        // A null or 0 id is skipped. The current background then stays in place rather than being
        // cleared.
        if (resId != null && resId.intValue() != 0) {
            content.setBackgroundResource(resId);
        }
    }
}
