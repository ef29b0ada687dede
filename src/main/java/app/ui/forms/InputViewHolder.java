package app.ui.forms;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @param <INPUT_VIEW> typ samotné komponenty.
 */
public interface InputViewHolder<INPUT_VIEW extends View, VALUE> {

   @NotNull
   INPUT_VIEW getInputView();

   @NotNull
   View getContainerView();

   /**
    * Value and hint may be null; the returned views never are.
    */
   @Nullable
   VALUE getValue();

   @NotNull
   View getView();

   @Nullable
   CharSequence getHintText();

   /**
    * Static accessor typed as plain View, so callers need no generic parameters.
    */
   final class InputViewHelper {

      /**
       * Získá input view z input view holderu.
       *
       * @param inputViewHolder držák input view
       * @param <INPUT_VIEW>    typ input view
       * @return input view
       */
      @NotNull
      public static <INPUT_VIEW extends View, VALUE> View getInputViewOf(
            @NotNull InputViewHolder<INPUT_VIEW, VALUE> inputViewHolder) {
         return inputViewHolder.getInputView();
      }

   }
}
