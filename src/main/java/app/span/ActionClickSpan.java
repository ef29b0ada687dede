/*
 * A clickable span that runs the Action it was built with on each tap, whichever view received the
 * click.
 */
package app.span;

import app.binding.Action;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActionClickSpan extends ClickableSpan {
   public final Action action;

   public ActionClickSpan(Action action) {
      this.action = action;
   }

   @Override
   public void onClick(@NotNull View widget) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      this.action.run();
   }
}
