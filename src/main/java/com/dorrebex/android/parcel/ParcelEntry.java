/*
 * Writes any value to a Parcel as an int type tag followed by a body for that type, and reads it
 * back by switching on the tag. BigDecimal, Calendar, Pair2, NoValue and Class values each get
 * their own encoding. Collection-like values go through the CollectionEntry subclass that
 * CollectionType picks, and everything else is left to Parcel.writeValue. Pairs recurse, so each
 * nested value carries its own tag.
 */
package com.dorrebex.android.parcel;

import app.util.NoValue;
import app.core.Pair2;
import app.parcel.ParcelIo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * <p> Entry that enables to preserve {@link Collection}s and {@link SparseArray}s with null values.
 * There are also some other objects that needs to be preserved in easy way. </p>
 *
 */
@SuppressWarnings("unchecked") public class ParcelEntry<V> implements Parcelable {

	/**
	 * These numbers are written into the parcel, so the writer and the reader must agree on each
	 * one.
	 */
	public static final int TYPE_VALUE = 0;
	public static final int TYPE_COLLECTION = 1;
	public static final int TYPE_BIG_DECIMAL = 2;
	public static final int TYPE_PAIR = 3;
	public static final int TYPE_CALENDAR = 4;
	public static final int TYPE_NO_VALUE = 5;
	public static final int TYPE_CLASS = 6;

	public V value;

	public V getValue() {
		return value;
	}

	public static <V> V readObject(Parcel source) {
		try {
			ClassLoader loader = ParcelEntry.class.getClassLoader();

			// Example: a BigDecimal is written as int 2 followed by ParcelIo's encoding, so
			// reading tag 2 leads to readBigDecimal; an unknown tag falls to the default branch
			// and is read as a plain value.
			switch (source.readInt()) {
			case TYPE_COLLECTION:
				return ((CollectionEntry<V>) source.readParcelable(loader)).getCollection();
			case TYPE_BIG_DECIMAL:
				return (V) ParcelIo.readBigDecimal(source);
			case TYPE_PAIR:
				V first = ParcelEntry.<V> readObject(source);
				V second = ParcelEntry.<V> readObject(source);
				return (V) new Pair2<V, V>(first, second);
			case TYPE_CALENDAR:
				return (V) ParcelIo.readCalendar(source);
			case TYPE_NO_VALUE:
				return (V) NoValue.INSTANCE;
			case TYPE_CLASS:
				return (V)ParcelIo.readClass(source);
			case TYPE_VALUE:
			default:
				return (V) source.readValue(loader);
			}
		} catch (Exception e) {
			// Any failure while reading, including a cast or reflection error from a nested entry,
			// turns the whole value into null instead of throwing.
			return null;
		}
	}

	public static void writeObject(Object value, Parcel dest) {
		int start = dest.dataPosition();
		try {
			writeTypedObject(dest, value);
		} catch (Exception e) {
			// If typed writing throws, partial data is discarded and a tagged null value is written in its place.
			dest.setDataPosition(start);
			dest.setDataSize(start);
			dest.writeInt(TYPE_VALUE);
			dest.writeValue(null);
		}
	}

	public static void writeTypedObject(Parcel dest, Object value) {
		if (value instanceof BigDecimal) {
			dest.writeInt(TYPE_BIG_DECIMAL);
			ParcelIo.writeBigDecimal((BigDecimal) value, dest);
		} else if (value instanceof Calendar) {
			dest.writeInt(TYPE_CALENDAR);
			ParcelIo.writeCalendar((Calendar) value, dest);
		} else if (value instanceof Pair2) {
			Pair2 pair = ((Pair2) value);
			dest.writeInt(TYPE_PAIR);
			// Each half goes through writeObject with its own fallback, so if the first element
			// fails it becomes a tagged null and the second is still written.
			writeObject(pair.first, dest);
			writeObject(pair.second, dest);
		} else if (value instanceof NoValue) {
			dest.writeInt(TYPE_NO_VALUE);
		} else if (value instanceof Class) {
			dest.writeInt(TYPE_CLASS);
			ParcelIo.writeClass((Class<?>)value, dest);
		} else {
			CollectionType type = CollectionType.fromObject(value);
			if (type != null) {
				CollectionEntry<?> entry = type.createEntry(value);
				dest.writeInt(TYPE_COLLECTION);
				// The entry is written as a Parcelable, so readObject restores it with
				// ParcelEntry's class loader and then unwraps its collection.
				dest.writeParcelable(entry, 0);
			} else {
				dest.writeInt(TYPE_VALUE);
				dest.writeValue(value);
			}
		}
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		writeObject(value, dest);
	}

	public ParcelEntry(V value) {
		this.value = value;
	}

	public ParcelEntry(Parcel source) {
		value = readObject(source);
	}

	public static final Parcelable.Creator<ParcelEntry> CREATOR = new Creator<ParcelEntry>() {
		@Override public ParcelEntry createFromParcel(Parcel source) {
			return new ParcelEntry(source);
		}

		@Override public ParcelEntry[] newArray(int size) {
			return new ParcelEntry[size];
		}
	};
}
