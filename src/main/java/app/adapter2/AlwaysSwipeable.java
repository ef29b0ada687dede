/*
 * Kotlin function object that says yes for every view holder; its shared instance is the default
 * swipe test when swipeToDismiss is built through the default-argument bridge.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlwaysSwipeable extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o1) {
        // Casts the untyped argument, so anything other than a ViewHolder throws
        // ClassCastException.
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) o1;
        return allowSwipe(holder);
    }

    @NotNull
    public final Boolean allowSwipe(@Nullable RecyclerView.ViewHolder viewHolder) {
        return Boolean.TRUE;
    }

    public static final AlwaysSwipeable instance = new AlwaysSwipeable();

    public AlwaysSwipeable() {
        super(1);
    }

}
