/*
 * Implements ReceiptDao on a Room database. Each public call wraps its work in
 * DBUtil.performBlocking: writes go through the insert or delete adapter, and reads run a query
 * function object that calls back into a static helper here. Each helper prepares the SQL, binds
 * any parameter, finds column indexes by name and maps every row into ReceiptData. Dates and URIs
 * pass through the shared RoomConverters, and a null result from either throws. Statements are
 * closed in finally blocks, so a row that throws still releases its statement.
 */
package app.receipt;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.EmptyList;

import android.net.Uri;

import androidx.room.RoomDatabase;

import app.room.converters.RoomConverters;

import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReceiptDaoImpl implements ReceiptDao {
   @NotNull
   public final androidx.room.EntityInsertAdapter<ReceiptData> insertionAdapter;
   @NotNull
   public final androidx.room.EntityDeleteOrUpdateAdapter<ReceiptData> deletionAdapter;
   @NotNull
   public final RoomConverters converters = new RoomConverters();
   @NotNull
   public final RoomDatabase database;
   @NotNull
   public static final ReceiptDaoImpl.Companion Companion = new ReceiptDaoImpl.Companion(null);

   public ReceiptDaoImpl(@NotNull RoomDatabase __db) {
      // Fails at once on a null database, before any adapter is built.
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.database = __db;
      this.insertionAdapter = new androidx.room.EntityInsertAdapter<ReceiptData>() {
         @Override
         public String createQuery() {
            // The id goes through nullif(?, 0), so a record id of 0 is stored as NULL and the
            // table can assign a fresh id. Any other id replaces the row that has that id:
            // getRecordId() 0 adds a new row, while 12 overwrites row 12.
            return "INSERT OR REPLACE INTO `receipt` (`profileHash`,`transactionHash`,`date`,`uri`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SQLiteStatement statement, ReceiptData entity) {
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            // Positions 1 to 5 follow the column order in the INSERT text; changing one without
            // the other breaks the mapping.
            statement.bindText(1, entity.getProfileId());
            statement.bindText(2, entity.getTransactionId());
            // A null timestamp from the converter is bound as SQL NULL, not as 0.
            Long _tmpTimestamp = ReceiptDaoImpl.getConverters(ReceiptDaoImpl.this).toTimestamp(entity.getDate());
            if (_tmpTimestamp == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, _tmpTimestamp.longValue());
            }

            // The URI follows the same pattern: a null string from the converter becomes SQL NULL.
            String _tmpUri = ReceiptDaoImpl.this.converters.uriToString(entity.getUri());
            if (_tmpUri == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, _tmpUri);
            }

            statement.bindLong(5, entity.getRecordId());
         }
      };
      this.deletionAdapter = new ReceiptDeletionAdapter();
   }

   /**
    * The query function objects call these entry points; each one forwards to its Internal helper.
    */
   public static List queryByProfileHash(String sql, String profileId, ReceiptDaoImpl dao, androidx.sqlite.SQLiteConnection connection) {
      return queryByProfileHashInternal(sql, profileId, dao, connection);
   }

   public static List queryAll(String sql, ReceiptDaoImpl dao, androidx.sqlite.SQLiteConnection connection) {
      return queryAllInternal(sql, dao, connection);
   }

   public static List queryByTransactionHash(String sql, String transactionId, ReceiptDaoImpl dao, androidx.sqlite.SQLiteConnection connection) {
      return queryByTransactionHashInternal(sql, transactionId, dao, connection);
   }

   @Override
   public void insert(@NotNull ReceiptData receiptData) {
      Intrinsics.checkNotNullParameter(receiptData, "receiptData");
      ReceiptDaoImpl dao = this;
      // Write path: not read-only, run inside a transaction; dao is captured for the lambda.
      androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> insertInternal(dao, receiptData, _connection));
   }

   @Override
   public void delete(@NotNull ReceiptData receiptData) {
      Intrinsics.checkNotNullParameter(receiptData, "receiptData");
      ReceiptDaoImpl dao = this;
      androidx.room.util.DBUtil.performBlocking(this.database, false, true, _connection -> deleteInternal(dao, receiptData, _connection));
   }

   @Override
   @NotNull
   public List<ReceiptData> getAll() {
      // Read path: read-only, with no transaction. The raw List cast relies on the query function
      // returning ReceiptData items.
      return (List) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new AllReceiptsQuery("select * from receipt", this));
   }

   @Override
   @NotNull
   public List<ReceiptData> findByProfileId(@NotNull String profileId) {
      Intrinsics.checkNotNullParameter(profileId, "profileId");
      return (List) androidx.room.util.DBUtil.performBlocking(this.database, true, false,
              new ProfileReceiptsQuery("select * from receipt where profileHash = ?", profileId, this));
   }

   @Override
   @NotNull
   public List<ReceiptData> findByTransactionId(@NotNull String transactionId) {
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      return (List) androidx.room.util.DBUtil.performBlocking(this.database, true, false,
              new TransactionReceiptsQuery("select * from receipt where transactionHash = ?", transactionId, this));
   }

   /**
    * Returns Unit because the blocking block must produce a value.
    */
   public static final Unit insertInternal(ReceiptDaoImpl dao, ReceiptData receiptData, androidx.sqlite.SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      dao.insertionAdapter.insert(_connection, receiptData);
      return Unit.INSTANCE;
   }

   public static final List queryAllInternal(String sql, ReceiptDaoImpl dao, androidx.sqlite.SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // The statement is prepared before the try block, so a failing prepare leaves nothing to
      // close.
      SQLiteStatement statement = _connection.prepare(sql);

      ArrayList<ReceiptData> _result;
      try {
         // Columns are found by name, so their order in select * does not matter; a missing column
         // throws.
         int _cursorProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileHash");
         int _cursorTransactionHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transactionHash");
         int _cursorDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
         int _cursorUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
         int _cursorRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         _result = new ArrayList<>();

         // Each step moves to the next row; with no rows the result is an empty list.
         while (statement.step()) {
            String _tmpProfileHash = statement.getText(_cursorProfileHash);
            String _tmpTransactionHash = statement.getText(_cursorTransactionHash);
            Long _tmp;
            // A SQL NULL date becomes a null Long before conversion.
            if (statement.isNull(_cursorDate)) {
               _tmp = null;
            } else {
               _tmp = statement.getLong(_cursorDate);
            }

            Date _tmpDate = dao.converters.toDate(_tmp);
            // A row whose date converts to null aborts the whole read with IllegalStateException,
            // and no partial list is returned.
            if (_tmpDate == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            String _tmpUri = statement.isNull(_cursorUri) ? null : statement.getText(_cursorUri);
            // A URI that parses to null aborts the read in the same way.
            Uri _tmpUri1 = dao.converters.parseUri(_tmpUri);
            if (_tmpUri1 == null) {
               throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
            }

            ReceiptData _item = new ReceiptData(_tmpProfileHash, _tmpTransactionHash, _tmpDate, _tmpUri1);
            // The record id is set after construction because the constructor takes only the four
            // other columns.
            _item.setRecordId(statement.getLong(_cursorRecordId));
            _result.add(_item);
         }
      } finally {
         // The statement is closed even when mapping a row throws.
         statement.close();
      }

      return _result;
   }

   public static final List queryByProfileHashInternal(String sql, String profileId, ReceiptDaoImpl dao, androidx.sqlite.SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      ArrayList<ReceiptData> _result;
      try {
         // The profile id is bound to the single ? before any column is read; rows are mapped as
         // in queryAllInternal.
         statement.bindText(1, profileId);
         int _cursorProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileHash");
         int _cursorTransactionHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transactionHash");
         int _cursorDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
         int _cursorUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
         int _cursorRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         _result = new ArrayList<>();

         while (statement.step()) {
            String _tmpProfileHash = statement.getText(_cursorProfileHash);
            String _tmpTransactionHash = statement.getText(_cursorTransactionHash);
            Long _tmp;
            if (statement.isNull(_cursorDate)) {
               _tmp = null;
            } else {
               _tmp = statement.getLong(_cursorDate);
            }

            Date _tmpDate = dao.converters.toDate(_tmp);
            if (_tmpDate == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            String _tmpUri = statement.isNull(_cursorUri) ? null : statement.getText(_cursorUri);
            Uri _tmpUri1 = dao.converters.parseUri(_tmpUri);
            if (_tmpUri1 == null) {
               throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
            }

            ReceiptData _item = new ReceiptData(_tmpProfileHash, _tmpTransactionHash, _tmpDate, _tmpUri1);
            _item.setRecordId(statement.getLong(_cursorRecordId));
            _result.add(_item);
         }
      } finally {
         statement.close();
      }

      return _result;
   }

   public static final List queryByTransactionHashInternal(String sql, String transactionId, ReceiptDaoImpl dao, androidx.sqlite.SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement statement = _connection.prepare(sql);

      ArrayList<ReceiptData> _result;
      try {
         // The transaction id is bound to the single ?; the row mapping and null checks match
         // queryAllInternal.
         statement.bindText(1, transactionId);
         int _cursorProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileHash");
         int _cursorTransactionHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transactionHash");
         int _cursorDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
         int _cursorUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
         int _cursorRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         _result = new ArrayList<>();

         while (statement.step()) {
            String _tmpProfileHash = statement.getText(_cursorProfileHash);
            String _tmpTransactionHash = statement.getText(_cursorTransactionHash);
            Long _tmp;
            if (statement.isNull(_cursorDate)) {
               _tmp = null;
            } else {
               _tmp = statement.getLong(_cursorDate);
            }

            Date _tmpDate = dao.converters.toDate(_tmp);
            if (_tmpDate == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            String _tmpUri = statement.isNull(_cursorUri) ? null : statement.getText(_cursorUri);
            Uri _tmpUri1 = dao.converters.parseUri(_tmpUri);
            if (_tmpUri1 == null) {
               throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
            }

            ReceiptData _item = new ReceiptData(_tmpProfileHash, _tmpTransactionHash, _tmpDate, _tmpUri1);
            _item.setRecordId(statement.getLong(_cursorRecordId));
            _result.add(_item);
         }
      } finally {
         statement.close();
      }

      return _result;
   }

   public static final Unit deleteInternal(ReceiptDaoImpl dao, ReceiptData receiptData, androidx.sqlite.SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // Runs the adapter's DELETE by id; the adapter binds the entity's record id.
      dao.deletionAdapter.handle(_connection, receiptData);
      return Unit.INSTANCE;
   }

   /**
    * Read by insertionAdapter's bind to reach the shared converters.
    */
   public static final RoomConverters getConverters(ReceiptDaoImpl dao) {
      return dao.converters;
   }

   /**
    * The marker constructor only forwards to the private one; the single instance is the static
    * Companion field.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final List<kotlin.reflect.KClass<?>> getEntityTypes() {
         return EmptyList.INSTANCE;
      }

      private Companion() {
      }
   }
}
