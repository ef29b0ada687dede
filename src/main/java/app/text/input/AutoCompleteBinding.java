/*
 * Binds an item to an AutoCompleteTextView through a filler consumer, keeping a closed suggestion
 * dropdown closed.
 */
package app.text.input;

import kotlin.jvm.internal.Intrinsics;
import app.binding.Consumer;
import app.view.bind.NullableValueAction;

import android.widget.AutoCompleteTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoCompleteBinding<T> extends NullableValueAction<T, AutoCompleteTextView> {

    @NotNull public final Consumer<? super T> baseFiller;

    public AutoCompleteBinding(@Nullable AutoCompleteTextView view, @NotNull Consumer<? super T> baseFiller) {
        super(view);
        Intrinsics.checkNotNullParameter(baseFiller, "baseFiller");
        this.baseFiller = baseFiller;
    }

    @Override

        public void apply(@NotNull AutoCompleteTextView content, T item) {
            Intrinsics.checkNotNullParameter(content, "content");
            // The popup state is read before filling because text set by the filler can open the
            // dropdown through filtering; the dropdown is dismissed only if it was closed
            // beforehand, so an open list stays open.
            boolean showing = content.isPopupShowing();
            baseFiller.accept(item);
            if(!showing) {
                content.dismissDropDown();
            }
        }
}
