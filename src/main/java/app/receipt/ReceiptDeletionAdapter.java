/*
 * Room delete adapter for ReceiptData that removes the receipt row whose id equals the entity's
 * record id. No other field is read, so an entity with record id 7 runs the DELETE with id = 7.
 */
package app.receipt;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

public final class ReceiptDeletionAdapter extends androidx.room.EntityDeleteOrUpdateAdapter<ReceiptData> {
   @Override
   public void bind(SQLiteStatement statement, ReceiptData entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // Binds only the id, which must match the statement's single ? in createQuery.
      statement.bindLong(1, entity.getRecordId());
   }

   @Override
   public String createQuery() {
      return "DELETE FROM `receipt` WHERE `id` = ?";
   }
}
