package app.viewpager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of a view pager action that advances to the next page, or the first page if we're
 * on the last page.
 */
public final class CyclicPageAdvancer implements Consumer<ViewPager> {

   @NotNull
   public static final CyclicPageAdvancer INSTANCE = new CyclicPageAdvancer();

   private CyclicPageAdvancer(){
   }

   @Override
   public void accept( @NotNull final ViewPager viewPager ){
      Intrinsics.checkNotNullParameter(viewPager, "viewPager");
      final int currentItem = viewPager.getCurrentItem();
      final PagerAdapter adapter = viewPager.getAdapter();
      if (adapter != null){
         final int lastPosition = adapter.getCount() - 1;
         // A single page never moves. An empty adapter gives lastPosition -1 and falls through to
         // position 0.
         if (lastPosition != 0){
            if (currentItem < lastPosition){
               viewPager.setCurrentItem(currentItem + 1, true);
            }
            else{
               viewPager.setCurrentItem(0, true);
            }
         }
      }
   }

}
