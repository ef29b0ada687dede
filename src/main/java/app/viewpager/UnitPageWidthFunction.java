/*
 * A singleton two-argument Kotlin function returning width 1 for any page; createLoopingAdapter
 * uses it as the default.
 */
package app.viewpager;

import app.pager.Page;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UnitPageWidthFunction  extends Lambda implements Function2 {

   public static final UnitPageWidthFunction INSTANCE;

   @Override
   public Object invoke( Object page, Object position ){
      // Rejects a null page, ignores the position, and returns 1.
      pageWidthOf((Page) page, ((Number) position).intValue());
      return 1.0F;
   }

   @NotNull
   public final Float pageWidthOf(@NotNull final Page page, final int unused ){
      Intrinsics.checkNotNullParameter(page, "<anonymous parameter 0>");
      return 1.0F;
   }

   public UnitPageWidthFunction(){
      super(2);
   }

   static {
      UnitPageWidthFunction instance = new UnitPageWidthFunction();
      INSTANCE = instance;
   }

}
