/*
 * An Executor that queues every runnable on the main looper's message queue through
 * MainThread.post.
 */
package app.view.bind;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        MainThread.post(runnable);
    }

    public MainThreadExecutor(int i) {
    }
}
