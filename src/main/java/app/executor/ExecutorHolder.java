/*
 * Holds the process-wide ExecutorFactory in a volatile static field, starting with a built-in
 * default that may be replaced once. DefaultExecutorFactory builds executors from the standard
 * java.util.concurrent pools and wraps each one in an unconfigurable view, so callers cannot cast
 * it back to change pool settings. Its priority arguments, and the methodRoot of submit and
 * execute, are accepted but never read. The single and fixed executors all go through
 * newFixedExecutorWithFactory.
 */
package app.executor;

import static java.util.concurrent.Executors.unconfigurableExecutorService;
import static java.util.concurrent.Executors.unconfigurableScheduledExecutorService;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.CompileTimeConstant;
import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorHolder {

    /**
     * The default factory.
     */
    public static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();

    /**
     * The current executor factory.
     */
    public static volatile ExecutorFactory factory;

    static {
        factory = defaultFactory;
    }

    private ExecutorHolder() {
        // do nothing
    }

    /**
     * Returns the currently installed factory implementation.
     */
    public static ExecutorFactory getFactory() {
        return factory;
    }

    /**
     * Installs the given factory implementation.
     */
    public static void setFactory(ExecutorFactory factory) {
        // A factory can be replaced only while the default is installed, so a second install
        // throws. Installing defaultFactory itself keeps the check passing for a later call.
        // Installing null makes getFactory return null and makes every later call throw.
        if (ExecutorHolder.factory != defaultFactory) {
            throw new IllegalStateException("Trying to install an ExecutorFactory twice!");
        }
        ExecutorHolder.factory = factory;
    }

    /**
     * The default executor factory.
     */
    public static class DefaultExecutorFactory implements ExecutorFactory {

        /**
         * Idle seconds after which a thread of a fixed pool exits; newFixedExecutorWithFactory
         * uses it.
         */
        public static final long keepAliveSeconds = 60L;

        private DefaultExecutorFactory() {
            // do nothing
        }

        @Override
        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ExecutorService newCachedExecutor(ThreadPriority priority) {
            return unconfigurableExecutorService(Executors.newCachedThreadPool());
        }

        @Override
        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ScheduledExecutorService newScheduledExecutorWithFactory(int corePoolSize,
                                                                        ThreadFactory threadFactory,
                                                                        ThreadPriority priority) {
            return unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(corePoolSize, threadFactory));
        }

        @Override
        @NonNull
        public ExecutorService newSingleExecutor(ThreadPriority priority) {
            // One thread over an unbounded queue runs the tasks one at a time, in the order they
            // were submitted.
            return newFixedExecutor(1, priority);
        }

        @Override
        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public Future<?> submit(@CompileTimeConstant final String methodRoot,
                                @CompileTimeConstant final String taskName, ThreadPriority priority, Runnable task) {
            // The FutureTask runs the Runnable on a new thread named taskName and completes with a
            // null result. If the task throws, the exception is kept and rethrown from get as an
            // ExecutionException.
            final FutureTask<?> futureTask = new FutureTask<Void>(task, null);
            new Thread(futureTask, taskName).start();
            return futureTask;
        }

        @Override
        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public void execute(@CompileTimeConstant final String methodRoot,
                            @CompileTimeConstant final String taskName, ThreadPriority priority, Runnable task) {
            // Starts a new, unpooled thread on each call. Nothing here catches an exception from
            // the task, so it goes to that thread's uncaught-exception handler.
            new Thread(task, taskName).start();
        }

        @Override
        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ScheduledExecutorService newScheduledExecutor(int corePoolSize, ThreadPriority priority) {
            return unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(corePoolSize));
        }

        @Override
        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ExecutorService newFixedExecutorWithFactory(int threadCount,
                                                           ThreadFactory threadFactory,
                                                           ThreadPriority priority) {
            // Core and maximum size are both threadCount and the queue is unbounded, so extra
            // tasks wait in the queue rather than adding threads. A threadCount of zero or less
            // makes the constructor throw IllegalArgumentException.
            final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                    threadCount,
                    threadCount,
                    keepAliveSeconds,
                    SECONDS,
                    new LinkedBlockingQueue<>(),
                    threadFactory
            );
            // Lets even core threads exit after 60 idle seconds, so an unused pool drops to zero
            // threads and starts new ones when work arrives. This setting needs the non-zero
            // keep-alive given above.
            threadPool.allowCoreThreadTimeOut(true);
            return unconfigurableExecutorService(threadPool);
        }

        @Override
        @NonNull
        public ExecutorService newFixedExecutor(int nThreads, ThreadPriority priority) {
            return newFixedExecutorWithFactory(nThreads, Executors.defaultThreadFactory(), priority);
        }

        @Override
        @NonNull
        public ExecutorService newSingleExecutorWithFactory(ThreadFactory threadFactory, ThreadPriority priority) {
            return newFixedExecutorWithFactory(1, threadFactory, priority);
        }

        @Override
        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ExecutorService newCachedExecutorWithFactory(ThreadFactory threadFactory, ThreadPriority priority) {
            return unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory));
        }
    }
}
