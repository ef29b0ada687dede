package eu.pelravex.mobilebanking.invest.system.config.db;

import app.room.migration.MigrationHelper;
import app.sqlite.SQLiteConnection;
import app.sqlite.SqlExecutor;

import androidx.room.k;
import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class OpenDelegate extends k {

    public final AppDatabase_Impl database;

    public OpenDelegate(AppDatabase_Impl database) {
        // The first hash must equal the identity_hash inserted in a(), and 2 must match the
        // version in AppDatabase.
        super(2, "52459572f7c60ecbe8859f40a93e783c", "d3182d0aab12c1a52462dcdbc6f71e8f");
        this.database = database;
    }

    @Override
    public void a(SQLiteConnection connection) {
        // IF NOT EXISTS lets this statement run against a file that already has the table without
        // failing.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `receipt` (`profileHash` TEXT NOT NULL, `transactionHash` TEXT NOT NULL, `date` INTEGER NOT NULL, `uri` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row holding the hash, even when
        // run again.
        SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52459572f7c60ecbe8859f40a93e783c')");
    }

    @Override
    public void b(SQLiteConnection connection) {
        // Drops only the receipt table. room_master_table is left in place.
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `receipt`");
    }

    @Override
    public void f(SQLiteConnection connection) {
    }

    @Override
    public void g(SQLiteConnection connection) {
        // Passes the connection on to the database's invalidation tracker setup.
        AppDatabase_Impl.initInvalidationTracker(database, connection);
    }

    @Override
    public void h(SQLiteConnection connection) {
    }

    @Override
    public void i(SQLiteConnection connection) {
        // Runs MigrationHelper on the connection.
        MigrationHelper.run(connection);
    }

    @Override
    public k.a_2 j(SQLiteConnection connection) {
        // These entries must mirror the CREATE TABLE in a(). Every column is NOT NULL, and only id
        // has primary key position 1.
        Map<String, TableInfo.a_2> columnsMap = new LinkedHashMap<>();
        columnsMap.put("profileHash", new TableInfo.a_2("profileHash", "TEXT", true, 0, null, 1));
        columnsMap.put("transactionHash", new TableInfo.a_2("transactionHash", "TEXT", true, 0, null, 1));
        columnsMap.put("date", new TableInfo.a_2("date", "INTEGER", true, 0, null, 1));
        columnsMap.put("uri", new TableInfo.a_2("uri", "TEXT", true, 0, null, 1));
        columnsMap.put("id", new TableInfo.a_2("id", "INTEGER", true, 1, null, 1));
        Set<TableInfo.c> foreignKeysSet = new LinkedHashSet<>();
        Set<TableInfo.d> indicesSet = new LinkedHashSet<>();
        TableInfo existingTable = new TableInfo("receipt", columnsMap, foreignKeysSet, indicesSet);
        TableInfo readTable = TableInfo.e.a(connection, "receipt");
        // On a mismatch it returns false with a message showing the expected and the found table.
        // When they match it returns true with no message.
        if (!androidx.room.util.b.f(existingTable, readTable)) {
            return new k.a_2(false, "receipt(eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData).\n"
                    + " Expected:\n" + existingTable + "\n"
                    + " Found:\n" + readTable);
        }
        return new k.a_2(true, null);
    }
}
