/*
 * Factory functions that return Consumers built from the binding classes. bindFiller supplies an
 * AttachStateListenerFactory as the detach registry, while bindWithRegistry accepts any registry.
 * Both build a DetachingFiller.
 */
package app.view.bind;

import android.view.View;

import app.binding.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewObserversKt {
    @NotNull
    public static final <T> Consumer<T> whenEnabled(@Nullable View view, @NotNull Function1<? super T, Boolean> whenIsEnabled) {
        Intrinsics.checkNotNullParameter(whenIsEnabled, "whenIsEnabled");
        // A null view is accepted and passed on as is.
        return new EnabledBinding<>(view, whenIsEnabled);
    }

    @NotNull
    public static final <T, V extends View> Consumer<T> bindFiller(@NotNull FillerCreator<? super T, ? super V> fillerCreator, @NotNull Function0<? extends V> viewProvider) {
        Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // The view is only requested when the consumer accepts its first value, not here.
        return bindWithRegistry(fillerCreator, viewProvider, new AttachStateListenerFactory());
    }

    @NotNull
    public static final <T, V> Consumer<T> bindWithRegistry(@NotNull FillerCreator<? super T, ? super V> fillerCreator, @NotNull Function0<? extends V> viewProvider, @NotNull DetachingFiller.DetachRegistry<? super V> detachRegistry) {
        Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(detachRegistry, "detachRegistry");
        return new DetachingFiller<>(fillerCreator, viewProvider, detachRegistry);
    }

    @NotNull
    public static final <T> Consumer<T> visibleWhen(@Nullable View view, @NotNull Function1<? super T, Boolean> whenToShow) {
        Intrinsics.checkNotNullParameter(whenToShow, "whenToShow");
        // Hidden maps to GONE, so a hidden view also gives up its layout space.
        return visibilityWhen(view, whenToShow, View.GONE);
    }

    @NotNull
    public static final <T> Consumer<T> visibilityWhen(@Nullable View view, @NotNull Function1<? super T, Boolean> whenToShow, int i) {
        // i is the visibility used when whenToShow returns false, for example View.INVISIBLE to
        // keep the view's space.
        Intrinsics.checkNotNullParameter(whenToShow, "whenToShow");
        // Visible is always VISIBLE; only the hidden value varies.
        return new VisibilityBinder<>(view, whenToShow, View.VISIBLE, i);
    }
}
