/*
 * Function run by Room's blocking runner. It returns the ReceiptData rows whose profileHash equals
 * the stored profileId, using ReceiptDaoImpl.queryByProfileHash on the supplied connection.
 */
package app.receipt;

import kotlin.jvm.functions.Function1;

public final class ProfileReceiptsQuery implements Function1 {
  public final String sql;
  public final String profileId;
  public final ReceiptDaoImpl dao;

  public ProfileReceiptsQuery(String sql, String profileId, ReceiptDaoImpl dao) {
    this.sql = sql;
    this.profileId = profileId;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    // The id is bound to the single ? parameter and is never spliced into the SQL text.
    return ReceiptDaoImpl.queryByProfileHash("select * from receipt where profileHash = ?", this.profileId, this.dao, (androidx.sqlite.SQLiteConnection) connection);
  }
}
