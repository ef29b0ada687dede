/*
 * Front end to the shared ErrorLogDatabase that logs exceptions with a date, clears them, and
 * dumps them as text. dump joins the formatted entries with no separator and returns null when the
 * store reports no errors.
 */
package app.inject;

import app.communication4.ErrorLogDatabase;
import app.util2.DateUtils2;

import android.util.Pair;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorLog {

    @Inject
    public ErrorLog() {
    }

    public synchronized static ErrorLogDatabase getLogStore() {
        return ErrorLogDatabase.getInstance();
    }

    public synchronized void clear() {
        getLogStore().clearErrors();
    }

    public final String formatPair(Pair<Date, String> pair) {
        return formatEntry(pair.first, pair.second);
    }

    public String formatEntry(Date date, String errorName) {
        // If either part is null, the entry becomes an empty string. Otherwise a date with the
        // error name Timeout gives "[date-time] Timeout".
        return (errorName == null || date == null) ? "" : "[" + DateUtils2.toDateTimeString(date) + "] " + errorName;
    }

    public synchronized String dump() {
        StringBuilder builder = new StringBuilder();
        ErrorLogDatabase logStore = getLogStore();

        if (logStore.hasErrors()) {
            for (Pair<Date, String> pair : logStore.getErrors()) {
                builder.append(formatPair(pair));
            }
            return builder.toString();
        }

        return null;
    }

    public void logException(Date date, Throwable exception) {
        getLogStore().logError(date, exception);
    }
}
