package app.codec;

import android.os.SystemClock;

/**
 * Detects when [maxCalls] calls happen within [windowMillis] milliseconds, such as a double tap.
 * Call [tryAcquire] on each call.
 */
public final class RateLimiter {

    public final int maxCalls;
    public final long windowMillis;

    /**
     * -1 means no window is open. The next resetIfExpired opens one at the current time.
     */
    public long windowStart;

    public int count;

    /**
     * Creates a new RateLimiter.
     *
     * @param maxCalls    Number of calls to detect within [windowMillis].
     * @param windowMillis Duration of the window in milliseconds.
     */
    public RateLimiter(int maxCalls, long windowMillis) {
        this.maxCalls = maxCalls;
        this.windowMillis = windowMillis;
        this.windowStart = -1;
    }

    /**
     * Registers one call.
     *
     * @return `true` when the [maxCalls]-th call arrives within the window, which then starts over;
     *         `false` otherwise.
     */
    public final boolean tryAcquire() {
        // The expiry check runs before counting, so calls from an old window never complete a new
        // sequence.
        resetIfExpired();
        count++;
        if (count == this.maxCalls) {
            long now = SystemClock.elapsedRealtime();
            // With the defaults, calls at 1000 and 1500 ms give true. Calls at 1000 and 1900 ms
            // reset first, so the second counts as a first call.
            if (now - this.windowStart < this.windowMillis) {
                this.windowStart = -1;
                this.count = 0;
                return true;
            }
            // Too slow for the window: this call opens a fresh window and counts as its first
            // call.
            this.windowStart = now;
            this.count = 1;
        }
        return false;
    }

    /**
     * If the current time has passed the end of the tracking window,
     * reset the window and the call count.
     */
    public final void resetIfExpired() {
        long now = SystemClock.elapsedRealtime();
        long ws = this.windowStart;
        // This uses strict > while tryAcquire uses <. A gap of exactly windowMillis reaches the
        // restart branch there.
        if (ws > 0 && now - ws > this.windowMillis) {
            this.windowStart = -1;
            this.count = 0;
        }

        if (this.windowStart == -1) {
            this.windowStart = now;
        }
    }

    /**
     * Creates a new RateLimiter with default values: 2 calls within 700 milliseconds.
     */
    public RateLimiter() {
        this(2, 700L);
    }
}
