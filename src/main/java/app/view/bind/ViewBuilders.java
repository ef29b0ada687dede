/*
 * Builds a view filler as a FillerCreator by creating a ViewBuilder, letting config register
 * fillers on it, and returning it.
 */
package app.view.bind;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ViewBuilders {
    @NotNull
    public static final <T> FillerCreator<T, View> bindingBuilder(@NotNull Function1<? super ViewBuilder<T>, Unit> config) {
        ViewBuilder<T> builder = new ViewBuilder<>();
        config.invoke(builder);
        return builder;
    }
}
