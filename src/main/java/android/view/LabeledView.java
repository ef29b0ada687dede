/*
 * Vertical LinearLayout that inflates a label layout in its constructor, puts it at the top and
 * styles its text from XML attributes, leaving the input view to subclasses. Instance state is
 * saved as a queue of two parcels, the subclass's custom state and then the LinearLayout state,
 * and is restored in the same order.
 */
package android.view;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrebex.android.parcel.QueuedSavedState;

import eu.pelravex.android.finance.forms.R;

public abstract class LabeledView<VIEW extends View> extends LinearLayout {
   public TextView labelText;
   public View labelView;
   public VIEW inputView;
   /**
    * Used when the labelResource attribute is absent; subclasses can return another id from
    * getLabelLayoutResId.
    */
   public int labelLayoutResId = R.layout.input_label;

   public LabeledView(Context context) {
      this(context, null);
   }

   public LabeledView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public LabeledView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // This is a virtual call from the constructor, so overrides run before subclass field
      // initializers.
      this.initAttributes(context, attrs, defStyleAttr);
   }

   public abstract void restoreCustomState(Parcelable customState);

   public abstract Parcelable saveCustomState();

   public static void addViewAtEnd(View view, ViewGroup viewGroup) {
      addViewAt(view, viewGroup, viewGroup.getChildCount());
   }

   /**
    * Keeps layout params already set on the view, such as those from inflating with a parent and
    * attachToRoot false; otherwise the group generates default params.
    */
   public static void addViewAt(View view, ViewGroup viewGroup, int index) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      if (layoutParams != null) {
         viewGroup.addView(view, index, layoutParams);
      } else {
         viewGroup.addView(view, index);
      }
   }

   public void addChildView(View childView) {
      // Index 0 makes the newest child the first one, so a later insert at 0 pushes it down.
      addViewAt(childView, this, 0);
   }

   public int getLabelLayoutResId() {
      return this.labelLayoutResId;
   }

   public TextView getLabelTextView() {
      return this.labelText;
   }

   public View getLabelRoot() {
      return this.labelView;
   }

   public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
      this.setOrientation(VERTICAL);
      TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LabeledView, defStyleAttr, 0);
      int labelId = styledAttributes.getResourceId(R.styleable.LabeledView_labelResource, this.getLabelLayoutResId());
      boolean isInputDataBindingEnabled = styledAttributes.getBoolean(R.styleable.LabeledView_isDataBindingEnabled, false);
      if (isInputDataBindingEnabled) {
         this.labelView = DataBindingUtil.inflate(LayoutInflater.from(context), labelId, this, false).getRoot();
      } else {
         this.labelView = LayoutInflater.from(context).inflate(labelId, this, false);
      }
      this.addChildView(this.labelView);
      // The label layout must contain a TextView with id label, because the lines below
      // dereference it.
      this.labelText = this.labelView.findViewById(R.id.label);
      // A value of 0 means no text appearance was given, which leaves the layout's own style in
      // place.
      int labelStyleId = styledAttributes.getResourceId(R.styleable.LabeledView_labelStyleValue, 0);
      if (labelStyleId != 0) {
         this.labelText.setTextAppearance(context, labelStyleId);
      }
      int labelVisibility = styledAttributes.getInt(R.styleable.LabeledView_labelVisibility, VISIBLE);
      this.labelText.setVisibility(labelVisibility);
      // An absent labelValue gives null, which setText shows as empty text.
      String labelValue = styledAttributes.getString(R.styleable.LabeledView_labelValue);
      this.labelText.setText(labelValue);
      styledAttributes.recycle();
   }

   @Override
   public void onRestoreInstanceState(Parcelable parcel) {
      // In the layout editor the plain LinearLayout state is used without the queue.
      if (this.isInEditMode()) {
         super.onRestoreInstanceState(parcel);
      } else if (parcel instanceof QueuedSavedState) {
         QueuedSavedState savedState = (QueuedSavedState) parcel;
         // The polls must match the offer order in onSaveInstanceState: custom state first, then
         // the parent state. Swapping them would hand each parcel to the wrong reader.
         this.restoreCustomState((Parcelable) savedState.poll());
         super.onRestoreInstanceState((Parcelable) savedState.poll());
      } else {
         super.onRestoreInstanceState(parcel);
      }
   }

   @Override
   public Parcelable onSaveInstanceState() {
      if (this.isInEditMode()) {
         return super.onSaveInstanceState();
      } else {
         QueuedSavedState savedState = new QueuedSavedState();
         savedState.offer(this.saveCustomState());
         savedState.offer(super.onSaveInstanceState());
         return savedState;
      }
   }

   public void setLabel(@Nullable CharSequence label) {
      this.labelText.setText(label);
   }

   public CharSequence getHintText() {
      return this.labelText.getText();
   }
}
