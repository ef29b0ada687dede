/*
 * Function run by Room's blocking runner. It returns the ReceiptData rows whose transactionHash
 * equals the stored transactionId, using ReceiptDaoImpl.queryByTransactionHash on the supplied
 * connection.
 */
package app.receipt;

import kotlin.jvm.functions.Function1;

public final class TransactionReceiptsQuery implements Function1 {
  public final String sql;
  public final String transactionId;
  public final ReceiptDaoImpl dao;

  public TransactionReceiptsQuery(String sql, String transactionId, ReceiptDaoImpl dao) {
    this.sql = sql;
    this.transactionId = transactionId;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    // The id is bound as a parameter, and the argument must be an androidx SQLiteConnection or the
    // cast throws.
    return ReceiptDaoImpl.queryByTransactionHash("select * from receipt where transactionHash = ?", this.transactionId, this.dao, (androidx.sqlite.SQLiteConnection) connection);
  }
}
