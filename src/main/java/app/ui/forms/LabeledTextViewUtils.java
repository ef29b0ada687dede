package app.ui.forms;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import eu.pelravex.android.finance.forms.items.LabeledTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LabeledTextViewUtils {
   // Sets the text and hides the view when the text is null or empty
   public static final void setTextOrHide(@NotNull LabeledTextView $this$textOrHide, @Nullable CharSequence text) {
      Intrinsics.checkNotNullParameter($this$textOrHide, "<this>");
      $this$textOrHide.getInputView().setText(text);
      // Text is set even when hidden, so a null or empty call also clears the old text.
      $this$textOrHide.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
   }
}
