/*
 * Static factories that build a LoopingPagerAdapter over an android Adapter and a ViewPager,
 * either with unit page widths or with a caller-supplied width function.
 */
package app.viewpager;

import android.widget.Adapter;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.pager.Page;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoopingPagerAdapterKt {


   @NotNull
   public static final PagerAdapter createLoopingAdapter(@NotNull final Adapter adapter,
                                                         @NotNull final ViewPager viewPager ){
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(viewPager, "viewPager");
      // A width of 1 per page means the first page already fills the pager, so updateExtraWidth
      // yields 0 and no blank page is added.
      return new LoopingPagerAdapter((Function2) UnitPageWidthFunction.INSTANCE, adapter, viewPager);
   }

   @NotNull
   public static final PagerAdapter createLoopingAdapterWithWidth(@NotNull final Adapter adapter,
                                                                  @NotNull final Function2<? super Page, ? super Integer, Float> pageWidthExtractor,
                                                                  @NotNull final ViewPager viewPager ){
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(pageWidthExtractor, "pageWidthExtractor");
      Intrinsics.checkNotNullParameter(viewPager, "viewPager");
      return new LoopingPagerAdapter(pageWidthExtractor, adapter, viewPager);
   }
}
