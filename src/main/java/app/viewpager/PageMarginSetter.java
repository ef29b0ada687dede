/*
 * Consumer that sets a fixed pixel gap between pages on any ViewPager it receives; any other
 * argument type fails the cast.
 */
package app.viewpager;

import app.binding.Consumer;

import androidx.viewpager.widget.ViewPager;

public final class PageMarginSetter implements Consumer {
    public final int pageMargin;

    public PageMarginSetter(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    @Override
    public final void accept(Object viewPager) {
        ((ViewPager) viewPager).setPageMargin(pageMargin);
    }
}
