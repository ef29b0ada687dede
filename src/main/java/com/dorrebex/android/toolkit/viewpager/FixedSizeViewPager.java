/*
 * ViewPager that, when its parent leaves the height unconstrained, measures every non-gone child
 * at its natural height and limits its own height to the tallest one seen. That tallest height
 * lives in maxChildHeight across measure passes and only grows, except that the observer
 * registered in setAdapter resets it to zero whenever the adapter's data changes. If the pager has
 * zero height after a size change, a layout request is posted again after a short delay.
 */
package com.dorrebex.android.toolkit.viewpager;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FixedSizeViewPager extends ViewPager {
    public int maxChildHeight;
    public static final int RELAYOUT_DELAY_MS = 100;
    public final Runnable relayoutRunnable = this::requestLayout;
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            maxChildHeight = 0;
        }
    };

    public FixedSizeViewPager(Context context) {
        super(context);
    }

    public FixedSizeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified height, the pager is sized to its tallest visible child.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int childCount = getChildCount();
            boolean reMeasured = false;
            if (childCount == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                childCount = getChildCount();
                if (childCount == 0) {
                    return;
                }
                reMeasured = true;
            }
            // Each child is measured at its natural, unbounded height.
            int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (childView.getVisibility() != GONE) {
                    measureChild(childView, widthMeasureSpec, heightMeasureSpec2);
                    int height = childView.getMeasuredHeight();
                    maxChildHeight = Math.max(maxChildHeight, height);
                }
            }
            // Example: visible children measuring 120 and 200 px give maxChildHeight 200, so the
            // pager is measured with AT_MOST 200; if they later shrink to 150, 200 is kept until
            // the adapter reports a change.
            if (maxChildHeight > 0) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.AT_MOST));
            } else if (!reMeasured) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // Retry the layout later while the pager still has no height.
        if (getHeight() == 0)
            postDelayed(relayoutRunnable, RELAYOUT_DELAY_MS);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // getAdapter still returns the old adapter here, so it is unregistered before
        // super.setAdapter replaces it; a null adapter only removes the old observer.
        if (getAdapter() != null) {
            getAdapter().unregisterDataSetObserver(dataSetObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        super.setAdapter(adapter);
    }
}
