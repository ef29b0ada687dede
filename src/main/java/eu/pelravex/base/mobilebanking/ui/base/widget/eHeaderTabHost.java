/*
 * Lays out a horizontally scrolling row of tabs. The host holds one inner TabStrip and forwards
 * every addView and removeView overload to it, so children given to the host become tabs in the
 * strip. Each tab's selected flag is the selection state: selectTab clears all flags, sets one and
 * scrolls it into view, and getSelectedTabIndex returns the first visible selected child. The
 * strip's layout pass scrolls the selected tab into view again. Tab indexes are child indexes that
 * count GONE tabs, except when selectTab is asked to translate one.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import app.util3.DeviceId;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import eu.pelravex.mobilebanking.R;

public class eHeaderTabHost extends HorizontalScrollView {
    /**
     * The only direct child of the scroll view; it holds all the tabs.
     */
    public ViewGroup tabStrip;

    public class TabStrip extends ViewGroup {
        /**
         * Both sizes are in dp and are converted to pixels through DeviceId.toPixels during
         * measure and layout.
         */
        public final static int MIN_TAB_WIDTH = 96;

        public static final int TAB_HEIGHT = 29;

        public TabStrip(final Context context, final AttributeSet attrs, final int defStyle) {
            super(context, attrs, defStyle);
        }

        public TabStrip(final Context context) {
            super(context);
        }

        public TabStrip(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
            int paddingTop = getPaddingTop();
            // Bottom edge for each child, in the strip's own coordinates, inside the bottom
            // padding.
            int bottomHeight = getBottom() - getTop() - getPaddingBottom();
            int x = getPaddingLeft();
            int childCount = getChildCount();

            if (childCount == 0) {
                return;
            }

            final int minimumTabWidth = (int) DeviceId.toPixels(MIN_TAB_WIDTH, TypedValue.COMPLEX_UNIT_DIP);
            // The divisor counts GONE children too, matching onMeasure, and the width is raised to
            // the minimum when the host is too narrow. If the minimum works out to 192 px, a 720
            // px host with three children gives 240 px tabs, while with five children 144 px is
            // raised to 192 px.
            final int hostTabWidth = eHeaderTabHost.this.getMeasuredWidth() / childCount;
            final int childWidth = hostTabWidth >= minimumTabWidth ? hostTabWidth : minimumTabWidth;

            int currentShift = x;
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                // GONE tabs take no space; the next visible tab starts where the previous one
                // ended.
                if (child.getVisibility() != View.GONE) {
                    child.layout(currentShift, paddingTop, currentShift + childWidth, bottomHeight);
                    currentShift += childWidth;
                }
            }

            // After layout the selected tab is brought into view, in the same way as in selectTab,
            // since tab positions may have changed.
            final int selectedTabIndex = eHeaderTabHost.this.getSelectedTabIndex();
            if (selectedTabIndex == -1) {
                return;
            }
            View selectedTab = tabStrip.getChildAt(selectedTabIndex);
            Rect scrollBounds = new Rect();
            tabStrip.getLocalVisibleRect(scrollBounds);
            // An empty visible rect means the strip is not on screen, so no scrolling is done.
            if (scrollBounds.width() <= 0) {
                return;
            }
            int tabLeft = selectedTab.getLeft();
            int tabRight = selectedTab.getRight();
            if (tabLeft < scrollBounds.left) {
                eHeaderTabHost.this.smoothScrollTo(tabLeft, 0);
            } else if (tabRight > scrollBounds.right) {
                final int visibleWidth = scrollBounds.width();
                // Scrolls so the tab's right edge meets the visible right edge. For a 720 px
                // visible width and a tab spanning 768 to 960, scrollX is 240.
                int scrollX = tabRight - visibleWidth;
                eHeaderTabHost.this.smoothScrollTo(scrollX, 0);
            }
        }

        @Override
        public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            final int tabHeight = (int) DeviceId.toPixels(TAB_HEIGHT, TypedValue.COMPLEX_UNIT_DIP);
            final int childCount = getChildCount();
            int parentWidth = eHeaderTabHost.this.getMeasuredWidth();
            // With one child the tab takes the full host width. With none, the strip measures zero
            // wide, since the width is multiplied by the child count.
            if (childCount > 1) {
                parentWidth /= childCount;
            }
            final int minTabWidth = (int) DeviceId.toPixels(MIN_TAB_WIDTH, TypedValue.COMPLEX_UNIT_DIP);
            if (parentWidth < minTabWidth) {
                parentWidth = minTabWidth;
            }
            final int childWidthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);
            final int childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                    Math.max(0, tabHeight - getPaddingTop() - getPaddingBottom()), View.MeasureSpec.EXACTLY);
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    child.measure(childWidthSpec, childHeightSpec);
                }
            }
            // The strip width is the tab width times the child count, which can exceed the host
            // and so makes it scroll.
            this.setMeasuredDimension(parentWidth * childCount, tabHeight);
        }
    }

    public eHeaderTabHost(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.tabStrip = new TabStrip(context, attrs);
        this.tabStrip.setId(R.id.eHeaderTabHostID);
        // super.addView is needed here because this class's addView forwards to the strip, which
        // would try to add the strip into itself.
        super.addView(this.tabStrip, -1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public eHeaderTabHost(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.tabStrip = new TabStrip(context, attrs, defStyle);
        this.tabStrip.setId(R.id.eHeaderTabHostID);
        super.addView(this.tabStrip, -1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public eHeaderTabHost(final Context context) {
        super(context);
        this.tabStrip = new TabStrip(context);
        this.tabStrip.setId(R.id.eHeaderTabHostID);
        super.addView(this.tabStrip, -1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns the child index of the first visible tab whose selected flag is set, or -1 when none
     * is.
     */
    public int getSelectedTabIndex() {
        int childCount = this.tabStrip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView.getVisibility() != View.GONE && tabView.isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public int getVisibleTabCount() {
        int count = 0;
        int childCount = this.tabStrip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (this.tabStrip.getChildAt(i).getVisibility() != View.GONE)
                count++;
        }
        return count;
    }

    public void selectTab(int aNewIndex, boolean aTranslateIndex) {
        int allTabsCount = this.tabStrip.getChildCount();
        // The range check uses the count of all children, before any translation.
        if (aNewIndex < 0 || aNewIndex >= allTabsCount)
            return;
        int correctTabIndex = aNewIndex;
        // Walks the children, counting down aNewIndex on each visible one, until it passes the
        // visible tab at that position; trueIndex then holds its child index. For children A
        // visible, B GONE, C visible and aNewIndex 1, the walk ends at C and gives 2. Running past
        // the last child returns without changing anything.
        if (aTranslateIndex) {
            // translate an index among visible tabs into a child index
            int trueIndex = -1;
            int visibleStripTabIndex = 0;
            while (aNewIndex >= 0) {
                View nextChild = this.tabStrip.getChildAt(visibleStripTabIndex);
                if (nextChild == null)
                    return;
                if (nextChild.getVisibility() != View.GONE)
                    aNewIndex--;
                trueIndex++;
                visibleStripTabIndex++;
            }
            correctTabIndex = trueIndex;
        }
        // Every tab is cleared first, so at most one selected flag stays set.
        for (int i = 0; i < allTabsCount; i++) {
            this.tabStrip.getChildAt(i).setSelected(false);
        }
        View selectedTabView = this.tabStrip.getChildAt(correctTabIndex);
        selectedTabView.setSelected(true);
        Rect scrollBounds = new Rect();
        this.tabStrip.getLocalVisibleRect(scrollBounds);
        if (scrollBounds.width() <= 0)
            return;
        int tabLeft = selectedTabView.getLeft();
        int tabRight = selectedTabView.getRight();
        // Scrolls only as far as needed to show the tab: to its left edge when it starts left of
        // the view, or so its right edge meets the view's right edge.
        if (tabLeft < scrollBounds.left) {
            smoothScrollTo(tabLeft, 0);
        } else if (tabRight > scrollBounds.right) {
            int scrollX = tabRight - scrollBounds.width();
            smoothScrollTo(scrollX, 0);
        }
    }

    /**
     * Selects by the view's position among the strip's children; a view that is not a tab is
     * ignored.
     */
    public void selectTabForView(View aPageView) {
        int tabNumber = this.tabStrip.indexOfChild(aPageView);
        if (tabNumber != -1)
            selectTab(tabNumber, false);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is read as this class's own state; any other state object goes straight to
        // the superclass.
        if (!state.getClass().equals(Bundle.class)) {
            super.onRestoreInstanceState(state);
        } else {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("SuperState"));
            // The saved index is already a child index, so no translation is needed. A saved -1
            // fails selectTab's range check and leaves the tabs unchanged.
            selectTab(bundle.getInt("CurrentTabSelected"), false);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle result = new Bundle();
        result.putParcelable("SuperState", superState);
        result.putInt("CurrentTabSelected", getSelectedTabIndex());
        return result;
    }

    /**
     * Each addView overload is forwarded, so tabs added in code or inflated from layout XML land
     * in the strip rather than beside it.
     */
    @Override
    public void addView(View aChild, int aIndex, ViewGroup.LayoutParams aParams) {
        this.tabStrip.addView(aChild, aIndex, aParams);
    }

    @Override
    public void addView(View aChild) {
        this.tabStrip.addView(aChild);
    }

    @Override
    public void addView(View aChild, int aIndex) {
        this.tabStrip.addView(aChild, aIndex);
    }

    @Override
    public void addView(View aChild, int aWidth, int aHeight) {
        this.tabStrip.addView(aChild, aWidth, aHeight);
    }

    @Override
    public void addView(View aChild, ViewGroup.LayoutParams aParams) {
        this.tabStrip.addView(aChild, aParams);
    }

    /**
     * The removal overloads are forwarded the same way, so they act on tabs and never detach the
     * strip from the host.
     */
    @Override
    public void removeAllViews() {
        this.tabStrip.removeAllViews();
    }

    @Override
    public void removeAllViewsInLayout() {
        this.tabStrip.removeAllViewsInLayout();
    }

    @Override
    public void removeView(View pView) {
        this.tabStrip.removeView(pView);
    }

    @Override
    public void removeViewAt(int pIndex) {
        this.tabStrip.removeViewAt(pIndex);
    }

    @Override
    public void removeViewInLayout(View pView) {
        this.tabStrip.removeViewInLayout(pView);
    }

    @Override
    public void removeViews(int pStart, int pCount) {
        this.tabStrip.removeViews(pStart, pCount);
    }

    @Override
    public void removeViewsInLayout(int pStart, int pCount) {
        this.tabStrip.removeViewsInLayout(pStart, pCount);
    }

    /**
     * aTabIndex is a child index that counts GONE tabs, not a position among visible ones.
     */
    public void setVisibilityOfTab(int aTabIndex, int aTabVisibility) {
        this.tabStrip.getChildAt(aTabIndex).setVisibility(aTabVisibility);
    }
}
