/*
 * Extension-style wrappers that read and write Calendar, BigDecimal and enum values on a Parcel,
 * each null-checking the parcel and forwarding to ParcelIo. The Calendar and BigDecimal writers
 * pass the value before the parcel, matching ParcelIo's parameter order, while writeEnum passes
 * the parcel first.
 */
package app.codec;

import android.os.Parcel;

import java.math.BigDecimal;
import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelIo;

public final class ParcelExtensionsKt {
    @Nullable
    public static final Calendar readCalendar(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "<this>");
        // Parcel data is sequential, so reads must come in the same order and with the same types
        // as the matching writes.
        return ParcelIo.readCalendar(parcel);
    }

    public static final void writeCalendar(@NotNull Parcel parcel, @Nullable Calendar calendar) {
        Intrinsics.checkNotNullParameter(parcel, "<this>");
        ParcelIo.writeCalendar(calendar, parcel);
    }

    @Nullable
    public static final BigDecimal readBigDecimal(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "<this>");
        return ParcelIo.readBigDecimal(parcel);
    }

    public static final void writeBigDecimal(@NotNull Parcel parcel, @Nullable BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(parcel, "<this>");
        ParcelIo.writeBigDecimal(bigDecimal, parcel);
    }

    // Reified: only usable when inlined at a Kotlin call site.
    public static final <E extends Enum<E>> E readEnum(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "<this>");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final void writeEnum(@NotNull Parcel parcel, @Nullable Enum<?> value) {
        Intrinsics.checkNotNullParameter(parcel, "<this>");
        ParcelIo.writeEnum(parcel, value);
    }
}
