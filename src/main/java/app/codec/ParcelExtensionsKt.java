package app.codec;

import android.os.Parcel;

import java.math.BigDecimal;
import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import a.py.m0;
import app.parcel.ParcelIo;

/**
 * Receiver-style wrappers over ParcelIo. Reads must follow the same order and types as the
 * matching writes on the parcel.
 */
public final class ParcelExtensionsKt {
    @Nullable
    public static final Calendar readCalendar(@NotNull Parcel parcel) {
        m0.p(parcel, "<this>");
        return ParcelIo.readCalendar(parcel);
    }

    public static final void writeCalendar(@NotNull Parcel parcel, @Nullable Calendar calendar) {
        m0.p(parcel, "<this>");
        // ParcelIo takes the value first and the parcel second here, the reverse of the writeEnum
        // call below.
        ParcelIo.writeCalendar(calendar, parcel);
    }

    @Nullable
    public static final BigDecimal readBigDecimal(@NotNull Parcel parcel) {
        m0.p(parcel, "<this>");
        return ParcelIo.readBigDecimal(parcel);
    }

    public static final void writeBigDecimal(@NotNull Parcel parcel, @Nullable BigDecimal bigDecimal) {
        m0.p(parcel, "<this>");
        ParcelIo.writeBigDecimal(bigDecimal, parcel);
    }

    // Reified: only usable when inlined at a Kotlin call site.
    public static final <E extends Enum<E>> E readEnum(Parcel parcel) {
        m0.p(parcel, "<this>");
        m0.P();
        // Never returns: if the call above does not throw, throw null raises a
        // NullPointerException.
        throw null;
    }

    public static final void writeEnum(@NotNull Parcel parcel, @Nullable Enum<?> value) {
        m0.p(parcel, "<this>");
        ParcelIo.writeEnum(parcel, value);
    }
}
