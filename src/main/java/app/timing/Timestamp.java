/*
 * Immutable set of three clock readings. AutoValue supplies the concrete class, whose constructor
 * takes its arguments in the order the getters are declared.
 */
package app.timing;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * Value class holding timestamp information.
 */
@AutoValue
public abstract class Timestamp {

    @NonNull
    public static Timestamp of(final long wallTime, final long realtime, final long uptime) {
        return new AutoValue_Timestamp(wallTime, realtime, uptime);
    }

    @NonNull
    public static Timestamp now() {
        // The three clocks are read one after another, not atomically. Wall time can jump when the
        // device clock is set; the two boot-based clocks cannot.
        final long wallTime = System.currentTimeMillis();
        final long realtime = SystemClock.elapsedRealtime();
        final long uptime = SystemClock.uptimeMillis();

        return new AutoValue_Timestamp(wallTime, realtime, uptime);
    }

    public abstract long getWallTime();

    public abstract long getElapsedRealtime();

    public abstract long getUptime();

}
