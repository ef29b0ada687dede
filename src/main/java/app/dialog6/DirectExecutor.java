package app.dialog6;

import java.util.concurrent.Executor;

/**
 * Runs each task directly on the calling thread.
 */
public class DirectExecutor implements Executor {
    /**
     * Nothing is queued and no thread is switched, so exceptions from the task reach the caller.
     */
    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
