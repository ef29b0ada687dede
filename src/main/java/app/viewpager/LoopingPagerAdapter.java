/*
 * Presents an android Adapter as a ViewPager PagerAdapter whose page widths are fractions of the
 * pager width, taken from pageWidthExtractor. When the adapter's pages do not fill one pager
 * width, a blank View page is appended that takes the leftover width. Views are cached by
 * position: activeViews holds the ones the pager currently shows, and recycledViews holds the ones
 * released by a data change, which are offered back to the adapter as convertView. On a data
 * change every active view becomes recycled, so getItemPosition reports it as POSITION_NONE and
 * the pager rebuilds each page.
 */
package app.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.IndexedProvider;
import app.pager.Page;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoopingPagerAdapter extends PagerAdapter implements Page, IndexedProvider<View> {

   @NotNull
   public final Adapter adapter;
   @NotNull
   public final ViewPager viewPager;
   @NotNull
   public final Function2<Page, Integer, Float> pageWidthExtractor;
   /**
    * Leftover width fraction; a positive value means a blank page follows. It is only recomputed
    * in onChanged, so it stays 0 until the first data-set change.
    */
   public float extraWidth;

   @NotNull
   public final SparseArray<View> recycledViews;
   @NotNull
   public final SparseArray<View> activeViews;

   @JvmOverloads
   public LoopingPagerAdapter(
      @NotNull final Function2<? super Page, ? super Integer, Float> pageWidthExtractor,
      @NotNull final Adapter adapter, @NotNull final ViewPager viewPager ){
      Intrinsics.checkNotNullParameter(pageWidthExtractor, "pageWidthExtractor");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(viewPager, "viewPager");
      this.pageWidthExtractor = (Function2<Page, Integer, Float>) pageWidthExtractor;
      this.adapter = adapter;
      this.viewPager = viewPager;
      this.recycledViews = new SparseArray<>(3);
      this.activeViews = new SparseArray<>(3);
      // The order matters: the width is recomputed and activeViews emptied before
      // notifyDataSetChanged, so the pager's calls to getItemPosition and getCount see the new
      // state.
      adapter.registerDataSetObserver(new DataSetObserver(){
         @Override
         public void onChanged(){
            super.onChanged();
            updateExtraWidth(adapter);
            moveActiveToRecycled();
            notifyDataSetChanged();
         }

      });
   }

   @JvmOverloads
   public LoopingPagerAdapter( @NotNull Adapter adapter, @NotNull ViewPager viewPager ){
      // Gives every page width 1.
      this((Function2<Page, Integer, Float>) ((Function2) UnitPageWidthExtractor.INSTANCE), adapter,
           viewPager);
   }

   /**
    * Sums the page widths until they fill the pager; whatever width is left over is shown as an extra blank page.
    */
   public final void updateExtraWidth( Adapter adapter ){
      // Adds widths until they reach 1 or run out. With three pages of 0.25 the total is 0.75, so
      // extraWidth is 0.25. With widths of 1 the first page already fills the pager, so extraWidth
      // is 0 or negative and hasExtraPage is false.
      final int adapterCount = adapter.getCount();
      if (adapterCount == 0){
         this.extraWidth = 0.0F;
      }
      else{
         int pos;
         float totalWidth;
         for (pos = 0, totalWidth = 0.0F; pos < adapterCount && totalWidth < 1.0F; totalWidth +=
                 ((Number) this.pageWidthExtractor.invoke(this, pos)).floatValue()
            , ++pos){
            ;
         }

         this.extraWidth = 1 - totalWidth;
      }
   }

   public final boolean hasExtraPage(){
      return this.extraWidth > 0.0F;
   }

   public final View getExistingView( int position ){
      View view = this.activeViews.get(position);
      if (view == null){
         view = this.recycledViews.get(position);
      }
      return view;
   }

   public final void detachView( ViewGroup container, View view ){
      if (view != null && view.getParent() != null){
         container.removeView(view);
      }
   }

   public final View obtainView( ViewGroup container, int position, View recycledView ){
      Context context;
      View view;
      // The blank page sits at the position just past the last adapter item.
      if (this.hasExtraPage() && position == this.adapterCount()){
         context = container.getContext();
         view = new View(context);
      }
      else{
         view = this.adapter.getView(position, recycledView, container);
         Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
      }
      return view;
   }

   public final void addViewWithParams( ViewGroup container, View view ){
      final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      if (layoutParams == null){
         container.addView(view);
      }
      else{
         // Passes a new ViewGroup.LayoutParams that copies only the width and height of the view's
         // own params.
         container.addView(view, new ViewGroup.LayoutParams(layoutParams));
      }
   }

   public final void moveActiveToRecycled(){
      final int size = this.activeViews.size();
      for (int i = 0; i < size; ++i){
         this.recycledViews.put(this.activeViews.keyAt(i), this.activeViews.valueAt(i));
      }
      this.activeViews.clear();
   }

   @Override
   @NotNull
   public View instantiateItem( @NotNull ViewGroup container, int position ){
      Intrinsics.checkNotNullParameter(container, "container");
      View existingView = this.getExistingView(position);
      // A cached view may still be attached. It is removed first, because a ViewGroup will not add
      // a child that already has a parent.
      this.detachView(container, existingView);
      View newView = this.obtainView(container, position, existingView);
      this.activeViews.put(position, newView);
      this.recycledViews.remove(position);
      this.addViewWithParams(container, newView);
      return newView;
   }

   /**
    * Takes out the page margins as a fraction of the content width. Example: width 1000 px, margin
    * 10, 3 pages and extraWidth 0.25 give 0.25 - 30/1000 = 0.22. Before measuring, when width is
    * 0, the raw value is returned.
    */
   public final float computeExtraPageWidth(){
      final int width = this.viewPager.getMeasuredWidth() - this.viewPager.getPaddingLeft() -
                        this.viewPager.getPaddingRight();
      if (width > 0){
         final float extra = this.extraWidth;
         final int count = this.adapterCount();
         return extra - (float) (this.viewPager.getPageMargin() * count) / (float) width;
      }
      else{
         return this.extraWidth;
      }
   }

   @Override
   public void destroyItem( @NotNull ViewGroup container, int position, @NotNull Object object ){
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(object, "obj");
      this.activeViews.remove(position);
      container.removeView((View) object);
   }

   public final int adapterCount(){
      return this.adapter.getCount();
   }

   @Override
   public int getCount(){
      final int count = this.adapterCount();
      // One more page than the adapter has when the blank page is shown.
      return this.hasExtraPage() ? count + 1 : count;
   }

   /**
    * @return the position of the given view if it is one of the active views, otherwise -2 (POSITION_NONE)
    */
   @Override
   public int getItemPosition( @NotNull Object object ){
      Intrinsics.checkNotNullParameter(object, "obj");
      final int size = this.activeViews.size();
      for (int i = 0; i < size; ++i){
         // Only active views have a position. After onChanged empties activeViews, every view gets
         // -2 and is rebuilt.
         if (object.equals(this.activeViews.valueAt(i))){
            return this.activeViews.keyAt(i);
         }
      }
      return -2;
   }

   @Override
   public float getPageWidth( int position ){
      return this.hasExtraPage() && position == this.adapterCount()
         ? this.computeExtraPageWidth()
         : ((Number) this.pageWidthExtractor.invoke(this, position)).floatValue();
   }

   @Override
   public boolean isViewFromObject( @NotNull View view, @NotNull Object object ){
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(object, "o");
      return view == object;
   }

   @Override
   @Nullable
   public View getAt( int index ){
      // Returns null for positions that have no active view.
      return this.activeViews.get(index);
   }
}
