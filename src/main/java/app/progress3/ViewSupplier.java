package app.progress3;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class ViewSupplier implements Function0 {
   public final View view;

   public ViewSupplier(View view) {
      this.view = view;
   }

   @Override
   public final Object invoke() {
      View view = this.view;
      // asView returns its argument unchanged, so this call does not change the result.
      ViewProgressManager.asView(view);
      return view;
   }
}
