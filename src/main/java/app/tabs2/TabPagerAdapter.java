/*
 * Feeds a classic ViewPager with pages whose views are created and filled by ViewFiller objects,
 * and pushes one shared data value to every page. Pages are registered with addPage. accept stores
 * the latest value as pendingData and notifies the pager. Because getItemPosition reports every
 * page as gone, the pager destroys and re-instantiates them, and each new view is filled from
 * pendingData. Each page's PageItem serves as the pager key, and its view field links that key to
 * the view on screen.
 */
package app.tabs2;

import app.binding.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.view.bind.ViewFiller;
import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabPagerAdapter<Data> extends PagerAdapter implements Consumer<Data> {
    @NotNull
    public final ArrayList<PageItem<Data>> items = new ArrayList<>();
    @Nullable
    public Data pendingData;

    @Override
    @Nullable
    public CharSequence getPageTitle(int i) {
        // getOrNull gives null for an index outside the list, so an unknown position has no title
        // instead of throwing.
        PageItem pageItem = CollectionsKt.getOrNull(items, i);
        if (pageItem != null) {
            return pageItem.getTitle();
        }
        return null;
    }


    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int i) {
        Intrinsics.checkNotNullParameter(container, "container");
        PageItem<Data> pageItem = items.get(i);
        Intrinsics.checkNotNullExpressionValue(pageItem, "get(...)");
        PageItem<Data> item = pageItem;
        ViewFiller<? super Data> creator = item.getCreator();
        // The new view is added to the container and stored on the item before filling, so
        // isViewFromObject can match it.
        container.addView(item.view = creator.createView(container.getContext()));
        Data data = pendingData;
        // With no data yet, the page is left unfilled as created; it is filled on a later rebuild
        // driven by accept.
        if (data != null) {
            creator.accept(data);
        }
        return item;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "obj");
        // Matches by reference to the view stored in instantiateItem; after destroyItem clears it,
        // the item no longer matches any view.
        return ((PageItem) object).view == view;
    }


    @Override
    public void destroyItem(@NotNull ViewGroup container, int i, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "obj");
        // The page is looked up by position i, not by object, and its view reference is cleared after
        // removal.
        PageItem<Data> pageItem = items.get(i);
        Intrinsics.checkNotNullExpressionValue(pageItem, "get(...)");
        PageItem<Data> item = pageItem;
        container.removeView(item.view);
        item.view = null;
    }

    @Override
    public void accept(Data data) {
        // Only the latest value is kept; the notify leads the pager to rebuild its pages through
        // getItemPosition.
        pendingData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public final void addPage(@NotNull CharSequence title, @NotNull ViewFiller<? super Data> f) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(f, "f");
        items.add(new PageItem<Data>(f, title));
        // Adding a page always notifies the adapter, since the page count has changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "obj");
        if (object instanceof PageItem) {
            // Pages are recreated on every change so they are filled with the latest data.
            return POSITION_NONE;
        }
        return -2;
    }

    /**
     * Holds one page's filler, its title and its currently attached view, which is null while the
     * page is not instantiated.
     */
    public static final class PageItem<T> {
        @NotNull
        public ViewFiller<? super T> creator;
        @NotNull
        public CharSequence title;

        @Nullable
        public View view;

        public PageItem(@NotNull ViewFiller<? super T> creatorAndFiller, @NotNull CharSequence title) {
            Intrinsics.checkNotNullParameter(creatorAndFiller, "creatorAndFiller");
            Intrinsics.checkNotNullParameter(title, "title");
            this.creator = creatorAndFiller;
            this.title = title;
        }

        @NotNull
        public final ViewFiller<? super T> getCreator() {
            return this.creator;
        }

        @NotNull
        public final CharSequence getTitle() {
            return this.title;
        }

        @Nullable
        public final View getView() {
            return this.view;
        }

        public final void setCreator(@NotNull ViewFiller<? super T> viewFiller) {
            Intrinsics.checkNotNullParameter(viewFiller, "<set-?>");
            this.creator = viewFiller;
        }

        public final void setTitle(@NotNull CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
            this.title = charSequence;
        }

        public final void setView(@Nullable View view) {
            this.view = view;
        }
    }
}
