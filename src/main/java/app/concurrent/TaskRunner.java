package app.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread, after the work already queued there.
 */
public final class TaskRunner {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        MAIN_HANDLER.post(task);
    }
}
