/*
 * Persists error stack traces with timestamps in a single SQLite table, through one process-wide
 * helper bound to the application context. logError stores the formatted trace and the date in
 * epoch milliseconds. getErrors reads every row back as (Date, text) pairs, hasErrors counts the
 * rows and clearErrors deletes them all. These four methods are synchronized on the single
 * instance, so calls through it never interleave.
 */
package app.communication4;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.AppContext;
import app.util2.StackTraceFormatter;

public class ErrorLogDatabase extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "errors.db";
	public static final int DATABASE_VERSION = 1;
	public static final String TABLE_NAME = "errors";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_ERROR = "error";
	public static final String COLUMN_DATE = "date";
	/**
	 * With the constants above, this expands to "create table errors ( _id integer primary key
	 * autoincrement, error text not null, date long not null);".
	 */
	public static final String CREATE_TABLE_SQL = String.format(
		"create table %s " +
			"( %s integer primary key autoincrement, %s text not null, %s long not null);",
		TABLE_NAME,
		COLUMN_ID,
		COLUMN_ERROR,
		COLUMN_DATE
	);

	/**
	 * The holder class is initialized on the first getInstance call, so the helper and its context
	 * lookup are created lazily, exactly once per class loader.
	 */
	public static class SingletonHolder {
		public static final ErrorLogDatabase INSTANCE = new ErrorLogDatabase();

		private SingletonHolder() {
		}
	}

	public static ErrorLogDatabase getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private ErrorLogDatabase() {
		// Passes a null cursor factory and version 1; a higher stored version triggers onUpgrade.
		super(AppContext.getInstance(), DATABASE_NAME, null, DATABASE_VERSION);
	}

	public synchronized void clearErrors() {
		final String sql = String.format("delete from %s", TABLE_NAME);
		// Removes every row. Because of AUTOINCREMENT, SQLite does not reuse the deleted ids for
		// later rows.
		getWritableDatabase().execSQL(sql);
	}

	public synchronized boolean hasErrors() {
		// Counts rows without loading them, so an empty table gives false.
		final long count = DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_NAME);
		return count > 0;
	}

	public synchronized List<Pair<Date, String>> getErrors() {
		// There is no ORDER BY, so rows come back in whatever order SQLite returns them.
		final String sql = String.format("select * from %s", TABLE_NAME);
		final Cursor cursor = getWritableDatabase().rawQuery(sql, null);
		final List<Pair<Date, String>> errors = new ArrayList<Pair<Date, String>>();
		while (cursor.moveToNext()) {
			String error = cursor.getString(cursor.getColumnIndex(COLUMN_ERROR));
			long dateMillis = cursor.getLong(cursor.getColumnIndex(COLUMN_DATE));
			// Each row becomes (Date, stack text), with the date rebuilt from the stored
			// milliseconds.
			errors.add(Pair.create(new Date(dateMillis), error));
		}
		cursor.close();
		return errors;
	}

	public synchronized void logError(Date date, Throwable e) {
		final ContentValues values = new ContentValues();
		// The stored text is whatever StackTraceFormatter produces for the throwable.
		values.put(COLUMN_ERROR, StackTraceFormatter.format(e));
		// A null date throws NullPointerException here, before anything is inserted.
		values.put(COLUMN_DATE, date.getTime());
		getWritableDatabase().insert(TABLE_NAME, null, values);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_SQL);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading discards all logged errors: the table is dropped and then recreated empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}
}
