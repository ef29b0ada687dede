/*
 * Pages a horizontal scroll view one viewport width at a time. Each constructor inserts a single
 * inner PageContainer, and every add and remove override forwards to it, so pages added from code
 * or layout inflation land in that container, which places its non-GONE children side by side.
 * Page numbers count only non-GONE children, and page i starts at scroll offset i times the
 * measured width. A touch release picks a page by swipe or by snapping, scrolls there and tells
 * the listener, while save and restore carry the page index in a Bundle.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import eu.pelravex.mobilebanking.R;

public class eHorizontalScrollWithPaging extends HorizontalScrollView {
    /**
     * Upper bound, in milliseconds from the down event, for a release to count as a swipe rather
     * than a drag.
     */
    public static final long SWIPE_TIME_LIMIT = 300;
    /**
     * Minimum horizontal travel as a fraction of page width; with a 1000-pixel page a swipe must
     * move more than 100 pixels.
     */
    public static final double SWIPE_DISTANCE_RATIO = 0.1;
    /**
     * Written only by save and restore; it holds -1 when the view had no width at save time.
     */
    public int currentPage;
    /**
     * Raw screen coordinates of the last down event, recorded in onInterceptTouchEvent and
     * compared with the release position in onTouchEvent.
     */
    public float touchDownX;
    public float touchDownY;
    public OnScrollNewPageListener onScrollNewPageListener = null;
    public ViewGroup pageContainer;

    public eHorizontalScrollWithPaging(Context aContext) {
        super(aContext);
        pageContainer = new PageContainer(aContext);
        pageContainer.setId(R.id.eHorizontalScrollWithPagingID);
        // Calls super.addView because this class's own addView overrides forward to pageContainer,
        // which would try to add the container to itself; index -1 appends.
        super.addView(pageContainer, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns actual page number. this method can return -1 if is called in onCreate method. Call this method in
     * onResume if you want to get actual page.
     * returns -1 only if page has not been drawn yet.
     */
    public int getCurrentPage() {
        if (getMeasuredWidth() != 0) {
            // Integer division floors, so mid-scroll the partly shown left page is reported:
            // scrollX 2500 with width 1000 gives page 2.
            return getScrollX() / getMeasuredWidth();
        }
        return -1;
    }

    public int getChildIndex(View child) {
        return pageContainer.indexOfChild(child);
    }

    public int getPageCount() {
        int count = 0;
        // GONE children are left out, matching PageContainer, which neither measures nor lays them
        // out, so this count is also the upper bound scrollToPage accepts.
        for (int i = 0, l = pageContainer.getChildCount(); i < l; i++) {
            if (pageContainer.getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    public void clearOnScrollNewPage() {
        onScrollNewPageListener = null;
    }

    public void scrollToView(View aPageView) {
        // getPageIndex returns the page count for a view not in the container, which scrollToPage
        // rejects, so such a call does nothing.
        scrollToPage(getPageIndex(aPageView));
    }

    public void scrollToPage(int aPageIndex) {
        // Out-of-range indexes, negatives included, are ignored without any error.
        if (aPageIndex >= 0 && aPageIndex < getPageCount()) {
            clearFocus();
            // The target offset assumes each page is exactly one measured width wide.
            smoothScrollTo(getMeasuredWidth() * aPageIndex, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent aMotionEvent) {
        // The down position is taken here because interception sees every event headed for the
        // children, so the start of a drag is known even when a child receives the down event.
        if (aMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = aMotionEvent.getRawX();
            touchDownY = aMotionEvent.getRawY();
        }
        return super.onInterceptTouchEvent(aMotionEvent);
    }

    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Reports focus as taken without giving it to any child.
        return true;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // if view type is stored in different way return super method
        if (!state.getClass().equals(Bundle.class)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        // Keys must match those written by onSaveInstanceState; a missing CurrentPage key reads as
        // 0.
        super.onRestoreInstanceState(bundle.getParcelable("SuperState"));
        currentPage = bundle.getInt("CurrentPage");
        // Show in delay to enable layout
        postDelayed(new Runnable() {
            public void run() {
                // A value of -1 means no width was known at save time, so there is no page to
                // return to.
                if (currentPage != -1) {
                    scrollToPage(currentPage);
                }
            }
        }, 200);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SuperState", parcelable);
        // Refreshes currentPage from the scroll offset so the saved index is the page shown at
        // save time.
        currentPage = getCurrentPage();
        bundle.putInt("CurrentPage", currentPage);
        return bundle;
    }

    /**
     * On release, a quick horizontal swipe switches to the next/previous page,
     * otherwise the view snaps to the nearest page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent aMotionEvent) {
        int action = aMotionEvent.getAction();
        // Cancel is handled like a release, so an interrupted drag still settles on a page.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int scrollXpos = getScrollX();
            int pageWidth = getMeasuredWidth();
            boolean swiped = false;
            // swipe gesture
            if (aMotionEvent.getEventTime() - aMotionEvent.getDownTime() < SWIPE_TIME_LIMIT) {
                float touchMoveX = aMotionEvent.getRawX() - touchDownX;
                float touchMoveY = aMotionEvent.getRawY() - touchDownY;
                // goLeft means the finger moved right, toward the previous page.
                boolean goLeft = touchMoveX > 0 ? true : false;
                // Mostly vertical movement never counts as a swipe, however fast it is.
                if (Math.abs(touchMoveX) > Math.abs(touchMoveY)) {
                    float ratio = Math.abs(touchMoveX) / pageWidth;
                    if (ratio > SWIPE_DISTANCE_RATIO) {
                        int nowOnPage = scrollXpos / pageWidth;
                        // nowOnPage is the floored page at the current offset, so moving back
                        // already lands on the lower page and adds 0, while moving forward needs 1
                        // more. With width 1000 on page 2 (offset 2000), a drag back to 1850 gives
                        // 1 + 0 = 1, and a drag forward to 2150 gives 2 + 1 = 3.
                        int desiredPage = nowOnPage + (goLeft ? 0 : 1);
                        scrollToPage(desiredPage);
                        swiped = true;
                        // The listener gets the same range check as scrollToPage, so it only hears
                        // about pages that exist.
                        if (onScrollNewPageListener != null && desiredPage >= 0 && desiredPage < getPageCount()) {
                            onScrollNewPageListener.onNewPageSelected(desiredPage);
                        }
                    }
                }
            }
            if (!swiped) {
                // Adding half a page before dividing rounds to the nearest page: offset 1600 with
                // width 1000 gives (1600 + 500) / 1000 = 2.
                int desiredPage = (scrollXpos + (pageWidth / 2)) / pageWidth;
                scrollToPage(desiredPage);
                if (onScrollNewPageListener != null && desiredPage >= 0 && desiredPage < getPageCount()) {
                    onScrollNewPageListener.onNewPageSelected(desiredPage);
                }
            }
            // Consuming the release keeps the base class from running its own release handling,
            // such as a fling, on top of the page scroll.
            return true;
        }
        return super.onTouchEvent(aMotionEvent);
    }

    @Override
    public void removeAllViews() {
        // All removals, like all additions, act on the inner container rather than on this view.
        pageContainer.removeAllViews();
    }

    @Override
    public void removeAllViewsInLayout() {
        pageContainer.removeAllViewsInLayout();
    }

    @Override
    public void removeView(View pView) {
        pageContainer.removeView(pView);
    }

    @Override
    public void removeViewAt(int pIndex) {
        pageContainer.removeViewAt(pIndex);
    }

    @Override
    public void removeViewInLayout(View pView) {
        pageContainer.removeViewInLayout(pView);
    }

    @Override
    public void removeViews(int pStart, int pCount) {
        pageContainer.removeViews(pStart, pCount);
    }

    @Override
    public void removeViewsInLayout(int pStart, int pCount) {
        pageContainer.removeViewsInLayout(pStart, pCount);
    }

    public void setOnScrollNewPage(OnScrollNewPageListener aOnScrollNewPage) {
        onScrollNewPageListener = aOnScrollNewPage;
    }

    public void setVisibilityOfTab(int aTabIndex, int aTabVisibility) {
        // aTabIndex is a raw child index that counts GONE children, unlike page indexes; making a
        // child GONE shifts the page numbers of the children after it.
        pageContainer.getChildAt(aTabIndex).setVisibility(aTabVisibility);
    }

    @Override
    public void addView(View aChild, int aIndex) {
        pageContainer.addView(aChild, aIndex);
    }

    @Override
    public void addView(View aChild, ViewGroup.LayoutParams aParams) {
        pageContainer.addView(aChild, aParams);
    }

    @Override
    public void addView(View aChild, int aIndex, ViewGroup.LayoutParams aParams) {
        pageContainer.addView(aChild, aIndex, aParams);
    }

    @Override
    public void addView(View aChild) {
        pageContainer.addView(aChild);
    }

    @Override
    public void addView(View pChild, int pWidth, int pHeight) {
        pageContainer.addView(pChild, pWidth, pHeight);
    }

    public final int getPageIndex(View aPageView) {
        // Counts visible children before the match, so with children A, B (GONE), C the index of C
        // is 1; a view not found yields the total visible count.
        int realIndex = 0;
        for (int i = 0; i < pageContainer.getChildCount(); i++) {
            View actualView = pageContainer.getChildAt(i);
            if (aPageView == actualView) {
                return realIndex;
            } else if (actualView.getVisibility() != View.GONE) {
                realIndex++;
            }
        }
        return realIndex;
    }

    public eHorizontalScrollWithPaging(Context aContext, AttributeSet aAttrSet) {
        super(aContext, aAttrSet);
        pageContainer = new PageContainer(aContext, aAttrSet);
        pageContainer.setId(R.id.eHorizontalScrollWithPagingID);
        super.addView(pageContainer, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public eHorizontalScrollWithPaging(Context aContext, AttributeSet aAttrSet, int aDefStyle) {
        super(aContext, aAttrSet, aDefStyle);
        pageContainer = new PageContainer(aContext, aAttrSet, aDefStyle);
        pageContainer.setId(R.id.eHorizontalScrollWithPagingID);
        super.addView(pageContainer, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Container for tabs.
     */
    public class PageContainer extends ViewGroup {
        public PageContainer(Context aContext) {
            super(aContext);
        }

        public PageContainer(Context aContext, AttributeSet aAttrs, int aDefStyle) {
            super(aContext, aAttrs, aDefStyle);
        }

        public PageContainer(Context aContext, AttributeSet aAttrs) {
            super(aContext, aAttrs);
        }

        @Override
        protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
            // MarginLayoutParams is needed because onMeasure calls measureChildWithMargins, which
            // reads child params as margin params.
            return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onLayout(boolean aChanged, int aL, int aT, int aR, int aB) {
            final int paddingTop = getPaddingTop();
            // Bottom edge in local coordinates, so every page stretches to the container's inner
            // height whatever its measured height.
            final int paddingBot = getBottom() - getTop() - getPaddingBottom();
            int nextX = getPaddingLeft();
            for (int i = 0, l = getChildCount(); i < l; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    int width = child.getMeasuredWidth();
                    // Pages sit edge to edge from the left padding, so page i begins after the
                    // widths of the visible pages before it.
                    child.layout(nextX, paddingTop, nextX + width, paddingBot);
                    nextX += width;
                }
            }
        }

        @Override
        public void onMeasure(int aWidthMeasureSpec, int aHeightMeasureSpec) {
            int width = 0;
            int height = 0;
            int parentZoneWidth = eHorizontalScrollWithPaging.this.getMeasuredWidth();
            // Before the scroll view has been measured its width is 0, so children get no width
            // limit; afterwards a MATCH_PARENT child becomes exactly one viewport wide.
            int parentZoneMode = parentZoneWidth == 0 ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
            for (int i = 0, l = getChildCount(); i < l; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    // give space for all views
                    measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(parentZoneWidth, parentZoneMode), 0, aHeightMeasureSpec, 0);
                    height = Math.max(height, child.getMeasuredHeight());
                    width += child.getMeasuredWidth();
                }
            }
            // Width is the sum of visible page widths plus horizontal padding; passing 0 as the
            // spec to resolveSize below returns these sizes unchanged, so the parent's spec is not
            // applied.
            width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
            height = Math.max(height + getPaddingTop() + getPaddingBottom() + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
            // Report our final dimensions.
            setMeasuredDimension(resolveSize(width, 0), resolveSize(height, 0));
        }
    }

    public interface OnScrollNewPageListener {
        /**
         * Receives a page index that counts only non-GONE children and always lies from 0 up to
         * one less than the page count.
         */
        public void onNewPageSelected(int aPageIndex);
    }
}
