/*
 * Replaces the default uncaught-exception handler for threads that have no handler of their own,
 * so a crash opens a chosen Activity carrying the Throwable and the crash time and then ends the
 * process. install builds the handler around the application context. uncaughtException hands the
 * work to a single-thread executor, which first starts the error Activity and then kills the
 * process unless killProcessOnCrash has been cleared.
 */
package app.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.annotation.VisibleForTesting;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String EXTRA_EXCEPTION = "EXCEPTION";
    public static final String EXTRA_DATE = "DATE";

    public Context context;
    /**
     * A single worker thread runs the start-then-kill task away from the crashing thread and keeps
     * the two steps in order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public Class<? extends Activity> activityClass;

    /**
     * Set this to false to keep the process alive after the error Activity starts; the annotation
     * marks the field as exposed for tests.
     */
    @VisibleForTesting
    public boolean killProcessOnCrash = true;

    public CrashHandler(Context context, Class<? extends Activity> clazz) {
        this.context = context;
        this.activityClass = clazz;
    }

    /**
     * Instalacja uncaughtExceptionHandlera dla calej aplikacji. Dzieki temu w przypadku wystapienia
     * niezlapanego wyjatku
     * uruchamiane jest Activity wyswietlajace wlasna forme bledu.
     */
    public static void install(Context context, Class<? extends Activity> destinationActivity) {
        // The application context is stored rather than the caller's context, so the handler holds
        // no Activity that may be finishing.
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(context.getApplicationContext(), destinationActivity));
    }

    public final void killProcess() {
        // Kills this process by its own pid; System.exit(10) follows in case that call returns.
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

    public final void startErrorActivity(final Throwable exception) {
        Intent intent = new Intent(context, activityClass);
        // setFlags replaces any earlier flags before the others are added. CLEAR_TASK only works
        // together with NEW_TASK, and NEW_TASK is also required because the start comes from a
        // non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Throwable and Calendar are both Serializable, so both travel as extras that the target
        // Activity reads under EXTRA_EXCEPTION and EXTRA_DATE.
        intent.putExtra(EXTRA_EXCEPTION, exception);
        intent.putExtra(EXTRA_DATE, Calendar.getInstance());
        context.getApplicationContext().startActivity(intent);
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable exception) {
        // Exceptions thrown while scheduling are swallowed, so the handler itself throws no
        // Exception back on the crashing thread.
        try {
            exception.getMessage();
            executor.execute(
                    () -> {
                        startErrorActivity(exception);
                        if (killProcessOnCrash) {
                            killProcess();
                        }
                    });
        } catch (Exception ignoruj) {

        }
    }
}
