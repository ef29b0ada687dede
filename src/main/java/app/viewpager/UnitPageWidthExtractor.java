/*
 * A singleton two-argument Kotlin function that gives every page a width of 1, whatever its
 * position.
 */
package app.viewpager;

import app.pager.Page;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UnitPageWidthExtractor   extends Lambda implements Function2 {

   public static final UnitPageWidthExtractor INSTANCE;

   @Override
   public Object invoke( Object page, Object position ){
      // Checks only that the page is not null; the result is always 1.
      pageWidthOf((Page) page, ((Number) position).intValue());
      return 1.0F;
   }

   @NotNull
   public final Float pageWidthOf(@NotNull final Page page, final int unused ){
      Intrinsics.checkNotNullParameter(page, "<anonymous parameter 0>");
      return 1.0F;
   }

   public UnitPageWidthExtractor(){
      super(2);
   }

   static {
      UnitPageWidthExtractor instance = new UnitPageWidthExtractor();
      INSTANCE = instance;
   }

}
