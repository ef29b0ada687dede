/*
 * Labeled view whose input widget comes from a layout resource. During construction the label is
 * added first. The chosen layout is then inflated and placed below it at index 1, and its child
 * with id input becomes the typed input view. Subclasses supply the default layout and the value
 * handling that InputViewHolder requires.
 */
package android.view;

import androidx.databinding.DataBindingUtil;
import app.ui.forms.InputViewHolder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.forms.R;

import org.jetbrains.annotations.NotNull;

public abstract class LabeledInput<INPUT_VIEW extends View, VALUE_TYPE> extends LabeledView<INPUT_VIEW> implements InputViewHolder<INPUT_VIEW, VALUE_TYPE> {
   public View inflatedInput;

   public LabeledInput(Context context) {
      this(context, null);
   }

   public LabeledInput(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public LabeledInput(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   @NonNull
   public INPUT_VIEW getInputView() {
      return this.inputView;
   }

   @Override
   @NonNull
   public View getContainerView() {
      return this.getInputView();
   }

   public abstract int getInputResourceId();

   @Override
   public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
      super.initAttributes(context, attrs, defStyleAttr);
      TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LabeledInput, defStyleAttr, 0);
      // This runs inside the base constructor, so a subclass's getInputResourceId must not depend
      // on its own instance fields, which are not yet initialized at that point.
      int inputId = styledAttributes.getResourceId(R.styleable.LabeledInput_inputResource, this.getInputResourceId());
      boolean isInputDataBindingEnabled = styledAttributes.getBoolean(R.styleable.LabeledInput_isInputDataBindingEnabled, false);
      styledAttributes.recycle();
      // With -1 nothing is inflated, and inputView keeps its unset value.
      if (inputId != -1) {
         if (isInputDataBindingEnabled) {
            this.inflatedInput = DataBindingUtil.inflate(LayoutInflater.from(context), inputId, this, false).getRoot();
         } else {
            this.inflatedInput = LayoutInflater.from(context).inflate(inputId, this, false);
         }
         LabeledView.addViewAt(this.inflatedInput, this, 1);
         this.inputView = this.inflatedInput.findViewById(R.id.input);
         // After the lookup the id is cleared, so the input no longer answers to R.id.input.
         this.inputView.setId(View.NO_ID);
      }
   }

   @NotNull
   @Override
   public View getView() {
      return this;
   }

   public View getInflatedInput() {
      return this.inflatedInput;
   }

}
