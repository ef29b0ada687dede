/*
 * Passes when a checkbox group's stored selection has at least getMinCount entries, or when no
 * selection is stored. The argument is ignored; with a minimum of 2, the selection [a] fails.
 */
package app.forms.fields;

import app.validation3.Validator;

import eu.pelravex.android.finance.forms.items.LabeledPanel;

import java.util.AbstractCollection;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class MinSelectionValidator extends Validator<Void> {
   public final CheckBoxGroupField checkBoxGroup;

   public MinSelectionValidator(LabeledPanel field, CheckBoxGroupField checkBoxGroup) {
      super(field);
      this.checkBoxGroup = checkBoxGroup;
   }

   @Override
   public boolean isValid(@Nullable Void value) {
      // A null selection counts as valid, whatever the minimum is.
      if (this.checkBoxGroup.getValue() == null) {
         return true;
      }
      AbstractCollection selected = this.checkBoxGroup.getValue();
      Intrinsics.checkNotNull(selected);
      return selected.size() >= this.checkBoxGroup.getMinCount();
   }
}
