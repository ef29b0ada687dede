/*
 * ViewFiller whose per-view update action comes from a FillerCreator. DelegatingViewFiller creates
 * the view through viewCreator and then calls createViewAction, which asks fillerCreator to build
 * a consumer for that exact view.
 */
package app.view.bind;

import app.binding.Consumer;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class CreatorViewFiller<T, V extends View> extends DelegatingViewFiller<T, V> {
   @NotNull
   public final FillerCreator<? super T, ? super V> fillerCreator;

   @Override
   @NotNull
   public Consumer<? super T> createViewAction(@NotNull V view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each call builds a fresh consumer bound to the view just created.
      Consumer<? super T> action = this.fillerCreator.createFiller(view);
      Intrinsics.checkNotNullExpressionValue(action, "createViewAction(...)");
      return action;
   }

   public CreatorViewFiller(@NotNull ViewFactory<? extends V> viewCreator, @NotNull FillerCreator<? super T, ? super V> fillerCreator) {
      super(viewCreator);
      Intrinsics.checkNotNullParameter(viewCreator, "viewCreator");
      Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
      this.fillerCreator = fillerCreator;
   }
}
