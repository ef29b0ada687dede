/*
 * Passes when a checkbox group's stored selection has at most getMaxCount entries, or when no
 * selection is stored. The validated argument is ignored; for example, with a maximum of 2, the
 * selection [a, b, c] fails.
 */
package app.forms.fields;

import app.validation3.Validator;

import eu.pelravex.android.finance.forms.items.LabeledPanel;

import java.util.AbstractCollection;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class MaxSelectionValidator extends Validator<Void> {
   public final CheckBoxGroupField checkBoxGroup;

   public MaxSelectionValidator(LabeledPanel field, CheckBoxGroupField checkBoxGroup) {
      super(field);
      this.checkBoxGroup = checkBoxGroup;
   }

   @Override
   public boolean isValid(@Nullable Void value) {
      // A null selection counts as valid.
      if (this.checkBoxGroup.getValue() == null) {
         return true;
      }
      AbstractCollection selected = this.checkBoxGroup.getValue();
      Intrinsics.checkNotNull(selected);
      return selected.size() <= this.checkBoxGroup.getMaxCount();
   }
}
