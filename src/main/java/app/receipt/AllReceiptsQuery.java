/*
 * Function given to Room's blocking runner. It casts its argument to a connection and returns
 * every receipt row as ReceiptData through ReceiptDaoImpl.queryAll.
 */
package app.receipt;

import kotlin.jvm.functions.Function1;

public final class AllReceiptsQuery implements Function1 {
  public final String sql;
  public final ReceiptDaoImpl dao;

  public AllReceiptsQuery(String sql, ReceiptDaoImpl dao) {
    this.sql = sql;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    // The argument must be an androidx SQLiteConnection, or the cast throws.
    return ReceiptDaoImpl.queryAll("select * from receipt", this.dao, (androidx.sqlite.SQLiteConnection) connection);
  }
}
