package app.view.bind;

import android.view.View;

import androidx.annotation.IdRes;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Has a root view, supplied by a function so the view is looked up again on each call. Lookups by
 * id search that root.
 */
public interface ViewFinder {
    @NotNull
    Function0<View> getViewProvider();

    /**
     * Static bodies for lookups on a ViewFinder.
     */
    final class DefaultImpls {
        /**
         * Null when there is no root view yet or it has no view with this id.
         */
        @Nullable
        public static <T extends View> T findViewById(@NotNull ViewFinder finder, @IdRes int id) {
            View root = finder.getViewProvider().invoke();
            return root == null ? null : root.findViewById(id);
        }

        /**
         * Like findViewById, but a missing view throws IllegalStateException.
         */
        @NotNull
        public static <T extends View> T requireViewById(@NotNull ViewFinder finder, @IdRes int id) {
            T view = findViewById(finder, id);
            if (view == null) {
                throw new IllegalStateException("View with id " + id + " not found");
            }
            return view;
        }
    }
}
