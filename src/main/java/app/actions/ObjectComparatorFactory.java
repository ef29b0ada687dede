/*
 * Builds DiffComparators for BaseObject lists. Item sameness compares getObjID values with one
 * DefaultEquality, and content sameness applies a separate DefaultEquality to the whole objects.
 */
package app.actions;

import app.adapter2.DiffComparators;
import app.binding.DefaultEquality;
import app.binding.EqualityCheck;
import eu.pelravex.mobilebanking.data.BaseObject;

import org.jetbrains.annotations.NotNull;

public final class ObjectComparatorFactory {
   @NotNull
   public static final <T extends BaseObject> DiffComparators<T> create() {
      DefaultEquality contentEquality = new DefaultEquality();
      final EqualityCheck idEquality = new DefaultEquality();
      EqualityCheck objectEquality = new EqualityCheck() {
         @Override
         public final boolean areEqual(Object first, Object second) {
            // Both arguments are cast to BaseObject, so an item that is not a BaseObject throws
            // ClassCastException.
            return idEquality.areEqual(((BaseObject)first).getObjID(), ((BaseObject)second).getObjID());
         }
      };
      return new DiffComparators<>(objectEquality, contentEquality);
   }
}
