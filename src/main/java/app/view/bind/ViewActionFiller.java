/*
 * FillerCreator that runs a view setup step first and then delegates to a main FillerCreator. The
 * setup Consumer is handed to the ViewForwarder base class.
 */
package app.view.bind;

import app.binding.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewActionFiller<T, V> extends ViewForwarder<V> implements FillerCreator<T, V> {
   @NotNull
   public final FillerCreator<? super T, ? super V> mainFiller;

   public ViewActionFiller(@NotNull FillerCreator<? super T, ? super V> mainFillerCreator, @NotNull Consumer<? super V> viewSetup) {
      super(viewSetup);
      Intrinsics.checkNotNullParameter(mainFillerCreator, "mainFillerCreator");
      Intrinsics.checkNotNullParameter(viewSetup, "viewSetup");
      this.mainFiller = mainFillerCreator;
   }

   @Override
   @NotNull
   public Consumer<? super T> createFiller(V view) {
      // forward is called on the view before the main creator is asked for its filler, so whatever
      // forward does to the view happens before the filler exists.
      this.forward(view);
      Consumer<? super T> action = this.mainFiller.createFiller(view);
      Intrinsics.checkNotNullExpressionValue(action, "createViewAction(...)");
      return action;
   }
}
