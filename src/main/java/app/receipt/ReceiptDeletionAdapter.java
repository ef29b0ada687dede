package app.receipt;

import kotlin.jvm.internal.Intrinsics;
import a.q3.e;

import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

public final class ReceiptDeletionAdapter extends a.h3.j<ReceiptData> {
   @Override
   public void a(e statement, ReceiptData entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // Only recordId is bound, so the other fields play no part in which row is deleted.
      statement.n(1, entity.recordId);
   }

   @Override
   public String b() {
      return "DELETE FROM `receipt` WHERE `id` = ?";
   }
}
