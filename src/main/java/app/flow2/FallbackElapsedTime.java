/*
 * Supplies the current time in milliseconds from DateUtilsKt.currentTimeMillis as a no-argument
 * function; CountdownTimer uses its shared INSTANCE when mask bit 0x40 is set.
 */
package app.flow2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.date.DateUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class FallbackElapsedTime extends Lambda<Long> implements Function0<Long> {
    public static final FallbackElapsedTime INSTANCE = new FallbackElapsedTime();

    public FallbackElapsedTime() {
        super(0);
    }

    @Override
    @NotNull
    public final Long invoke() {
        return Long.valueOf(DateUtilsKt.currentTimeMillis());
    }
}
