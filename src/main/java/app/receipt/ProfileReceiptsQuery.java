package app.receipt;

import a.oy.l;

public final class ProfileReceiptsQuery implements l {
  public final String sql;
  public final String profileId;
  public final ReceiptDaoImpl dao;

  public ProfileReceiptsQuery(String sql, String profileId, ReceiptDaoImpl dao) {
    this.sql = sql;
    this.profileId = profileId;
    this.dao = dao;
  }

  @Override
  public final Object C(Object connection) {
    return ReceiptDaoImpl.queryByProfileHash("select * from receipt where profileHash = ?", this.profileId, this.dao, (a.q3.b) connection);
  }
}
