/*
 * Binds an ImageView so that each bound value sets the view's color filter, using the color that
 * the extractor function derives from the value.
 */
package app.view.bind;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorFilterBinding<T> extends NullableValueAction<T, ImageView> {
    @NotNull
    public final Function1<T, Integer> colorFilterExtractor;

    @NotNull
    public final Function1<T, Integer> getColorFilterExtractor() {
        return colorFilterExtractor;
    }

    public ColorFilterBinding(@Nullable ImageView view, @NotNull Function1<? super T, Integer> colorFilterExtractor) {
        super(view);
        // An unchecked cast narrows the wildcard type, so the stored extractor can be invoked
        // directly with T.
        this.colorFilterExtractor = (Function1<T, Integer>) colorFilterExtractor;
    }

    @Override
    public void apply(@NotNull ImageView content, T value) {
        Integer num = colorFilterExtractor.invoke(value);
        // A null result from the extractor leaves the view's current color filter as it is instead
        // of clearing it.
        if (num != null) {
            content.setColorFilter(num.intValue());
        }
    }
}
