/*
 * Room database implementation for the single receipt table. The DAO is built once, lazily, and
 * then reused. OpenDelegate creates, validates and opens the schema, and when a connection opens
 * it calls back into initInvalidationTracker so that the tracker built over the receipt table can
 * watch it. No auto-migrations or auto-migration specs are declared.
 */
package eu.pelravex.mobilebanking.invest.system.config.db;

import java.util.Collections;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.receipt.ReceiptDao;
import app.receipt.ReceiptDaoImpl;
import kotlin.reflect.KClass;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class AppDatabase_Impl extends AppDatabase {

    @NotNull
    public final Lazy<ReceiptDao> lazyDao = LazyKt.lazy(() -> new ReceiptDaoImpl(this));

    /**
     * Both static factories build a new ReceiptDaoImpl on every call, separate from the instance
     * held by lazyDao.
     */
    public static ReceiptDaoImpl newReceiptDao(AppDatabase_Impl impl) {
        return new ReceiptDaoImpl(impl);
    }

    public static final ReceiptDaoImpl createReceiptDao(AppDatabase_Impl impl) {
        return new ReceiptDaoImpl(impl);
    }

    // Lets the open delegate reach the invalidation tracker setup of the database.
    public static final void initInvalidationTracker(AppDatabase_Impl impl, SQLiteConnection connection) {
        impl.internalInitInvalidationTracker(connection);
    }

    /**
     * Returns a new OpenDelegate on every call. createOpenDelegate() returns one too.
     */
    public @NotNull RoomOpenDelegate newOpenDelegate() {
        return new OpenDelegate(this);
    }

    @Override
    public @NotNull Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<>();
        // ReceiptDao maps to an empty list, so no type converter instances have to be supplied
        // when building the database.
        map.put(Reflection.getOrCreateKotlinClass(ReceiptDao.class), Collections.emptyList());
        return map;
    }

    @Override
    public @NotNull Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // Together with the empty list from createAutoMigrations(), this means Room has no
        // auto-migrations to run for this database.
        return new LinkedHashSet<>();
    }

    @Override
    public @NotNull List<Migration> createAutoMigrations(@NotNull Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public void clearAllTables() {
        // "receipt" here and in createInvalidationTracker() must match the table name created in OpenDelegate.
        performClear(false, "receipt");
    }

    @Override
    public @NotNull androidx.room.InvalidationTracker createInvalidationTracker() {
        LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
        // No shadow tables or views are passed, so only changes to receipt are reported to
        // observers.
        return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "receipt");
    }

    @Override
    public RoomOpenDelegateMarker createOpenDelegate() {
        return new OpenDelegate(this);
    }

    @Override
    public @NotNull ReceiptDao getReceiptDao() {
        return lazyDao.getValue();
    }
}
