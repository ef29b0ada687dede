/*
 * Builds ViewFillers from a layout resource. layoutFiller combines the view factory from
 * ViewCreators.fromLayout with the given FillerCreator in a CreatorViewFiller. layoutOnly passes
 * an EmptyFillerFactory built with 0 as that creator.
 */
package app.view.bind;

import android.view.View;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LayoutFillersKt {
   @NotNull
   public static final <Data, V extends View> ViewFiller<Data> layoutFiller(@LayoutRes int layoutRes, @NotNull FillerCreator<? super Data, ? super V> with) {
      Intrinsics.checkNotNullParameter(with, "with");
      return (ViewFiller)(new CreatorViewFiller((ViewFactory)ViewCreators.fromLayout(layoutRes), with));
   }

   @NotNull
   public static final <Data> ViewFiller<Data> layoutOnly(@LayoutRes int layoutRes) {
      return layoutFiller(layoutRes, (FillerCreator)(new EmptyFillerFactory(0)));
   }
}
