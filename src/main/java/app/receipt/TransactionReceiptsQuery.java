package app.receipt;

import a.oy.l;

public final class TransactionReceiptsQuery implements l {
  public final String sql;
  public final String transactionId;
  public final ReceiptDaoImpl dao;

  public TransactionReceiptsQuery(String sql, String transactionId, ReceiptDaoImpl dao) {
    this.sql = sql;
    this.transactionId = transactionId;
    this.dao = dao;
  }

  @Override
  public final Object C(Object connection) {
    return ReceiptDaoImpl.queryByTransactionHash("select * from receipt where transactionHash = ?", this.transactionId, this.dao, (a.q3.b) connection);
  }
}
