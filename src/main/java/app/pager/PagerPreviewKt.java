/*
 * Makes a ViewPager2 show parts of neighbouring pages by shifting each page against its scroll
 * position. setPreviewTransformer installs a page transformer that multiplies the page position by
 * a distance supplied by a preview function. setSidePagesMargin and setSidePagesPreview supply
 * that distance and add item decorations that space the pages to match. computeLeadingOffset and
 * computeTrailingOffset choose the outer offsets used by the preview decoration.
 */
package app.pager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.adapter2.MarginItemDecoration;
import app.adapter2.MarginItemDecoration2;

import android.view.View;

import androidx.annotation.Px;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public final class PagerPreviewKt {

    /**
     * Each page is shifted by position × (pageSize + pageSpacing) toward the current page, and
     * PageSpacing adds pageSpacing on both sides of every page.
     */
    public static final void setSidePagesMargin(@NotNull ViewPager2 $this$setSidePagesMargin, @Px final int pageSize, @Px final int pageSpacing) {
        Intrinsics.checkNotNullParameter($this$setSidePagesMargin, "<this>");
        final class MarginPreview extends Lambda<Float> implements Function1<View, Float> {
            MarginPreview() {
                super(1);
            }

            @Override
            @NotNull
            public final Float invoke(@NotNull View page) {
                Intrinsics.checkNotNullParameter(page, "it");
                // Example: pageSize 40 and pageSpacing 8 give 48, so the page at position 1 moves
                // 48 px back toward the current page.
                return Float.valueOf( (float) (pageSize + pageSpacing));
            }
        }
        PagerPreviewKt.setPreviewTransformer($this$setSidePagesMargin, new MarginPreview());
        $this$setSidePagesMargin.addItemDecoration( new PageSpacing(pageSpacing, pageSpacing));
    }

    public static final void setSidePagesPreview(@NotNull ViewPager2 $this$setSidePagesPreview, @Px final int pageSize,
                                                 @Px final int pageSpacing, @Px final int edgeMargin) {
        Intrinsics.checkNotNullParameter($this$setSidePagesPreview, "<this>");
        // Keeps one page on each side laid out, so the neighbours exist to be shown.
        $this$setSidePagesPreview.setOffscreenPageLimit(1);
        final class SidePreview extends Lambda<Float> implements Function1<View, Float> {
            SidePreview() {
                super(1);
            }

            @Override
            @NotNull
            public final Float invoke(@NotNull View page) {
                Intrinsics.checkNotNullParameter(page, "it");
                // The cast binds only to pageSize, so the distance is 2 × pageSize + pageSpacing.
                // Example: pageSize 40 and pageSpacing 8 give 88 px, so the page at position 1
                // shifts 88 px.
                return Float.valueOf( (float) pageSize * 2 + pageSpacing);
            }
        }
        PagerPreviewKt.setPreviewTransformer($this$setSidePagesPreview, new SidePreview());
        // The decoration's per-position offsets come from the two lambdas, which are called with a
        // position and page count and defer to computeLeadingOffset and computeTrailingOffset.
        $this$setSidePagesPreview.addItemDecoration(new MarginItemDecoration(MarginItemDecoration2.Factory.create$default(MarginItemDecoration2.factory, 0, (position, pageCount) -> {
            return computeLeadingOffset(edgeMargin, pageSize, pageSpacing, position, pageCount);
        }, null, (position, pageCount) -> {
            return computeTrailingOffset(edgeMargin, pageSize, pageSpacing, position, pageCount);
        }, null, 20, null)));
    }

    public static final void setPreviewTransformer(@NotNull ViewPager2 $this$setPreviewTransformer, @NotNull final
    Function1<? super View, Float> preview) {
        Intrinsics.checkNotNullParameter($this$setPreviewTransformer, "<this>");
        Intrinsics.checkNotNullParameter(preview, "preview");
        // An offscreen limit of 1 keeps the pages next to the current one attached, so their
        // translation can be seen.
        $this$setPreviewTransformer.setOffscreenPageLimit(1);
        // The transformer captures the pager, so orientation and layout direction are read on
        // every transform rather than once at setup.
        $this$setPreviewTransformer.setPageTransformer(
                (page, position) -> transformPage(preview, $this$setPreviewTransformer, page, position));
    }

    public static final void transformPage(@NotNull final Function1 $preview, @NotNull final ViewPager2 $this_setSidePagesPreview, @NotNull View page, float position) {
        Intrinsics.checkNotNullParameter($preview, "$preview");
        Intrinsics.checkNotNullParameter($this_setSidePagesPreview, "$this_setSidePagesPreview");
        Intrinsics.checkNotNullParameter(page, "page");

        // position is the page's offset from the current page in pages: 0 for the current page, 1
        // for the next, -1 for the previous. With a distance of 48, position 1 gives -48 and
        // position -0.5 gives 24.
        float translation = position * -((Number) $preview.invoke(page)).floatValue();
        // For a horizontal pager the shift is horizontal. With View.LAYOUT_DIRECTION_RTL it is
        // negated, so neighbours still move toward the centre.
        // Otherwise the shift is vertical.
        if ($this_setSidePagesPreview.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            int layoutDirection = $this_setSidePagesPreview.getLayoutDirection();
            if (layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                page.setTranslationX(translation);
            } else {
                page.setTranslationX(-translation);
            }
        } else {
            page.setTranslationY(translation);
        }
    }

    public static final int computeLeadingOffset(int edgeMargin, int pageSize, int pageSpacing, int position, int pageCount) {
        // The first page, or a sole page, gets edgeMargin and every other page gets pageSize +
        // pageSpacing. Example: edgeMargin 16, pageSize 40 and pageSpacing 8 give 16 at position 0
        // and 48 at position 2.
        return (position == 0 || pageCount == 1) ? edgeMargin : pageSize + pageSpacing;
    }

    public static final int computeTrailingOffset(int edgeMargin, int pageSize, int pageSpacing, int position, int pageCount) {
        // Mirror of the leading rule for the last page. With 5 pages, position 4 gets edgeMargin
        // and position 1 gets pageSize + pageSpacing.
        return (position == pageCount - 1 || pageCount == 1) ? edgeMargin : pageSize + pageSpacing;
    }
}
