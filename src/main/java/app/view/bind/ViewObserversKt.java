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
    public static final <T> Consumer<T> whenEnabled(@Nullable View view, @NotNull Function1<? super T, Boolean> function1) {
        Intrinsics.checkNotNullParameter(function1, "whenIsEnabled");
        // Enables or disables the view from the predicate on each value.
        return new EnabledBinding<>(view, function1);
    }

    @NotNull
    public static final <T, V extends View> Consumer<T> bindFiller(@NotNull FillerCreator<? super T, ? super V> fillerCreator, @NotNull Function0<? extends V> function0) {
        Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
        Intrinsics.checkNotNullParameter(function0, "viewProvider");
        return bindWithRegistry(fillerCreator, function0, new AttachStateListenerFactory());
    }

    @NotNull
    public static final <T, V> Consumer<T> bindWithRegistry(@NotNull FillerCreator<? super T, ? super V> fillerCreator, @NotNull Function0<? extends V> function0, @NotNull DetachingFiller.DetachRegistry<? super V> detachRegistry) {
        Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
        Intrinsics.checkNotNullParameter(function0, "viewProvider");
        Intrinsics.checkNotNullParameter(detachRegistry, "detachRegistry");
        return new DetachingFiller<>(fillerCreator, function0, detachRegistry);
    }

    @NotNull
    public static final <T> Consumer<T> visibleWhen(@Nullable View view, @NotNull Function1<? super T, Boolean> function1) {
        Intrinsics.checkNotNullParameter(function1, "whenToShow");
        return visibilityWhen(view, function1, View.GONE);
    }

    @NotNull
    public static final <T> Consumer<T> visibilityWhen(@Nullable View view, @NotNull Function1<? super T, Boolean> function1, int i) {
        Intrinsics.checkNotNullParameter(function1, "whenToShow");
        // Visible is always VISIBLE; only the hidden value varies.
        return new VisibilityBinder<>(view, function1, View.VISIBLE, i);
    }
}
