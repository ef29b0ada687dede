/*
 * Supplies the current time in milliseconds from DateUtilsKt.currentTimeMillis as a no-argument
 * function; CountdownTimer uses its shared INSTANCE when mask bit 0x100 is set.
 */
package app.flow2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.date.DateUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class DefaultElapsedTime extends Lambda<Long> implements Function0<Long> {
    public static final DefaultElapsedTime INSTANCE = new DefaultElapsedTime();

    public DefaultElapsedTime() {
        super(0);
    }

    @Override
    @NotNull
    public final Long invoke() {
        return Long.valueOf(DateUtilsKt.currentTimeMillis());
    }
}
