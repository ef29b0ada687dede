/*
 * Declares the Room database that holds one receipt table at schema version 2, with RoomConverters
 * for column types and ReceiptDao as its single DAO.
 */
package eu.pelravex.mobilebanking.invest.system.config.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.receipt.ReceiptDao;
import app.room.converters.RoomConverters;

import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import org.jetbrains.annotations.NotNull;

@Database(entities = {ReceiptData.class}, version = 2, exportSchema = false)
@TypeConverters({RoomConverters.class})
public abstract class AppDatabase extends RoomDatabase {

    @NotNull
    public abstract ReceiptDao getReceiptDao();
}
