/*
 * Room DAO over the receipt table that takes ReceiptDao values as rows. insert replaces a row on a
 * key conflict, delete removes by entity, and the lookup returns every row with a given
 * transactionHash.
 */
package app.receipt;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface LegacyReceiptDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(@NotNull ReceiptDao receiptDao);

  @Delete
  void delete(@NotNull ReceiptDao receiptDao);

  @Query("select * from receipt where transactionHash = :transactionId")
  @NotNull
  List<ReceiptDao> findByTransactionHash(@NotNull String transactionId);
}
