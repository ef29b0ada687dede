/*
 * Room DAO for ReceiptData in the receipt table; ReceiptDaoImpl implements it. Inserts replace
 * rows on key conflict and delete works from the entity. The three queries return all rows, the
 * rows matching a profileHash, or the rows matching a transactionHash, each as a list.
 */
package app.receipt;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface ReceiptDao {

  /**
   * With REPLACE, a row with the same key is overwritten instead of causing a failure.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(@NotNull ReceiptData receiptData);

  @Delete
  void delete(@NotNull ReceiptData receiptData);

  @Query("select * from receipt where profileHash = :profileId")
  @NotNull
  List<ReceiptData> findByProfileId(@NotNull String profileId);

  @Query("select * from receipt where transactionHash = :transactionId")
  @NotNull
  List<ReceiptData> findByTransactionId(@NotNull String transactionId);

  @Query("select * from receipt")
  @NotNull
  List<ReceiptData> getAll();
}
