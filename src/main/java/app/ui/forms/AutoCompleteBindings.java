/*
 * Helpers that attach actions and an adapter to the inner input view of a
 * LabeledAutoCompleteTextView. The two listener setters register a lambda on the input view that
 * forwards to a separate static method, which hands the labeled view, not the inner view that
 * fired, to the Kotlin function. Every entry point checks its arguments for null first and throws
 * on null.
 */
package app.ui.forms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Filterable;
import android.widget.ListAdapter;

import eu.pelravex.android.finance.forms.items.LabeledAutoCompleteTextView;

import org.jetbrains.annotations.NotNull;

public final class AutoCompleteBindings {

   public static final void setFocusChangeAction(@NotNull final LabeledAutoCompleteTextView $this$onFocusChange, @NotNull final Function2<? super LabeledAutoCompleteTextView, ? super Boolean, Unit> action) {
      Intrinsics.checkNotNullParameter($this$onFocusChange, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // A view holds one focus listener, so this replaces any listener already set on the input
      // view.
      $this$onFocusChange.getInputView().setOnFocusChangeListener((v, hasFocus) -> setFocusChangeAction__$lambda$0(action, $this$onFocusChange, v, hasFocus));
   }

   /**
    * Forwards the focus flag to the action with the labeled view as receiver, ignoring which view
    * fired.
    */
   public static final void setFocusChangeAction__$lambda$0(final Function2 $action, final LabeledAutoCompleteTextView $this_onFocusChange, final View v, final boolean hasFocus) {
      Intrinsics.checkNotNullParameter($action, "$action");
      Intrinsics.checkNotNullParameter($this_onFocusChange, "$this_onFocusChange");
      $action.invoke($this_onFocusChange, hasFocus);
   }

   public static final void setInputClickAction(@NotNull final LabeledAutoCompleteTextView $this$onInputClick, @NotNull final Function1<? super LabeledAutoCompleteTextView, Unit> action) {
      Intrinsics.checkNotNullParameter($this$onInputClick, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // Replaces any click listener previously set on the input view.
      $this$onInputClick.getInputView().setOnClickListener(it -> setInputClickAction__$lambda$1(action, $this$onInputClick, it));
   }

   public static final void setInputClickAction__$lambda$1(final Function1 $action, final LabeledAutoCompleteTextView $this_onInputClick, final View it) {
      Intrinsics.checkNotNullParameter($action, "$action");
      Intrinsics.checkNotNullParameter($this_onInputClick, "$this_onInputClick");
      $action.invoke($this_onInputClick);
   }

   /**
    * The intersection bound requires an adapter that is both a ListAdapter and Filterable.
    */
   public static final <T extends ListAdapter & Filterable> void setAdapter2(@NotNull final LabeledAutoCompleteTextView $this$adapter, @NotNull final T adapter) {
      Intrinsics.checkNotNullParameter($this$adapter, "<this>");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      $this$adapter.getInputView().setAdapter(adapter);
   }
}
