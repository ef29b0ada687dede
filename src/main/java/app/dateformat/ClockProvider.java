/*
 * Declares one source of the java.time Clock for callers.
 */
package app.dateformat;

import java.time.Clock;

public interface ClockProvider {
    Clock getClock();
}
