package app.ui.forms;

import a.oy.l;
import a.oy.p;
import a.px.x1;
import a.py.m0;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import eu.pelravex.android.finance.forms.items.LabeledAutoCompleteTextView;

import org.jetbrains.annotations.NotNull;

/**
 * Static helpers that attach actions and adapters to the inner input of a
 * LabeledAutoCompleteTextView.
 */
public final class AutoCompleteBindings {

   public static final void setFocusChangeAction(@NotNull final LabeledAutoCompleteTextView $this$onFocusChange, @NotNull final p<? super LabeledAutoCompleteTextView, ? super Boolean, x1> action) {
      m0.p($this$onFocusChange, "<this>");
      m0.p(action, "action");
      // Replaces any focus listener already on input; the action receives the labeled view, not
      // the inner View, plus the new focus state.
      $this$onFocusChange.input.setOnFocusChangeListener((v, hasFocus) -> setFocusChangeAction__$lambda$0(action, $this$onFocusChange, v, hasFocus));
   }

   public static final void setFocusChangeAction__$lambda$0(final p $action, final LabeledAutoCompleteTextView $this_onFocusChange, final View v, final boolean hasFocus) {
      m0.p($action, "$action");
      m0.p($this_onFocusChange, "$this_onFocusChange");
      $action.E0($this_onFocusChange, hasFocus);
   }

   public static final void setInputClickAction(@NotNull final LabeledAutoCompleteTextView $this$onInputClick, @NotNull final l<? super LabeledAutoCompleteTextView, x1> action) {
      m0.p($this$onInputClick, "<this>");
      m0.p(action, "action");
      // Replaces any click listener already on input; the action receives the labeled view.
      $this$onInputClick.input.setOnClickListener(it -> setInputClickAction__$lambda$1(action, $this$onInputClick, it));
   }

   public static final void setInputClickAction__$lambda$1(final l $action, final LabeledAutoCompleteTextView $this_onInputClick, final View it) {
      m0.p($action, "$action");
      m0.p($this_onInputClick, "$this_onInputClick");
      $action.C($this_onInputClick);
   }

   /**
    * input must be an AutoCompleteTextView, or the cast throws ClassCastException. The bound
    * matches what AutoCompleteTextView.setAdapter requires.
    */
   public static final <T extends ListAdapter & Filterable> void setAdapter2(@NotNull final LabeledAutoCompleteTextView $this$adapter, @NotNull final T adapter) {
      m0.p($this$adapter, "<this>");
      m0.p(adapter, "adapter");
      ((AutoCompleteTextView)$this$adapter.input).setAdapter(adapter);
   }
}
