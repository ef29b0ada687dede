package app.receipt;

import a.oy.l;

public final class AllReceiptsQuery implements l {
  public final String sql;
  public final ReceiptDaoImpl dao;

  public AllReceiptsQuery(String sql, ReceiptDaoImpl dao) {
    this.sql = sql;
    this.dao = dao;
  }

  @Override
  public final Object C(Object connection) {
    return ReceiptDaoImpl.queryAll("select * from receipt", this.dao, (a.q3.b) connection);
  }
}
