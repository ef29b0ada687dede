/*
 * Sets a view's alpha from a float that opacityExtractor derives from each bound value, with the
 * view passed up to NullableValueAction.
 */
package app.view.bind;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageOpacityBinder<T> extends NullableValueAction<T, View> {

    @NotNull
    public final Function1<T, Float> opacityExtractor;

    public ImageOpacityBinder(@Nullable View view, @NotNull Function1<? super T, Float> opacityExtractor) {
        super(view);
        Intrinsics.checkNotNullParameter(opacityExtractor, "opacityExtractor");
        this.opacityExtractor = (Function1<T, Float>) opacityExtractor;
    }

    @Override
    public void apply(@NotNull View content, T value) {
        Intrinsics.checkNotNullParameter(content, "content");
        // setAlpha expects values from 0 (transparent) to 1 (opaque). The extractor must not
        // return null, because floatValue on null throws NullPointerException.
        content.setAlpha(((Number) opacityExtractor.invoke(value)).floatValue());
    }
}
