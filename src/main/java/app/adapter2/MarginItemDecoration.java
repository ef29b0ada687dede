/*
 * Item decoration that delegates per-item offsets to an ItemMargins. For each item it passes the
 * adapter position, the item count and whether the layout is left-to-right. Margins come either
 * from four IntOperation providers wrapped in MarginItemDecoration2 or from
 * MarginItemDecoration2.factory presets. The static create methods forward to the Companion, which
 * builds the uniform, symmetric, end-only and start-only variants.
 */
package app.adapter2;

import app.view.bind.IntOperation;
import app.view.bind.Spans;
import app.view.bind.ZeroIntCombiner;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class MarginItemDecoration extends RecyclerView.ItemDecoration {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final ItemMargins margins;

    public MarginItemDecoration(@NotNull ItemMargins margins) {
        super();
        this.margins = margins;
    }

    @JvmStatic
    @NotNull
    public static final RecyclerView.ItemDecoration createUniform(@Px int i) {
        return Companion.uniform(i);
    }

    @JvmStatic
    @NotNull
    public static final RecyclerView.ItemDecoration createSymmetric(@Px int left, @Px int topBottom) {
        return Companion.symmetric(left, topBottom);
    }

    @JvmStatic
    @NotNull
    public static final RecyclerView.ItemDecoration createEndMargin(@Px int i) {
        return Companion.end(i);
    }

    @JvmStatic
    @NotNull
    public static final RecyclerView.ItemDecoration createStartMargin(int i) {
        return Companion.start(i);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // This may be RecyclerView.NO_POSITION (-1) for a view being removed, and applyOffsets
        // receives it unchanged.
        int currentPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The last argument is true only for LTR layouts.
        // With no adapter the count passed is 0.
        this.margins.applyOffsets(outRect, currentPosition, adapter != null ? adapter.getItemCount() : 0, parent.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR);
    }

    public MarginItemDecoration(@NotNull IntOperation leftMarginProvider, @NotNull IntOperation topMarginProvider, @NotNull IntOperation rightMarginProvider, @NotNull IntOperation bottomMarginProvider) {
        // The four providers are passed in left, top, right, bottom order.
        this(new MarginItemDecoration2(leftMarginProvider, topMarginProvider, rightMarginProvider, bottomMarginProvider));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final RecyclerView.ItemDecoration uniform(@Px int pixels) {
            // Left uses Spans.zeroOrConstant and right uses Spans.trailing, both with the same
            // pixel value; top and bottom use ZeroIntCombiner.
            return new MarginItemDecoration(Spans.zeroOrConstant(pixels), new ZeroIntCombiner(0), Spans.trailing(pixels), new ZeroIntCombiner(0));
        }

        @JvmStatic
        @NotNull
        public final RecyclerView.ItemDecoration symmetric(@Px int left, @Px int topBottom) {
            // Passes both values on to the factory's startAndEndMargins in the order received.
            return new MarginItemDecoration(MarginItemDecoration2.factory.startAndEndMargins(left, topBottom));
        }

        @JvmStatic
        @NotNull
        public final RecyclerView.ItemDecoration end(@Px int offset) {
            // Only the right side gets a provider other than ZeroIntCombiner.
            return new MarginItemDecoration(new ZeroIntCombiner(0), new ZeroIntCombiner(0), Spans.trailing(offset), new ZeroIntCombiner(0));
        }

        @JvmStatic
        @NotNull
        public final RecyclerView.ItemDecoration start(int offset) {
            // Calls the Kotlin default-argument bridge with mask 2, so the second argument, 0
            // here, is replaced by its declared default.
            return new MarginItemDecoration(MarginItemDecoration2.Factory.topMarginWithBottom$default(MarginItemDecoration2.factory, offset, 0, 2, null));
        }
    }
}
