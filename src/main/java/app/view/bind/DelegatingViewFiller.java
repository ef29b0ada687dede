/*
 * Base ViewFiller that creates a view and keeps one action for filling it with data. accept has no
 * effect until createView has run.
 */
package app.view.bind;

import android.content.Context;
import android.view.View;

import app.binding.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelegatingViewFiller<T, V extends View> implements ViewFiller<T> {
   @NotNull
   public final ViewFactory<? extends V> viewCreator;
   /**
    * Null until createView runs and replaced on each createView, so only the most recently created
    * view receives values.
    */
   @Nullable
   public Consumer<? super T> viewAction;

   @NotNull
   public abstract Consumer<? super T> createViewAction(@NotNull V view);

   public DelegatingViewFiller(@NotNull ViewFactory<? extends V> viewCreator) {
      super();
      Intrinsics.checkNotNullParameter(viewCreator, "viewCreator");
      this.viewCreator = viewCreator;
   }

   @Override
   public void accept(T it) {
      Consumer<? super T> action = this.viewAction;
      // Values accepted before any view exists are dropped without notice.
      if (action != null) {
         action.accept(it);
      }

   }

   @Override
   @NotNull
   public V createView(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      View view = this.viewCreator.createView(context);
      Intrinsics.checkNotNull(view);
      // The action is built for the freshly created view and stored before the view is returned.
      this.viewAction = this.createViewAction((V)view);
      return (V)view;
   }
}
