/*
 * Carries the version 2 schema of the receipt database for Room. It creates the receipt table and
 * Room's master table, drops receipt when Room discards the schema, and checks on open that the
 * stored receipt table has exactly the expected shape. It also hands each opened connection to the
 * database's invalidation tracker.
 */
package eu.pelravex.mobilebanking.invest.system.config.db;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class OpenDelegate extends RoomOpenDelegate {

    /**
     * Held only to reach the database's invalidation tracker setup in onOpen().
     */
    public final AppDatabase_Impl database;

    public OpenDelegate(AppDatabase_Impl database) {
        // The first hash must equal the identity_hash inserted in createAllTables(), and 2 must match the
        // version in AppDatabase.
        super(2, "52459572f7c60ecbe8859f40a93e783c", "d363f6847c04972a336821ac549b7f49");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // AUTOINCREMENT makes SQLite hand out ids above every id ever used, so ids of deleted
        // receipts are not reused; date is stored as an INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `receipt` (`profileHash` TEXT NOT NULL, `transactionHash` TEXT NOT NULL, `date` INTEGER NOT NULL, `uri` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single master row, so running this again
        // replaces the hash instead of failing on the key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52459572f7c60ecbe8859f40a93e783c')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only receipt is dropped; room_master_table stays and is rewritten by the next
        // createAllTables().
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `receipt`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        AppDatabase_Impl.initInvalidationTracker(database, connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Drops the FTS sync triggers on the connection.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // These entries must mirror the CREATE TABLE in createAllTables(). Every column is NOT NULL, and only id
        // has primary key position 1.
        Map<String, TableInfo.Column> columnsMap = new LinkedHashMap<>();
        // Column arguments are the name, the declared type, the not-null flag, the primary key
        // position (0 when the column is not in the key) and the default value, which is null
        // because the table has no DEFAULT clauses.
        columnsMap.put("profileHash", new TableInfo.Column("profileHash", "TEXT", true, 0, null, 1));
        columnsMap.put("transactionHash", new TableInfo.Column("transactionHash", "TEXT", true, 0, null, 1));
        columnsMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        columnsMap.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        columnsMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        Set<TableInfo.ForeignKey> foreignKeysSet = new LinkedHashSet<>();
        Set<TableInfo.Index> indicesSet = new LinkedHashSet<>();
        TableInfo existingTable = new TableInfo("receipt", columnsMap, foreignKeysSet, indicesSet);
        // Reads the receipt table's actual columns, foreign keys and indices from the open
        // connection.
        TableInfo readTable = TableInfo.Companion.read(connection, "receipt");
        // Any difference, such as a missing column or a changed type, gives an invalid result
        // whose message lists both the expected and the found table.
        if (!existingTable.equals(readTable)) {
            return new RoomOpenDelegate.ValidationResult(false, "receipt(eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData).\n"
                    + " Expected:\n" + existingTable + "\n"
                    + " Found:\n" + readTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
