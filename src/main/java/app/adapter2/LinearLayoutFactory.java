/*
 * Function from Context to a new LinearLayoutManager with a fixed orientation and no reversed
 * layout, used by bindings that set a RecyclerView's layout manager. The nested
 * LayoutManagerFactories, reached through FACTORIES or the static horizontal and vertical
 * shortcuts, builds a fresh factory on each call.
 */
package app.adapter2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class LinearLayoutFactory implements Function1<Context, LinearLayoutManager> {
    public final int orientation;

    public static final LayoutManagerFactories FACTORIES = new LayoutManagerFactories((DefaultConstructorMarker) null);

    /**
     * The marker is ignored, and this overload only forwards to the private constructor.
     */
    public LinearLayoutFactory(int orientation, DefaultConstructorMarker marker) {
        this(orientation);
    }

    @Override
    @NotNull
    public LinearLayoutManager invoke(@NotNull Context context) {
        // A new manager on every call lets one factory back several lists, because a layout
        // manager can be attached to only one RecyclerView at a time.
        return new LinearLayoutManager(context, this.orientation, false);
    }


    private LinearLayoutFactory(int orientation) {
        this.orientation = orientation;
    }


    @JvmStatic
    @NotNull
    public static final LinearLayoutFactory horizontal() {
        return FACTORIES.horizontal();
    }

    @JvmStatic
    @NotNull
    public static final LinearLayoutFactory vertical() {
        return FACTORIES.vertical();
    }

    public static final class LayoutManagerFactories {
        public LayoutManagerFactories(DefaultConstructorMarker marker) {
            this();
        }

        private LayoutManagerFactories() {
        }

        @JvmStatic
        @NotNull
        public final LinearLayoutFactory horizontal() {
            return new LinearLayoutFactory(LinearLayoutManager.HORIZONTAL, null);
        }

        @JvmStatic
        @NotNull
        public final LinearLayoutFactory vertical() {
            return new LinearLayoutFactory(LinearLayoutManager.VERTICAL, null);
        }

    }
}
