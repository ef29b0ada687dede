// Stand-in for com.viewpagerindicator.CirclePageIndicator: the served AAR only takes the old support ViewPager and
// brings no R for its styleables, while the code also hands it an androidx ViewPager. It draws one circle per page
// and fills the one of the current page, following the pager it is bound to.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.DKGRAY);
    }

    public void setViewPager(androidx.viewpager.widget.ViewPager view) {
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // The page count is read once here; the library reads it from the adapter on each draw, so
        // pages added later don't show in this stub.
        pageCount = view.getAdapter().getCount();
        currentPage = view.getCurrentItem();
        view.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        invalidate();
    }

    public void setViewPager(android.support.v4.view.ViewPager view) {
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pageCount = view.getAdapter().getCount();
        currentPage = view.getCurrentItem();
        view.addOnPageChangeListener(new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        invalidate();
    }

    /**
     * Only the indicator moves here; the library also moves the bound pager and throws if none is
     * bound.
     */
    public void setCurrentItem(int item) {
        currentPage = item;
        invalidate();
    }

    public int getCurrentItem() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        float radius = Math.min(getHeight() / 2f, getWidth() / (pageCount * 3f));
        float y = getHeight() / 2f;
        float start = (getWidth() - (pageCount * 3 - 1) * radius) / 2f + radius;
        for (int i = 0; i < pageCount; i++) {
            float x = start + i * 3 * radius;
            canvas.drawCircle(x, y, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }
}
